package com.peltador.android.external.store3.base.impl

import io.reactivex.Single

/** Values by key, from memory, then disk, then the network (Store 3's store). */
interface Store<T, V> {
    /** The value held for [key], read from disk or fetched when there is none. */
    fun get(key: V): Single<T>

    /** A value fetched from the network, which replaces the one held. */
    fun fetch(key: V): Single<T>

    /** Forgets the value held in memory for [key]. */
    fun clear(key: V)

    /** Forgets every value held in memory. */
    fun clear()
}
