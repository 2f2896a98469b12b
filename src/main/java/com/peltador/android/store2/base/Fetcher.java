package com.peltador.android.store2.base;

import com.peltador.android.store2.base.impl.BarCode;

import rx.Observable;

/** Fetches the raw data of a bar code from the network. */
public interface Fetcher<Raw> {
    Observable<Raw> fetch(BarCode barCode);
}
