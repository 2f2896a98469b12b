/*
 * Control and one test arm, each identified by its variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class ConnectionsHybridVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Test("1_ConnectionsV2");
}
