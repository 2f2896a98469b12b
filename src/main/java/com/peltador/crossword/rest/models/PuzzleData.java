/*
 * Mutable Gson-mapped puzzle body: answers, cell overrides, clue order, layout, merge settings, an
 * overlay, and clues held in two forms. The raw clue map from the JSON key clues is the stored
 * form. A Clues object is derived from it, taking key A as across, key D as down, and every key, A
 * and D included, into a multimap. getClues builds that object when none is stored, setCluesMap
 * rebuilds it, and setClues replaces it without touching the map.
 */
package com.peltador.crossword.rest.models;

import androidx.annotation.Keep;

import com.google.common.collect.ArrayListMultimap;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

@Keep
public class PuzzleData {
    /**
     * Each entry is one cell's answer, in the single-string or array form of PotentialRebusType.
     */
    private List<PotentialRebusType> answers;

    private Map<String, CellOverride> cellOverrides;
    /**
     * When reading, either clueListOrder or v6ClueListOrder fills this field; when writing, Gson
     * uses clueListOrder.
     */
    @SerializedName(
            value = "clueListOrder",
            alternate = {"v6ClueListOrder"}
    )
    private List<String> clueListOrder;
    /**
     * cluesWrapper holds the Clues view; getClues builds it from cluesMap when none is stored.
     */
    private Clues cluesWrapper;
    @SerializedName("clues")
    private Map<String, List<Clue>> cluesMap;
    private List<Integer> layout;

    private MergeAcrossDown mergeAcrossDown;

    private Overlay overlayImage;

    /**
     * Copies each key's list into a multimap in the map's iteration order; an empty map gives an
     * empty multimap.
     */
    private ArrayListMultimap<String, Clue> multiMapForMap(Map<String, List<Clue>> map) {
        ArrayListMultimap<String, Clue> multiMap = ArrayListMultimap.create();
        for (String s : map.keySet()) {
            multiMap.putAll(s, map.get(s));
        }
        return multiMap;
    }

    public List<PotentialRebusType> getAnswers() {
        return this.answers;
    }

    public Map<String, CellOverride> getCellOverrides() {
        return this.cellOverrides;
    }

    public List<String> getClueListOrder() {
        return this.clueListOrder;
    }

    /**
     * Builds the wrapper only when none is stored and caches it, so later calls return that same
     * object until setClues or setCluesMap replaces it.
     */
    public Clues getClues() {
        if (this.cluesWrapper != null) {
            return this.cluesWrapper;
        }
        // For a map with keys A, D and X, across gets A's list, down gets D's, and the multimap
        // holds all three keys.
        Clues clues = Clues.builder().addAllAcross(this.cluesMap.get("A")).addAllDown(this.cluesMap.get("D")).otherClueMultiMap(multiMapForMap(this.cluesMap)).build();
        return this.cluesWrapper = clues;
    }

    public Map<String, List<Clue>> getCluesMap() {
        return cluesMap;
    }

    public List<Integer> getLayout() {
        return this.layout;
    }

    public MergeAcrossDown getMergeAcrossDown() {
        return this.mergeAcrossDown;
    }

    public Overlay getOverlayImage() {
        return this.overlayImage;
    }

    public void setAnswers(List<PotentialRebusType> answers) {
        this.answers = answers;
    }

    public void setCellOverrides(Map<String, CellOverride> cellOverrides) {
        this.cellOverrides = cellOverrides;
    }

    public void setClueListOrder(List<String> clueListOrder) {
        this.clueListOrder = clueListOrder;
    }

    /**
     * getClues returns the wrapper set here until setCluesMap builds a new one.
     */
    public void setClues(Clues clues) {
        cluesWrapper = clues;
    }

    public void setCluesMap(Map<String, List<Clue>> cluesMap) {
        this.cluesMap = cluesMap;

        // Rebuilt at once here, so a wrapper set earlier through setClues is discarded.
        Clues clues = Clues.builder().addAllAcross(this.cluesMap.get("A")).addAllDown(this.cluesMap.get("D")).otherClueMultiMap(multiMapForMap(cluesMap)).build();
        this.cluesWrapper = clues;
    }

    public void setLayout(List<Integer> layout) {
        this.layout = layout;
    }

    public void setMergeAcrossDown(MergeAcrossDown mergeAcrossDown) {
        this.mergeAcrossDown = mergeAcrossDown;
    }

    public void setOverlayImage(Overlay overlayImage) {
        this.overlayImage = overlayImage;
    }

    /**
     * True whenever any merge setting was read or set, whatever its contents.
     */
    public boolean shouldMergeAcrossAndDown() {
        return this.mergeAcrossDown != null;
    }
}
