/*
 * Collects the three collaborators through chained setters, each returning the builder, and open
 * wraps them in a RealStore.
 */
package com.peltador.android.store2.base.impl;

import com.peltador.android.store2.base.Fetcher;
import com.peltador.android.store2.base.Parser;
import com.peltador.android.store2.base.Persister;
import com.peltador.android.store2.base.Store;

/** Builds a store from a fetcher, a persister and a parser of the raw data. */
public final class ParsingStoreBuilder<Raw, Parsed> {
    private Fetcher<Raw> fetcher;
    private Persister<Raw> persister;
    private Parser<Raw, Parsed> parser;

    private ParsingStoreBuilder() {
    }

    public static <Raw, Parsed> ParsingStoreBuilder<Raw, Parsed> builder() {
        return new ParsingStoreBuilder<>();
    }

    public ParsingStoreBuilder<Raw, Parsed> fetcher(Fetcher<Raw> fetcher) {
        this.fetcher = fetcher;
        return this;
    }

    public ParsingStoreBuilder<Raw, Parsed> persister(Persister<Raw> persister) {
        this.persister = persister;
        return this;
    }

    public ParsingStoreBuilder<Raw, Parsed> parser(Parser<Raw, Parsed> parser) {
        this.parser = parser;
        return this;
    }

    /**
     * The fields are passed as they stand, unchecked, and RealStore calls all three, so each must
     * be set first; every call yields a new store with its own empty memory cache.
     */
    public Store<Parsed> open() {
        return new RealStore<>(fetcher, persister, parser);
    }
}
