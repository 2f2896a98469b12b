package com.peltador.games.data.library.repositories.archive.wordle;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/* Called with each date to fetch; hands the captured scope, repository and start date on to the fetch lambda. */
public final class WordleFetchFunction implements Function1 {
    /**
     * Set once in the constructor and passed unchanged to every call, so every date fetched by
     * this function shares the same start date.
     */
    public final LocalDate fromDate;
    public final WordleArchivePuzzleRepository repository;
    public final CoroutineScope scope;

    public WordleFetchFunction(CoroutineScope coroutineScope, WordleArchivePuzzleRepository wordleArchivePuzzleRepository, LocalDate localDate) {
        this.scope = coroutineScope;
        this.repository = wordleArchivePuzzleRepository;
        this.fromDate = localDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LocalDate from = this.fromDate;
        LocalDate virtualDate = (LocalDate) obj;
        return WordleArchivePuzzleRepository$fetchPuzzles$2.fetchForDate(scope, repository, from, virtualDate);
    }
}
