/*
 * Wraps a List as an Int32List, built from varargs or from an existing list.
 */
package io.github.bralato.kafka.serialization.common.primitives

@JvmInline
value class Int32List<T>(val value: List<T>)

fun <T> int32ListOf(vararg elements: T) = Int32List(elements.toList())

fun <T> List<T>.toInt32List() = Int32List(this)
