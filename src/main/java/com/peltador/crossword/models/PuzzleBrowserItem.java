/*
 * Declares a puzzle browser entry. ImmutablePuzzleBrowserItem's builder requires every attribute
 * except the three Optional ones.
 */
package com.peltador.crossword.models;

import com.google.common.base.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface PuzzleBrowserItem {
   String iapPuzzlePackId();

   Optional<Integer> puzzleId();

   int imageAlpha();

   int displayOrder();

   int drawableResource();

   boolean purchaseToUnlock();

   boolean tryForFree();

   Optional<String> completedTime();

   Optional<Boolean> isFreePack();

   boolean solved();
   
}
