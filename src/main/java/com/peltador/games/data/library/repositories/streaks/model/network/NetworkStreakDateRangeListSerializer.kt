/*
 * Converts lists of streak date ranges to and from a nested array of string pairs such as
 * [["a","b"],["c","d"]]. Each range becomes a two-element list, and the nested list encoding is
 * handed to kotlinx.serialization's built-in list and string serializers.
 */
package com.peltador.games.data.library.repositories.streaks.model.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for list of streak date ranges
 */
object NetworkStreakDateRangeListSerializer : KSerializer<List<NetworkStreakDateRange>> {
    // Delegate serializer for the array of arrays format: [["start","end"],["start","end"]]
    private val delegateSerializer = ListSerializer(ListSerializer(String.serializer()))

    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: List<NetworkStreakDateRange>) {
        val interval = value.map { listOf(it.start, it.end) }
        encoder.encodeSerializableValue(delegateSerializer, interval)
    }

    override fun deserialize(decoder: Decoder): List<NetworkStreakDateRange> {
        // Deserialize the array of arrays
        val intervals = decoder.decodeSerializableValue(delegateSerializer)
        // Inner arrays with fewer than two strings are dropped. Longer ones keep only their first
        // and last entries, so ["a","b","c"] becomes start "a" and end "c".
        return intervals
            .filter { it.size >= 2 }
            .map { NetworkStreakDateRange(it.first(), it.last()) }
    }
}
