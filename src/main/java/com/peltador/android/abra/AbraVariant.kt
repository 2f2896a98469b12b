package com.peltador.android.abra

/** One variant of an Abra test, under the name the allocator gives it. */
interface AbraVariant {
    val variantName: String
}
