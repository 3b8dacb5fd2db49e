/*
 * Declares the protocol type name constant for consumer group code.
 */
package io.github.bralato.kafka.consumer.group

const val CONSUMER_PROTOCOL_TYPE = "consumer"
