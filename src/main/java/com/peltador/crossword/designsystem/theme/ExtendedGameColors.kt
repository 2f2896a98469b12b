package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class ExtendedGameColors(
    public val wordle: Color = Color(0xffd3d6da),
    public val spellingBee: Color = Color(0xfff7da21),
    public val tiles: Color = Color(0xffb5e352),
    public val sudoku: Color = Color(0xfffb9b00),
    public val letterBoxed: Color = Color(0xfffc716b),
    public val connections: Color = Color(0xffa89cf3),
    public val dailyCrossword: Color = Color(0xff6493e6),
    public val miniCrossword: Color = Color(0xff95befa)
)
