/*
 * Wraps a scope, a date and a crossword archive repository as a Kotlin one-argument function,
 * which forwards its LocalDate argument to fetchPuzzleForDate.
 */
package com.peltador.games.data.library.repositories.archive.crossword;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Fetches the puzzle for the given date within the captured scope.
public final class CrosswordFetchForDate implements Function1 {
   public final CoroutineScope scope;
   public final LocalDate date;
   public final CrosswordArchivePuzzleRepository repository;

   public CrosswordFetchForDate(CoroutineScope scope, LocalDate date, CrosswordArchivePuzzleRepository repository) {
      this.scope = scope;
      this.date = date;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object argument) {
      CrosswordArchivePuzzleRepository repository = this.repository;
      // A non-LocalDate argument throws ClassCastException, while null passes through unchanged.
      LocalDate it = (LocalDate) argument;
      // The order here is scope, captured date, repository, argument. This differs from the
      // Connections variant, which puts the repository before the date.
      return CrosswordArchivePuzzleRepository$fetchPuzzles$2.fetchPuzzleForDate(this.scope, this.date, repository, it);
   }
}
