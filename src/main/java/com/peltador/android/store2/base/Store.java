package com.peltador.android.store2.base;

import com.peltador.android.store2.base.impl.BarCode;

import rx.Observable;

/**
 * Data of one kind, keyed by bar code: get serves what is held (in memory, else on disk, else from
 * the network), fetch always goes to the network and keeps what it gets.
 */
public interface Store<Parsed> {
    Observable<Parsed> get(BarCode barCode);

    Observable<Parsed> fetch(BarCode barCode);
}
