/*
 * Puzzle payload filled by Gson from answers, layout, clues and clueListOrder; getClues turns the
 * raw clue map, keyed by list name, into an immutable Clues value.
 */
package com.peltador.crossword.retrofit;

import com.google.common.collect.ArrayListMultimap;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PuzzleData {
    private List<PotentialRebusType> answers;
    private List<Integer> layout;
    /**
     * Keyed by clue list name; getClues takes the across list from key A and the down list from
     * key D.
     */
    private @SerializedName("clues") Map <String, List<Clue>> cluesMap;
    private List<String> clueListOrder;
    private Clues cluesWrapper;

    public List<String> getClueListOrder() {
        return clueListOrder;
    }

    /**
     * Copies each key's list into a multimap under that key, keeping order within the key, so
     * {A:[c1,c2]} gives A->c1 then A->c2; an empty list adds no entry for its key.
     */
    private ArrayListMultimap<String, Clue> multiMapForMap(Map<String, List<Clue>> cluesMap) {
        ArrayListMultimap<String, Clue> multimap = ArrayListMultimap.create();

        for (String key: cluesMap.keySet()) {
            multimap.putAll(key, cluesMap.get(key));
        }

        return multimap;
    }

    /**
     * Builds a new Clues on every call and caches it in cluesWrapper; the A and D lists also
     * appear again inside the full multimap.
     */
    public Clues getClues() {
        ImmutableClues.Builder cluesBuilder = ImmutableClues.builder();
        List<Clue> acrossClues = cluesMap.get("A");
        List<Clue> downClues = cluesMap.get("D");
        cluesWrapper = cluesBuilder.addAllAcross(acrossClues).addAllDown(downClues).otherClueMultiMap(multiMapForMap(cluesMap)).build();

        return cluesWrapper;
    }

    public List<Integer> getLayout() {
        return layout;
    }

    public List<PotentialRebusType> getAnswers() {
        return answers;
    }
}
