/*
 * Gives partition numbers and offsets distinct types so that they cannot be swapped.
 */
package io.github.bralato.kafka.serialization.common.wrappers

@JvmInline
value class PartitionIndex(val value: Int)

@JvmInline
value class PartitionOffset(val value: Long)
