/*
 * Describes the connections hybrid test through the Abra TestSpec contract: its test name, its two
 * variant names, a Control default, and how a selected name maps back to a variant.
 */
package com.peltador.crossword.integrations.abra.configs

import com.peltador.android.abra.AbraVariant
import com.peltador.android.abra.models.TestSpec

object ConnectionsHybridTestSpec : TestSpec {
    override val testName = "GAMES_hybridConnectionsAndroid_0111"
    override val variants: List<String> = listOf(
        ConnectionsHybridVariant.Control.variantName,
        ConnectionsHybridVariant.Test.variantName
    )
    override val defaultVariant: String = ConnectionsHybridVariant.Control.variantName
    /**
     * Only an exact, case-sensitive match on Test's variantName yields Test. Every other string
     * yields Control.
     */
    override fun getTestType(selectedVariant: String): AbraVariant {
        return when (selectedVariant) {
            ConnectionsHybridVariant.Test.variantName -> {
                ConnectionsHybridVariant.Test
            }

            else -> {
                ConnectionsHybridVariant.Control
            }
        }
    }
}
