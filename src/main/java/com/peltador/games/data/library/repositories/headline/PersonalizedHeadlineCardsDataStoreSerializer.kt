/*
 * Converts the headline-cards entity to and from protobuf bytes for a DataStore; a failed read
 * yields an empty entity, and writes encode on the IO dispatcher.
 */
package com.peltador.games.data.library.repositories.headline

import androidx.datastore.core.Serializer
import com.peltador.android.logging.NYTLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.protobuf.ProtoBuf
import java.io.InputStream
import java.io.OutputStream

object PersonalizedHeadlineCardsDataStoreSerializer :
    Serializer<PersonalizedHeadlineCardsEntity> {
    /**
     * Built anew on each access, so no caller shares an instance.
     */
    override val defaultValue: PersonalizedHeadlineCardsEntity
        get() = PersonalizedHeadlineCardsEntity()

    override suspend fun readFrom(input: InputStream): PersonalizedHeadlineCardsEntity {
        return try {
            // Reads all remaining bytes before decoding.
            ProtoBuf.decodeFromByteArray(
                PersonalizedHeadlineCardsEntity.serializer(),
                input.readBytes()
            )
        } catch (e: Throwable) {
            NYTLogger.error("PersonalizedHeadlineCards: Reading headline cards cache failed, message: ${e.message}", e)
            // A corrupt or unreadable cache therefore reads as no cards instead of throwing.
            defaultValue
        }
    }

    override suspend fun writeTo(t: PersonalizedHeadlineCardsEntity, output: OutputStream) {
        withContext(Dispatchers.IO) {
            output.write(
                ProtoBuf.encodeToByteArray(
                    PersonalizedHeadlineCardsEntity.serializer(),
                    t,
                )
            )
        }
    }
}
