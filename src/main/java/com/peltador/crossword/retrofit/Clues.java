/*
 * Immutable grouping of clues: across and down lists read from the JSON keys "A" and "D", plus a
 * Guava Multimap holding further clues under string keys.
 */
package com.peltador.crossword.retrofit;

import com.google.common.collect.Multimap;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface Clues {
    @SerializedName("A")
    List<Clue> getAcross();

    @SerializedName("D")
    List<Clue> getDown();

    Multimap<String, Clue> getOtherClueMultiMap();
}
