/*
 * Two experiment arms whose variantName strings are what the test spec matches selections against.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class MeTabExperimentVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Test("1_MeTab");
}
