/*
 * Checks that fetchRequest keeps the topic name and turns each partition-offset pair into one
 * entry, in map order. Every entry is expected to use the fixed defaults: a 500 ms wait, a minimum
 * of 1 byte and a maximum of 1048576 bytes.
 */
package io.github.bralato.kafka.consumer.requests

import io.github.bralato.kafka.serialization.common.wrappers.PartitionIndex
import io.github.bralato.kafka.serialization.common.wrappers.PartitionOffset
import kotlin.test.Test
import kotlin.test.assertEquals

class ConsumerRequestsFactoryTest {
    @Test
    fun fetchRequest() {
        val request = ConsumerRequestsFactory.fetchRequest(
            "orders",
            mapOf(PartitionIndex(0) to PartitionOffset(5), PartitionIndex(3) to PartitionOffset(42))
        )
        assertEquals(listOf(500, 1, 1048576), listOf(request.maxWaitTimeMs, request.minBytes, request.maxBytes))
        val topic = request.topics.value.single()
        assertEquals("orders", topic.topic)
        // Joining the fields into strings checks both order and values in one assertion.
        assertEquals(
            listOf("0 5 1048576", "3 42 1048576"),
            topic.partitions.value.map { "${it.partitionIndex.value} ${it.fetchOffset.value} ${it.partitionMaxBytes}" }
        )
    }
}
