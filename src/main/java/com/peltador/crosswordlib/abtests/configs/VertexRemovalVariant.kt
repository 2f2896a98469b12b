/*
 * Control and test AbraVariant arms, each bound to one variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class VertexRemovalVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Test("1_Removed");
}
