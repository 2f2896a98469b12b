/*
 * Gives Gson an empty Guava multimap from String to Clue whenever it must create one during
 * deserialization. Hash keys with ArrayList values let one key hold several clues in insertion
 * order.
 */
package com.peltador.games.data.library.utils.gson

import com.google.common.collect.Multimap
import com.google.common.collect.MultimapBuilder
import com.google.gson.InstanceCreator
import com.peltador.games.data.library.networking.models.clue.Clue
import java.lang.reflect.Type

class ClueMapInstanceCreator : InstanceCreator<Multimap<String, Clue>> {
    override fun createInstance(type: Type?): Multimap<String, Clue> =
        MultimapBuilder.hashKeys().arrayListValues().build()
}
