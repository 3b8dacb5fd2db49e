/*
 * Marks the prefix kind of a wrapped value by its type only; no prefix is stored.
 */
package io.github.bralato.kafka.serialization.common.primitives

@JvmInline
value class Crc32cPrefixed<T>(val value: T)

@JvmInline
value class Int32BytesSizePrefixed<T>(val value: T)

@JvmInline
value class VarIntBytesSizePrefixed<T>(val value: T)
