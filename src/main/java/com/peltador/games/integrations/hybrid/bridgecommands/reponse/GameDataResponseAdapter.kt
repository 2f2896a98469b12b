/*
 * Moshi calls the @FromJson and @ToJson methods once this adapter is added to a builder, as
 * HybridModule's Moshi does. Reading walks one object and matches each name against a prebuilt
 * options table; writing emits both fields in a fixed order.
 */
package com.peltador.games.integrations.hybrid.bridgecommands.reponse

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.internal.Util

/**
 * Converts the page's game data; other keys are skipped, and a date the page gives as a number is
 * read as its text.
 */
class GameDataResponseAdapter {
    /**
     * The when below switches on these indexes: 0 is gameName and 1 is date, so reordering the
     * names means reordering its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gameName", "date")

    @FromJson
    fun fromJson(reader: JsonReader): GameDataResponse {
        var gameName: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> gameName = reader.nextString()
                1 -> date = reader.nextString()
                else -> {
                    // When no name matches, selectName returns -1 without consuming the name, so
                    // the name and its value are each skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty builds the
        // exception that names that key.
        return GameDataResponse(
            gameName = gameName ?: throw Util.missingProperty("gameName", "gameName", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
        )
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: GameDataResponse) {
        writer.beginObject()
        writer.name("gameName").value(value.gameName)
        writer.name("date").value(value.date)
        writer.endObject()
    }
}
