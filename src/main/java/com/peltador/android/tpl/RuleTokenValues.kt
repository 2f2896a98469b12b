package com.peltador.android.tpl

import com.peltador.android.tpl.rule.Axis
import com.peltador.android.tpl.rule.RuleToken

/**
 * Rule tokens. The first access to this object also initializes TPLColor, because every rule reads
 * one of its palette values.
 */
object RuleTokenValues {
    /**
     * Width 2f, compared with 1f for every other rule built here.
     */
    val thickHorizontalRule = RuleToken(
        TPLColor.paletteBlackWhite,
        2f,
        Axis.Horizontal
    )

    // The remaining rules are built but not exposed
    init {
        RuleToken(TPLColor.paletteBlackWhite, 1f, Axis.Horizontal)
    }

    val thinHorizontalRule = RuleToken(
        TPLColor.paletteNavyWhite,
        1f,
        Axis.Horizontal
    )

    /**
     * The vertical rules are constructed and then dropped. Nothing here holds them.
     */
    init {
        RuleToken(TPLColor.paletteBlackWhite, 1f, Axis.Vertical)
        RuleToken(TPLColor.paletteNavyWhite, 1f, Axis.Vertical)
    }
}
