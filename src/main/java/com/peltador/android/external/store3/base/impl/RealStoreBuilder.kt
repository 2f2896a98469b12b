/*
 * Collects a store's fetcher, persister and parser in any order, and open then builds the store.
 * Each setter returns the builder, so the calls chain.
 */
package com.peltador.android.external.store3.base.impl

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.util.KeyParser

class RealStoreBuilder<Raw : Any, Parsed : Any, Key : Any> {
    /**
     * This is required: open throws IllegalStateException when it is unset.
     */
    private var fetcher: Fetcher<Raw, Key>? = null
    /**
     * This is optional: without it, fetched values are parsed directly and get never reads from
     * disk.
     */
    private var persister: Persister<Raw, Key>? = null
    private var parser: KeyParser<Key, Raw, Parsed>? = null

    fun fetcher(fetcher: Fetcher<Raw, Key>) = apply { this.fetcher = fetcher }

    fun persister(persister: Persister<Raw, Key>) = apply { this.persister = persister }

    fun parser(parser: KeyParser<Key, Raw, Parsed>) = apply { this.parser = parser }

    /**
     * This replaces any earlier parser and wraps the key-free parser so that it ignores the key.
     */
    fun parser(parser: Parser<Raw, Parsed>) = apply { this.parser = KeyParser { _, raw -> parser.apply(raw) } }

    /** The store; without a parser the raw value is the parsed one. */
    @Suppress("UNCHECKED_CAST")
    fun open(): Store<Parsed, Key> = RealStore.create(
        checkNotNull(fetcher) { "a store needs a fetcher" },
        persister,
        parser ?: KeyParser { _, raw -> raw as Parsed },
    )
}
