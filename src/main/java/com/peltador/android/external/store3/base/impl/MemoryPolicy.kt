package com.peltador.android.external.store3.base.impl

/** How long a store keeps a value in memory after it is written, in hours; -1 for no expiry. */
class MemoryPolicy(val expireAfterWrite: Long)
