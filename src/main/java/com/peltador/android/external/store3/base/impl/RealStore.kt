package com.peltador.android.external.store3.base.impl

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.util.KeyParser
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Store 3's store: get serves a value held in memory for the key (for a day after it was got),
 * else the one kept by the persister, else fetches it; fetch always goes to the fetcher. A fetched
 * raw value is written by the persister and read back from it before it is parsed.
 */
open class RealStore<Parsed : Any, Key : Any> private constructor(
    private val network: (Key) -> Single<Parsed>,
    private val disk: (Key) -> Maybe<Parsed>,
) : Store<Parsed, Key> {
    private val memory = ConcurrentHashMap<Key, Pair<Parsed, Long>>()

    constructor(fetcher: Fetcher<Parsed, Key>) : this({ key: Key -> fetcher.fetch(key) }, { Maybe.empty() })

    override fun get(key: Key): Single<Parsed> = Single.defer {
        val held = memory[key]
        if (held != null && System.currentTimeMillis() - held.second < MEMORY_TTL_MILLIS) {
            Single.just(held.first)
        } else {
            disk(key).onErrorComplete().doOnSuccess { remember(key, it) }.switchIfEmpty(fetch(key))
        }
    }

    override fun fetch(key: Key): Single<Parsed> = network(key).doOnSuccess { remember(key, it) }

    override fun clear(key: Key) {
        memory.remove(key)
    }

    override fun clear() {
        memory.clear()
    }

    private fun remember(key: Key, value: Parsed) {
        memory[key] = value to System.currentTimeMillis()
    }

    companion object {
        private val MEMORY_TTL_MILLIS = TimeUnit.HOURS.toMillis(24)

        internal fun <Raw : Any, Parsed : Any, Key : Any> create(
            fetcher: Fetcher<Raw, Key>,
            persister: Persister<Raw, Key>?,
            parser: KeyParser<Key, Raw, Parsed>,
        ): RealStore<Parsed, Key> {
            val network = { key: Key ->
                val raw = fetcher.fetch(key)
                if (persister == null) {
                    raw.map { parser.apply(key, it) }
                } else {
                    raw.flatMap { persister.write(key, it) }
                        .flatMap { persister.read(key).map { r -> parser.apply(key, r) }.toSingle() }
                }
            }
            val disk = { key: Key ->
                persister?.read(key)?.map { parser.apply(key, it) } ?: Maybe.empty()
            }
            return RealStore(network, disk)
        }
    }
}
