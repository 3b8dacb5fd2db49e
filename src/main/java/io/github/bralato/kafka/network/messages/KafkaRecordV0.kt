/*
 * Models one record as a VarIntBytesSizePrefixed body that holds its offset delta, key bytes and
 * value bytes, each in a VarInt wrapper type.
 */
package io.github.bralato.kafka.network.messages

import io.github.bralato.kafka.serialization.common.primitives.VarInt
import io.github.bralato.kafka.serialization.common.primitives.VarIntByteArray
import io.github.bralato.kafka.serialization.common.primitives.VarIntBytesSizePrefixed

data class KafkaRecordV0(
    val body: VarIntBytesSizePrefixed<KafkaRecordBody>
) {
    data class KafkaRecordBody(
        val offsetDelta: VarInt,
        val key: VarIntByteArray,
        val value: VarIntByteArray
    )
}
