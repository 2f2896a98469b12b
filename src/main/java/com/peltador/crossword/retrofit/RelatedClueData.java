/*
 * Immutable pair of integer lists, one for across and one for down.
 */
package com.peltador.crossword.retrofit;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface RelatedClueData {
    List<Integer> getAcross();
    List<Integer> getDown();
}
