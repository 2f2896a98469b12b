package com.peltador.android.external.store3.base.impl

import com.peltador.android.external.store3.base.Fetcher
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

/**
 * Store 3's store over a fetcher: get serves a value held in memory for the key or fetches it and
 * keeps it; fetch always goes to the fetcher.
 */
open class RealStore<Parsed : Any, Key : Any>(private val fetcher: Fetcher<Parsed, Key>) {
    private val memory = ConcurrentHashMap<Key, Parsed>()

    fun get(key: Key): Single<Parsed> = Single.defer {
        memory[key]?.let { Single.just(it) } ?: fetch(key)
    }

    fun fetch(key: Key): Single<Parsed> = fetcher.fetch(key).doOnSuccess { memory[key] = it }

    fun clear(key: Key) {
        memory.remove(key)
    }
}
