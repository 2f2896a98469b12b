/*
 * Immutable lists of related clue numbers, split into across and down.
 */
package com.peltador.crossword.rest.models;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public interface RelatedClueData {

  List<Integer> getAcross();

  List<Integer> getDown();
}
