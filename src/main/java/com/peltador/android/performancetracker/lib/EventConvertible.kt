package com.peltador.android.performancetracker.lib

/** A performance event: its name and the parameters sent with it. */
interface EventConvertible {
    val name: String
    val params: Map<String, Any?>
}
