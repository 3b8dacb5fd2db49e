/*
 * Describes a fetch request as immutable nested data: limits on waiting and bytes for the whole
 * request, then topics, each listing partitions with the offset to read from and a byte cap for
 * that partition.
 */
package io.github.bralato.kafka.network.messages

import io.github.bralato.kafka.serialization.common.primitives.Int32List
import io.github.bralato.kafka.serialization.common.wrappers.PartitionIndex
import io.github.bralato.kafka.serialization.common.wrappers.PartitionOffset

data class FetchRequestV4(
    val maxWaitTimeMs: Int,
    val minBytes: Int,
    val maxBytes: Int,
    val topics: Int32List<Topic>
) {
    data class Topic(
        val topic: String,
        val partitions: Int32List<Partition>
    ) {
        data class Partition(
            val partitionIndex: PartitionIndex,
            val fetchOffset: PartitionOffset,
            val partitionMaxBytes: Int
        )
    }
}
