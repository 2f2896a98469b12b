/*
 * Lets Room store a CrosswordV8PuzzleEntity.Content as a protobuf byte blob, using kotlinx
 * ProtoBuf with the class's generated serializer, and rebuilds it on read. A null value maps to a
 * null column and back in both directions.
 */
package com.peltador.games.data.library.database.converters

import androidx.room.TypeConverter
import com.peltador.games.data.library.repositories.crossword.model.entity.CrosswordV8PuzzleEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Converter for [CrosswordV8PuzzleEntity.Content], stored as protobuf bytes.
 */
@OptIn(ExperimentalSerializationApi::class)
class CrosswordV8ContentProtoConverter {

    @TypeConverter
    fun fromCrosswordContent(content: CrosswordV8PuzzleEntity.Content?): ByteArray? {
        return content?.let { ProtoBuf.encodeToByteArray(CrosswordV8PuzzleEntity.Content.serializer(), it) }
    }

    @TypeConverter
    fun toCrosswordContent(bytes: ByteArray?): CrosswordV8PuzzleEntity.Content? {
        return bytes?.let { ProtoBuf.decodeFromByteArray(CrosswordV8PuzzleEntity.Content.serializer(), it) }
    }
}
