package com.peltador.android.abra.allocator

/** The allocator script's object in the JavaScript context, as JSClient calls it. */
interface AbraInterface {
    /** The variant of [testName] that [rules] allocate for [params] and [overrides]. */
    fun getVariant(
        rules: String,
        params: String?,
        overrides: String?,
        nuke: Boolean,
        testName: String,
    ): String?
}
