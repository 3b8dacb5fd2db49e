/*
 * Tags an Int or a byte array with a VarInt type.
 */
package io.github.bralato.kafka.serialization.common.primitives

@JvmInline
value class VarInt(val value: Int)

@JvmInline
value class VarIntByteArray(val value: ByteArray)
