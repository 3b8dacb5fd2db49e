/*
 * Models a record batch in nested layers: an Int32BytesSizePrefixed batch holds a Crc32cPrefixed
 * body, which carries the last offset delta, the base and max timestamps, and the records.
 * Reaching the records means unwrapping value at each layer.
 */
package io.github.bralato.kafka.network.messages

import io.github.bralato.kafka.serialization.common.primitives.Crc32cPrefixed
import io.github.bralato.kafka.serialization.common.primitives.Int32BytesSizePrefixed
import io.github.bralato.kafka.serialization.common.primitives.Int32List

data class KafkaRecordBatchContainerV0(
    val batch: Int32BytesSizePrefixed<KafkaRecordBatch>
) {
    data class KafkaRecordBatch(
        val body: Crc32cPrefixed<KafkaRecordBatchBody>
    ) {
        data class KafkaRecordBatchBody(
            val lastOffsetDelta: Int,
            val baseTimestamp: Long,
            val maxTimestamp: Long,
            val records: Int32List<KafkaRecordV0>
        )
    }
}
