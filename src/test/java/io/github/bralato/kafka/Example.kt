/*
 * Prints a fetch request for two partitions of "orders". It then produces two key-value records to
 * partition 1 and prints the offset delta, key and value of each record by unwrapping the nested
 * wrappers.
 */
package io.github.bralato.kafka

import io.github.bralato.kafka.consumer.requests.ConsumerRequestsFactory
import io.github.bralato.kafka.producer.requests.ProduceRequestFactory
import io.github.bralato.kafka.producer.requests.ProducedRecord
import io.github.bralato.kafka.serialization.common.wrappers.PartitionIndex
import io.github.bralato.kafka.serialization.common.wrappers.PartitionOffset
import kotlinx.io.Buffer
import kotlinx.io.writeString

fun main() {
    println(
        ConsumerRequestsFactory.fetchRequest(
            "orders",
            mapOf(PartitionIndex(0) to PartitionOffset(0), PartitionIndex(1) to PartitionOffset(17))
        )
    )
    // Each key and each value goes into its own Buffer, so each one is drained separately.
    val records = listOf("alice" to "2 apples", "bob" to "1 pear").map { (key, value) ->
        ProducedRecord(Buffer().apply { writeString(key) }, Buffer().apply { writeString(value) })
    }
    // single() throws unless exactly one topic exists; the same holds for the partition below.
    val topic = ProduceRequestFactory.createProduceRequest("orders", 1, records).topicData.value.single()
    val partition = topic.partitionData.value.single()
    println("ProduceRequestV3 topic=${topic.name} partition=${partition.index}")
    for (record in partition.records.value.batch.value.body.value.records.value.map { it.body.value }) {
        println("  ${record.offsetDelta.value}: ${record.key.value.decodeToString()}=${record.value.value.decodeToString()}")
    }
}
