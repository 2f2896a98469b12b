package com.peltador.android.store2.base;

import rx.functions.Func1;

/** Turns raw data into the store's model. */
public interface Parser<Raw, Parsed> extends Func1<Raw, Parsed> {
}
