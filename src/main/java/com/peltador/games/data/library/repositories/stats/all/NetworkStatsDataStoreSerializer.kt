/*
 * Stores cached player stats in a DataStore as protobuf bytes, with null as the empty state. A
 * read decodes the whole stream, and any failure turns into null. Every failure is logged except a
 * missing field. A write of null emits no bytes.
 */
package com.peltador.games.data.library.repositories.stats.all

import androidx.datastore.core.Serializer
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.repositories.stats.all.model.entity.PlayerStatsEntity
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.protobuf.ProtoBuf

internal object NetworkStatsDataStoreSerializer : Serializer<PlayerStatsEntity?> {
    override val defaultValue: PlayerStatsEntity?
        get() = null

    @OptIn(ExperimentalSerializationApi::class)
    override suspend fun readFrom(input: InputStream): PlayerStatsEntity? {
        // Catching here keeps read and decode errors from reaching DataStore, so unreadable cache
        // data comes back as null instead of an exception.
        return runCatching {
            ProtoBuf.decodeFromByteArray(PlayerStatsEntity.serializer(), input.readBytes())
        }
            .onFailure { exception ->
                if (exception !is MissingFieldException) {
                    // Only the message text is logged, not the exception itself, so no stack trace
                    // is kept.
                    NYTLogger.error(
                        "Me Tab: Reading stats cache has been failed, " +
                            "message: ${exception.message}",
                    )
                }
            }
            .getOrDefault(defaultValue)
    }

    override suspend fun writeTo(t: PlayerStatsEntity?, output: OutputStream) {
        // Nothing is written for null, so the stored bytes end up empty rather than holding an
        // encoded value.
        if (t == null) return
        @OptIn(ExperimentalSerializationApi::class)
        output.write(ProtoBuf.encodeToByteArray(PlayerStatsEntity.serializer(), t))
    }
}
