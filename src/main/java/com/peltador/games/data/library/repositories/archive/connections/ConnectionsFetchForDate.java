/*
 * Wraps a scope, a Connections archive repository and a date as a Kotlin one-argument function,
 * which forwards its LocalDate argument to fetchPuzzleForDate.
 */
package com.peltador.games.data.library.repositories.archive.connections;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Fetches the puzzle for the given date within the captured scope.
public final class ConnectionsFetchForDate implements Function1 {
   public final CoroutineScope scope;
   public final ConnectionsArchivePuzzleRepository repository;
   public final LocalDate date;

   public ConnectionsFetchForDate(CoroutineScope scope, ConnectionsArchivePuzzleRepository repository, LocalDate date) {
      this.scope = scope;
      this.repository = repository;
      this.date = date;
   }

   @Override
   public final Object invoke(Object argument) {
      LocalDate date = this.date;
      // A non-LocalDate argument fails here with ClassCastException. A null argument passes the
      // cast and reaches fetchPuzzleForDate as null.
      LocalDate it = (LocalDate) argument;
      // Both the captured date and the argument are forwarded, in the order scope, repository,
      // captured date, argument.
      return ConnectionsArchivePuzzleRepository$fetchPuzzles$2.fetchPuzzleForDate(this.scope, this.repository, date, it);
   }
}
