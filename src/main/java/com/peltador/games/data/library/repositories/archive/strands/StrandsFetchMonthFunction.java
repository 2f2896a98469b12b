package com.peltador.games.data.library.repositories.archive.strands;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/* Called with each date to fetch; hands the captured scope, repository and start date on to the fetch lambda. */
public final class StrandsFetchMonthFunction implements Function1 {
    /**
     * Set once in the constructor and passed unchanged to every call, so every date fetched by
     * this function shares the same start date.
     */
    public final LocalDate fromDate;
    public final StrandsArchivePuzzleRepository repository;
    public final CoroutineScope scope;

    public StrandsFetchMonthFunction(CoroutineScope coroutineScope, StrandsArchivePuzzleRepository strandsArchivePuzzleRepository, LocalDate localDate) {
        this.scope = coroutineScope;
        this.repository = strandsArchivePuzzleRepository;
        this.fromDate = localDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LocalDate from = this.fromDate;
        LocalDate yearMonth = (LocalDate) obj;
        return StrandsArchivePuzzleRepository$fetchPuzzles$2.fetchForDate(scope, repository, from, yearMonth);
    }
}
