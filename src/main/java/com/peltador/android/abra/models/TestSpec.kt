package com.peltador.android.abra.models

import com.peltador.android.abra.AbraVariant

/** An Abra test the app knows: its name, its variants, and the one to use when none is allocated. */
interface TestSpec {
    val testName: String

    val variants: List<String>

    val defaultVariant: String

    /** The variant of [selectedVariant]; an unknown name gives the default one. */
    fun getTestType(selectedVariant: String): AbraVariant
}
