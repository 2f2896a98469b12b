/*
 * Rollout arms whose names equal the experiment's, but declared as a distinct type.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class FriendsTabRolloutVariant(
    override val variantName: String,
) : AbraVariant {
    Control("0_Control"),
    Test("1_FriendsTab")
}
