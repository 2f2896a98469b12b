/*
 * Control and one variant arm of an AbraVariant test, each with its own variantName.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class FreeTrialRemovalTest(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Variant("1_NoTrial");
}
