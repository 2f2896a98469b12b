package com.peltador.android.external.store3.base

import io.reactivex.Single

/** Loads the raw value for a key from the network (Store 3's fetcher). */
fun interface Fetcher<Raw, Key> {
    fun fetch(key: Key): Single<Raw>
}
