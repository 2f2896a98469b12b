/*
 * Gson maps the JSON strings Mini, Midi and Daily to these constants.
 */
package com.peltador.crossword.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

enum class PackPuzzleType {
    @SerializedName("Mini")
    Mini,
    @SerializedName("Midi")
    Midi,
    @SerializedName("Daily")
    Daily
}
