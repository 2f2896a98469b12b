/*
 * Three AbraVariant arms, a control and two new-home arms, each identified by its variantName
 * string.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class GamesHomeVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    NewHome("1_NewHome"),
    NewHomePastPuzzles("2_NewHomeSBPastPuzzles");
}
