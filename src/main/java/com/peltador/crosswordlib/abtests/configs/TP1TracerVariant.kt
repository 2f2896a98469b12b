/*
 * Control and test AbraVariant arms, each keyed by its variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class TP1TracerVariant(override val variantName: String) : AbraVariant {
    Control("0_control"),
    Test("1_test");
}
