package com.peltador.android.tpl

import androidx.compose.ui.unit.dp
import com.peltador.android.tpl.rule.Axis
import com.peltador.android.tpl.rule.RuleToken

/**
 * Rule tokens. The first access to this object also initializes TPLColor, because every rule reads
 * one of its palette values.
 */
object RuleTokenValues {
    /**
     * Width 2.dp, compared with 1.dp for every other rule built here.
     */
    val thickHorizontalRule = RuleToken(
        TPLColor.paletteBlackWhite,
        2.dp,
        Axis.Horizontal
    )

    // The remaining rules are built but not exposed
    init {
        RuleToken(TPLColor.paletteBlackWhite, 1.dp, Axis.Horizontal)
    }

    val thinHorizontalRule = RuleToken(
        TPLColor.paletteNavyWhite,
        1.dp,
        Axis.Horizontal
    )

    /**
     * The vertical rules are constructed and then dropped. Nothing here holds them.
     */
    init {
        RuleToken(TPLColor.paletteBlackWhite, 1.dp, Axis.Vertical)
        RuleToken(TPLColor.paletteNavyWhite, 1.dp, Axis.Vertical)
    }
}
