/*
 * Pack puzzle types; Gson matches only the exact strings Mini, Midi or Daily, case included.
 */
package com.peltador.games.data.library.networking.models.pack

import com.google.gson.annotations.SerializedName

enum class PackPuzzleType {
    @SerializedName("Mini")
    Mini,

    @SerializedName("Midi")
    Midi,

    @SerializedName("Daily")
    Daily,
}
