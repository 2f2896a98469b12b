/*
 * Stores the crossplay card cache as ProtoBuf bytes for a Jetpack DataStore. When a read fails to
 * decode, it returns an empty default card and logs every failure except a missing field. Writes
 * encode the whole entity on the IO dispatcher.
 */
package com.peltador.games.data.library.repositories.crossplay

import androidx.datastore.core.Serializer
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.networking.models.crossplay.DynamicCrossplayCardState
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardDataEntity
import com.peltador.games.data.library.repositories.crossplay.model.entity.CrossplayCardEntity
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.protobuf.ProtoBuf

internal object CrossplayCardDataStoreSerializer : Serializer<CrossplayCardEntity> {
    /**
     * Because this is a getter, each access builds a new empty card with the default state, no
     * total and empty game and friend lists.
     */
    override val defaultValue: CrossplayCardEntity
        get() = CrossplayCardEntity(
            cardState = DynamicCrossplayCardState.DEFAULT,
            data = CrossplayCardDataEntity(
                totalGames = null,
                games = emptyList(),
                friends = emptyList()
            )
        )

    override suspend fun readFrom(input: InputStream): CrossplayCardEntity {
        val result = runCatching {
            // The whole stream is read into memory first, and any decode exception is captured
            // rather than thrown.
            ProtoBuf.decodeFromByteArray<CrossplayCardEntity>(CrossplayCardEntity.serializer(), input.readBytes())
        }
        result.exceptionOrNull()?.let { exception ->
            if (exception !is MissingFieldException) {
                val message: String? = exception.message
                NYTLogger.error("CrossplayCard: Reading crossplay card cache has failed, message: $message", exception)
            }
        }
        return result.getOrDefault(defaultValue)
    }

    override suspend fun writeTo(
        t: CrossplayCardEntity,
        output: OutputStream
    ) {
        withContext(Dispatchers.IO) {
            output.write(ProtoBuf.encodeToByteArray<CrossplayCardEntity>(CrossplayCardEntity.serializer(), t))
        }
    }
}
