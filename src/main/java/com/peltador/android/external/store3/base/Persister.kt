package com.peltador.android.external.store3.base

import io.reactivex.Maybe
import io.reactivex.Single

/** Keeps the raw value of each key on disk (Store 3's persister). */
interface Persister<Raw, Key> {
    /** The kept value, or an empty or failed Maybe when there is none. */
    fun read(key: Key): Maybe<Raw>

    fun write(key: Key, raw: Raw): Single<Boolean>
}
