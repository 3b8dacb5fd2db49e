/*
 * Checks that createProduceRequest puts all records under one topic at the given partition index.
 * The records are expected to be numbered by offset delta, starting at 0, in input order.
 */
package io.github.bralato.kafka.producer.requests

import kotlinx.io.Buffer
import kotlinx.io.writeString
import kotlin.test.Test
import kotlin.test.assertEquals

class ProduceRequestFactoryTest {
    /**
     * Writes the text into a new Buffer, which serves as a record key or value.
     */
    private fun source(text: String) = Buffer().apply { writeString(text) }

    @Test
    fun createProduceRequest() {
        val records = listOf(ProducedRecord(source("k1"), source("v1")), ProducedRecord(source("k2"), source("v2")))
        val topic = ProduceRequestFactory.createProduceRequest("orders", 2, records).topicData.value.single()
        assertEquals("orders", topic.name)
        val partition = topic.partitionData.value.single()
        assertEquals(2, partition.index)
        val body = partition.records.value.batch.value.body.value
        // Two records give a last offset delta of 1, which is one less than the record count.
        assertEquals(1, body.lastOffsetDelta)
        assertEquals(
            listOf("0 k1 v1", "1 k2 v2"),
            body.records.value.map { it.body.value }
                .map { "${it.offsetDelta.value} ${it.key.value.decodeToString()} ${it.value.value.decodeToString()}" }
        )
    }
}
