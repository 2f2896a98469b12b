/*
 * Holds a puzzle's parsed data around a clue map keyed by direction strings. Assigning cluesMap
 * rebuilds the Clues wrapper at once from the "A" and "D" lists, plus a multimap of every key.
 * Reading clues builds the same wrapper lazily if none is stored. Setting clues replaces the
 * wrapper without changing cluesMap.
 */
package com.peltador.games.data.library.networking.models.games

import com.google.common.collect.ArrayListMultimap
import com.google.gson.annotations.SerializedName
import com.peltador.games.data.library.networking.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.games.data.library.networking.models.clue.Clues
import java.util.Objects

class PuzzleData {
    /**
     * Reads from clueListOrder, or from v6ClueListOrder when that key appears instead.
     */
    @SerializedName(value = "clueListOrder", alternate = ["v6ClueListOrder"])
    var clueListOrder: List<String>? = null
    @SerializedName("clues")
    var cluesMap: Map<String, List<Clue>>? = null
        set(cluesMap) {
            // A null map throws here. A map missing "A" or "D" fails in requireNonNull after the
            // field is set, so cluesMap may hold the new map while cluesWrapper keeps the old one.
            field = cluesMap!!
            val cluesBuilder = Clues.builder()
            val acrossClues = Objects.requireNonNull(cluesMap["A"]) as List<Clue>
            val downClues = Objects.requireNonNull(cluesMap["D"]) as List<Clue>
            cluesWrapper = cluesBuilder.addAllAcross(acrossClues)
                .addAllDown(downClues)
                .otherClueMultiMap(multiMapForMap(cluesMap))
                .build()
        }
    var answers: List<PotentialRebusType>? = null
    private var cluesWrapper: Clues? = null
    var layout: List<Int>? = null
    private var mergeAcrossDown: MergeAcrossDown? = null
    var overlayImage: Overlay? = null
    var cellOverrides: Map<String, CellOverride>? = null
    /**
     * The getter returns the stored wrapper, building it from cluesMap when none is stored yet.
     */
    var clues: Clues
        get() {
            cluesWrapper?.let { return it }
            val cluesBuilder = Clues.builder()
            val cluesMap = this.cluesMap!!
            val acrossClues = Objects.requireNonNull(cluesMap["A"]) as List<Clue>
            val downClues = Objects.requireNonNull(cluesMap["D"]) as List<Clue>
            cluesWrapper = cluesBuilder.addAllAcross(acrossClues)
                .addAllDown(downClues)
                .otherClueMultiMap(multiMapForMap(cluesMap))
                .build()
            return cluesWrapper!!
        }
        set(clues) {
            this.cluesWrapper = clues
        }

    /**
     * Copies every key's list in order, so the multimap also holds the A and D clues. For example,
     * {A:[a1,a2], D:[d1]} gives three values.
     */
    private fun multiMapForMap(cluesMap: Map<String, List<Clue>>): ArrayListMultimap<String, Clue> {
        val map = ArrayListMultimap.create<String, Clue>()
        for (key in cluesMap.keys) {
            map.putAll(key, cluesMap.getValue(key))
        }
        return map
    }

    /**
     * Only presence matters, so any non-null mergeAcrossDown returns true whatever it contains.
     */
    fun shouldMergeAcrossAndDown(): Boolean {
        return mergeAcrossDown != null
    }
}
