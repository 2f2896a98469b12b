/*
 * Builds a lenient Gson with the custom adapters for rebus types, clue number types, clue
 * multimaps and dates. Each call to getGson builds a new instance. It is marked deprecated, and
 * its message points to getDefaultGson.
 */
package com.peltador.games.data.library.utils.gson

import com.google.common.collect.Multimap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.peltador.android.utils.DateDeserializer
import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.PotentialRebusTypeSerializer
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.ClueNumType
import com.peltador.games.data.library.networking.models.clue.ClueNumTypeSerializer
import java.util.Date

object GsonUtil {
    @Deprecated("see getDefaultGson(), to use, set constructor in com.google.gson.reflect.TypeToken")
    fun getGson(): Gson = GsonBuilder().apply {
        // Lenient mode lets the reader accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings.
        setLenient()
        registerTypeAdapter(PotentialRebusType::class.java, PotentialRebusTypeSerializer())
        registerTypeAdapter(ClueNumType::class.java, ClueNumTypeSerializer())
        // The anonymous TypeToken subclass keeps the generic arguments, so the instance creator is
        // registered for Multimap<String, Clue> exactly.
        registerTypeAdapter(object : TypeToken<Multimap<String, Clue>>() {}.type, ClueMapInstanceCreator())
        registerTypeAdapter(Date::class.java, DateDeserializer())
    }.create()
}
