/*
 * Holds the key and value byte sources for one record to produce.
 */
package io.github.bralato.kafka.producer.requests

import kotlinx.io.Source

data class ProducedRecord(
    val key: Source,
    val value: Source
)
