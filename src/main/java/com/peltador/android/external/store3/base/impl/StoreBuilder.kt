package com.peltador.android.external.store3.base.impl

object StoreBuilder {
    /** A builder of a store whose parser turns each key's raw value into its parsed value. */
    @JvmStatic
    fun <Key : Any, Raw : Any, Parsed : Any> parsedWithKey(): RealStoreBuilder<Raw, Parsed, Key> = RealStoreBuilder()
}
