/*
 * Immutable title-row value whose defaults are a placeholder name and a hidden view-all link.
 */
package com.peltador.crossword.view.puzzlepack;

import org.immutables.value.Value;

@Value.Immutable
public abstract class PacksTitleData {
  @Value.Default String name() {
    return "Section Title Goes Here";
  }

  @Value.Default boolean showViewAll() {
    return false;
  }
}
