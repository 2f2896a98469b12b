package com.peltador.android.store2.base;

import com.peltador.android.store2.base.impl.BarCode;

import rx.Observable;

/** Keeps the raw data of a bar code on disk; read is empty when nothing is kept. */
public interface Persister<Raw> {
    Observable<Raw> read(BarCode barCode);

    Observable<Boolean> write(BarCode barCode, Raw raw);
}
