/*
 * Control and animated card appearance, each identified by its variantName string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class GamesHomeAnimationVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    AnimateCardsAppearing("1_AnimateCardsAppearing"),
}
