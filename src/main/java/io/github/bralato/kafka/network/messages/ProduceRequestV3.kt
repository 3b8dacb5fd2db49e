/*
 * Models a produce request as a timeout plus topics, each with partitions. The records of each
 * partition are a size-prefixed batch container, so reaching them means unwrapping several nested
 * wrappers.
 */
package io.github.bralato.kafka.network.messages

import io.github.bralato.kafka.serialization.common.primitives.Int32BytesSizePrefixed
import io.github.bralato.kafka.serialization.common.primitives.Int32List

data class ProduceRequestV3(
    val timeoutMs: Int,
    val topicData: Int32List<Topic>
) {
    data class Topic(
        val name: String,
        val partitionData: Int32List<Partition>
    ) {
        data class Partition(
            val index: Int,
            val records: Int32BytesSizePrefixed<KafkaRecordBatchContainerV0>
        )
    }
}
