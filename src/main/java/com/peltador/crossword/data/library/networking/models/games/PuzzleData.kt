/*
 * Gson model of a puzzle's grid layout, answers and clues. Clues arrive as a map from list key to
 * clue list. The clues getter turns that map into a Clues object once and caches it, while
 * setCluesMap rebuilds it at once. Across and down are merged only when mergeAcrossDown is
 * present, whatever it holds.
 */
package com.peltador.crossword.data.library.networking.models.games

import com.peltador.games.data.library.networking.models.games.MergeAcrossDown

import com.peltador.games.data.library.networking.models.games.CellOverride

import androidx.annotation.Keep

import com.google.common.collect.ArrayListMultimap
import com.google.gson.annotations.SerializedName
import com.peltador.crossword.data.library.networking.models.PotentialRebusType
import com.peltador.games.data.library.networking.models.clue.Clue
import com.peltador.crossword.data.library.networking.models.clue.Clues

@Keep
class PuzzleData {
    @SerializedName(value = "clueListOrder", alternate = ["v6ClueListOrder"])
    var clueListOrder: List<String>? = null
    @SerializedName("clues")
    private var cluesMap: Map<String, List<Clue>>? = null

    var layout: List<Int>? = null
    var answers: List<PotentialRebusType>? = null
    private var cluesWrapper: Clues? = null
    private var mergeAcrossDown: MergeAcrossDown? = null
    var overlayImage: Overlay? = null
    var cellOverrides: Map<String, CellOverride>? = null

    /**
     * Copies every key's list into the multimap in key order, so the A and D lists also end up in
     * the other-clue multimap.
     */
    private fun multiMapForMap(cluesMap: Map<String, List<Clue>>):ArrayListMultimap<String, Clue> {
        val resultMultimap = ArrayListMultimap.create<String, Clue>()
        for (key in cluesMap.keys) {
            resultMultimap.putAll(key, cluesMap.getValue(key))
        }

        return resultMultimap
    }

    fun setCluesMap(cluesMap: Map<String, List<Clue>>){
        this.cluesMap = cluesMap
        // Needs both A and D keys; if either is missing it throws, but by then cluesMap has
        // already been replaced.
        cluesWrapper = Clues.builder()
                .addAllAcross(cluesMap["A"]!!)
                .addAllDown(cluesMap["D"]!!)
                .otherClueMultiMap(multiMapForMap(cluesMap))
                .build()
    }

    /**
     * The getter returns the stored wrapper, building it from cluesMap when none is stored yet;
     * throws if neither is set.
     */
    var clues: Clues
        get() {
            // Once cached, the wrapper ignores any later change to cluesMap made without
            // setCluesMap.
            cluesWrapper?.let { return it }
            cluesWrapper = Clues.builder()
                    .addAllAcross(cluesMap!!["A"]!!)
                    .addAllDown(cluesMap!!["D"]!!)
                    .otherClueMultiMap(multiMapForMap(cluesMap!!))
                    .build()
            return cluesWrapper!!
        }
        set(clues) {
            cluesWrapper = clues
        }

    /**
     * True whenever the field was set, regardless of its contents.
     */
    fun shouldMergeAcrossAndDown(): Boolean {
        return mergeAcrossDown != null
    }
}
