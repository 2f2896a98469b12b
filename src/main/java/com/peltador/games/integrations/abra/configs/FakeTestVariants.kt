/*
 * Lists the fake test variants. FakeTestSpec builds its variant list from these entries.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class FakeTestVariants(override val variantName: String) : AbraVariant {
    Control(variantName = "0_Control"),
    FakeTest(variantName = "1_FakeTest"),
}
