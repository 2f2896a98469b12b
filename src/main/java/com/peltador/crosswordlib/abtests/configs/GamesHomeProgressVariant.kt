/*
 * AbraVariant with a control arm and a progress arm, each identified by the string given.
 */
package com.peltador.crosswordlib.abtests.configs

import com.peltador.android.abra.AbraVariant

enum class GamesHomeProgressVariant(override val variantName: String) : AbraVariant {
    Control("0_Control"),
    Progress("1_Progress");
}
