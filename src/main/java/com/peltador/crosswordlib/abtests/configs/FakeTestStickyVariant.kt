/*
 * Two AbraVariant values, A and B, each carrying its own variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class FakeTestStickyVariant(override val variantName: String) : AbraVariant {
    VARIANT_A("variant_a"),
    VARIANT_B("variant_b");
}
