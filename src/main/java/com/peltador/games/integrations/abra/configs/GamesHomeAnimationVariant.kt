/*
 * Lists the home animation variants that GamesHomeAnimationTestSpec resolves selected names into.
 */
package com.peltador.games.integrations.abra.configs

import com.peltador.android.abra.AbraVariant

enum class GamesHomeAnimationVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    AnimateCardsAppearing("1_AnimateCardsAppearing"),
}
