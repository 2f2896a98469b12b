/*
 * Stores per-game badge progress in a DataStore as protobuf bytes, with null as the empty state. A
 * read decodes all input bytes at once. Any exception, including a missing field, yields null.
 * Every failure except a missing field is logged together with its exception. Writing null leaves
 * the output untouched, so DataStore keeps an empty payload instead of an encoded value.
 */
package com.peltador.games.data.library.repositories.stats.all

import androidx.datastore.core.Serializer
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.stats.all.model.entity.GamesStatsBadgesEntity
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.protobuf.ProtoBuf

internal object StatsBadgesDataStoreSerializer : Serializer<GamesStatsBadgesEntity?> {
    override val defaultValue: GamesStatsBadgesEntity?
        get() = null

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): GamesStatsBadgesEntity? {
        // Wrapping the decode in runCatching keeps a corrupt or partial cache from surfacing as an
        // exception to DataStore collectors.
        return runCatching {
            ProtoBuf.decodeFromByteArray(GamesStatsBadgesEntity.serializer(), input.readBytes())
        }
            .onFailure { exception ->
                if (exception !is MissingFieldException) {
                    // The exception is passed along with the message, so the log keeps its stack
                    // trace.
                    NYTLogger.error(
                        "Badges: Reading badges cache has been failed, " +
                            "message: ${exception.message}",
                        exception,
                    )
                }
            }
            .getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: GamesStatsBadgesEntity?, output: OutputStream) {
        if (t == null) return
        @OptIn(ExperimentalSerializationApi::class)
        output.write(ProtoBuf.encodeToByteArray(GamesStatsBadgesEntity.serializer(), t))
    }
}
