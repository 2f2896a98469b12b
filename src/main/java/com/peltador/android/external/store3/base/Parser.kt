package com.peltador.android.external.store3.base

import io.reactivex.functions.Function

/** Turns a raw value into the parsed one, whatever its key. */
interface Parser<Raw, Parsed> : Function<Raw, Parsed>
