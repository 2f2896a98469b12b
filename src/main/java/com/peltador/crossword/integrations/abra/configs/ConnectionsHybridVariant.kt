/*
 * Lists the two connections hybrid variants, each holding the name compared against assigned
 * variant strings.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class ConnectionsHybridVariant(override val variantName: String) : AbraVariant {
    Control(variantName = "0_Control"),
    Test(variantName = "1_ConnectionsV2")
}
