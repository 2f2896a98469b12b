/*
 * Maps each game to a default accent color, plus a neutral one, as an immutable data class whose
 * defaults callers can override per field by named arguments or copy.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * mini repeats datePickerSelected and neutral repeats unselected from ExtendedComponentColors.
 */
@Immutable
public data class ExtendedGameColors(
    public val wordle: Color = Color(0xffd3d6da),
    public val spellingBee: Color = Color(0xfff7da21),
    public val tiles: Color = Color(0xffb5e352),
    public val sudoku: Color = Color(0xfffb9b00),
    public val letterBoxed: Color = Color(0xfffc716b),
    public val connections: Color = Color(0xffa89cf3),
    public val crossword: Color = Color(0xff6493e6),
    public val mini: Color = Color(0xff95befa),
    public val midi: Color = Color(0xff9b8ef0),
    public val strands: Color = Color(0xffc0ddd9),
    public val pips: Color = Color(0xffd07cca),
    public val neutral: Color = Color(0xffdfdfdf)
)
