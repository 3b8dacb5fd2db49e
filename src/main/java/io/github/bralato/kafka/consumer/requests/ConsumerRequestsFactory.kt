/*
 * Builds a fetch request that reads one topic from the given offset for each partition, using
 * fixed wait and size limits.
 */
package io.github.bralato.kafka.consumer.requests

import io.github.bralato.kafka.network.messages.FetchRequestV4
import io.github.bralato.kafka.serialization.common.primitives.int32ListOf
import io.github.bralato.kafka.serialization.common.primitives.toInt32List
import io.github.bralato.kafka.serialization.common.wrappers.PartitionIndex
import io.github.bralato.kafka.serialization.common.wrappers.PartitionOffset

object ConsumerRequestsFactory {

    /**
     * Each map entry becomes one partition entry that fetches from its offset. The request waits
     * up to 500 ms for at least 1 byte, with a 1 MB cap both overall and per partition. An empty
     * map yields a topic with no partitions.
     */
    @Suppress("MagicNumber")
    fun fetchRequest(topic: String, partitionOffsets: Map<PartitionIndex, PartitionOffset>) = FetchRequestV4(
        maxWaitTimeMs = 500,
        minBytes = 1,
        maxBytes = 1024 * 1024, // 1 MB
        topics = int32ListOf(
            FetchRequestV4.Topic(
                topic = topic,
                partitions = partitionOffsets.map { (partition, offset) ->
                    FetchRequestV4.Topic.Partition(
                        partitionIndex = partition,
                        fetchOffset = offset,
                        partitionMaxBytes = 1024 * 1024 // 1 MB
                    )
                }.toInt32List()
            )
        )
    )
}
