/*
 * Wraps an Int as a VarInt, and drains a kotlinx-io Source into a VarIntByteArray, leaving the
 * source empty.
 */
package io.github.bralato.kafka.network.common

import io.github.bralato.kafka.serialization.common.primitives.VarInt
import io.github.bralato.kafka.serialization.common.primitives.VarIntByteArray
import kotlinx.io.Source
import kotlinx.io.readByteArray

fun Int.toVarInt() = VarInt(this)

fun Source.toVarIntByteArray() = VarIntByteArray(readByteArray())
