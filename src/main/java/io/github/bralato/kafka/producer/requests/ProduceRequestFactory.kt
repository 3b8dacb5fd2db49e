/*
 * Packs a list of key/value records into a produce request for a single topic partition. The
 * records are nested as one record batch inside several layers. Per the wrapper names, the whole
 * batch and the batch are each length prefixed, the batch body is CRC-32C prefixed, and each
 * record carries a varint length prefix.
 */
package io.github.bralato.kafka.producer.requests

import io.github.bralato.kafka.network.common.toVarInt
import io.github.bralato.kafka.network.common.toVarIntByteArray
import io.github.bralato.kafka.network.messages.KafkaRecordBatchContainerV0
import io.github.bralato.kafka.network.messages.KafkaRecordV0
import io.github.bralato.kafka.network.messages.ProduceRequestV3
import io.github.bralato.kafka.serialization.common.primitives.Crc32cPrefixed
import io.github.bralato.kafka.serialization.common.primitives.Int32BytesSizePrefixed
import io.github.bralato.kafka.serialization.common.primitives.VarIntBytesSizePrefixed
import io.github.bralato.kafka.serialization.common.primitives.int32ListOf
import io.github.bralato.kafka.serialization.common.primitives.toInt32List

object ProduceRequestFactory {
    /**
     * Each record's list position becomes its offsetDelta, and lastOffsetDelta is size - 1. For
     * example, three records get deltas 0, 1 and 2 and a lastOffsetDelta of 2, while an empty list
     * gives -1. Timestamps are fixed at 0 and the timeout at 1000 ms. Keys and values are
     * converted to varint length-prefixed byte arrays.
     */
    fun createProduceRequest(topic: String, partitionIndex: Int, records: List<ProducedRecord>) = ProduceRequestV3(
        timeoutMs = 1000,
        topicData = int32ListOf(
            ProduceRequestV3.Topic(
                name = topic,
                partitionData = int32ListOf(
                    ProduceRequestV3.Topic.Partition(
                        index = partitionIndex,
                        records = Int32BytesSizePrefixed(
                            KafkaRecordBatchContainerV0(
                                batch = Int32BytesSizePrefixed(
                                    KafkaRecordBatchContainerV0.KafkaRecordBatch(
                                        body = Crc32cPrefixed(
                                            KafkaRecordBatchContainerV0.KafkaRecordBatch.KafkaRecordBatchBody(
                                                lastOffsetDelta = records.size - 1,
                                                baseTimestamp = 0,
                                                maxTimestamp = 0,
                                                records = records.mapIndexed { index, record ->
                                                    KafkaRecordV0(
                                                        body = VarIntBytesSizePrefixed(
                                                            KafkaRecordV0.KafkaRecordBody(
                                                                offsetDelta = index.toVarInt(),
                                                                key = record.key.toVarIntByteArray(),
                                                                value = record.value.toVarIntByteArray()
                                                            )
                                                        )
                                                    )
                                                }.toInt32List()
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        )
    )
}
