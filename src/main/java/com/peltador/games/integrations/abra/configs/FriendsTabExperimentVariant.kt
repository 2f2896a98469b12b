/*
 * The two arms of the friends tab experiment, each with its variant name.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class FriendsTabExperimentVariant(
    override val variantName: String,
) : AbraVariant {
    Control("0_Control"),
    Test("1_FriendsTab")
}
