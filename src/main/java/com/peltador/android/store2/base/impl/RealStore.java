/*
 * Serves parsed values by bar code in three tiers: get answers from the in-memory map, then the
 * persister, then the fetcher, while fetch always starts at the fetcher. Both paths end in disk,
 * which parses what the persister reads and records it, so the map is filled only from disk reads.
 */
package com.peltador.android.store2.base.impl;

import com.peltador.android.store2.base.Fetcher;
import com.peltador.android.store2.base.Parser;
import com.peltador.android.store2.base.Persister;
import com.peltador.android.store2.base.Store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A store that keeps the last parsed value of each bar code in memory and the raw data on disk:
 * what comes from the network is written to disk and read back from there before it is parsed.
 */
final class RealStore<Raw, Parsed> implements Store<Parsed> {
    private final Fetcher<Raw> fetcher;
    private final Persister<Raw> persister;
    private final Parser<Raw, Parsed> parser;
    /**
     * Holds one parsed value per bar code; ConcurrentHashMap takes no null values, so the parser
     * must not return null.
     */
    private final Map<BarCode, Parsed> memory = new ConcurrentHashMap<>();

    RealStore(Fetcher<Raw> fetcher, Persister<Raw> persister, Parser<Raw, Parsed> parser) {
        this.fetcher = fetcher;
        this.persister = persister;
        this.parser = parser;
    }

    @Override
    public Observable<Parsed> get(final BarCode barCode) {
        Parsed held = memory.get(barCode);
        if (held != null) {
            return Observable.just(held);
        }
        // An empty disk read, as SourcePersister gives for a missing file, falls through to the
        // network.
        return disk(barCode).switchIfEmpty(fetch(barCode));
    }

    @Override
    public Observable<Parsed> fetch(final BarCode barCode) {
        return fetcher.fetch(barCode).flatMap(new Func1<Raw, Observable<Parsed>>() {
            @Override
            public Observable<Parsed> call(Raw raw) {
                return persister.write(barCode, raw).flatMap(new Func1<Boolean, Observable<Parsed>>() {
                    @Override
                    public Observable<Parsed> call(Boolean written) {
                        // The written flag is not checked; the value is re-read from disk so
                        // memory holds what the persister kept.
                        return disk(barCode);
                    }
                });
            }
        });
    }

    private Observable<Parsed> disk(final BarCode barCode) {
        return persister.read(barCode).map(parser).doOnNext(new Action1<Parsed>() {
            @Override
            public void call(Parsed parsed) {
                memory.put(barCode, parsed);
            }
        });
    }
}
