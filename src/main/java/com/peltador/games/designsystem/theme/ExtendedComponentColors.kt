/*
 * Holds the games theme's default colors for backgrounds, buttons and selection states, plus two
 * alpha fractions, in one data class where every field has a default.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * supportingTextAlpha (0.65) and disabledAlpha (0.3) are Float fractions rather than colors;
 * datePickerSelected shares its value with ExtendedGameColors.mini.
 */
public data class ExtendedComponentColors(
    public val appBackground: Color = Color(0xfff8f8f8),
    public val navigationCardBackground: Color = Color(0xff2a2a2a),
    public val primary: Color = Color.Black,
    public val primaryContent: Color = nearBlackColor,
    public val primaryButtonBackground: Color = Color.Black,
    public val primaryButtonContent: Color = Color.White,
    public val secondaryButtonBackground: Color = Color.Transparent,
    public val secondaryButtonContent: Color = Color.Black,
    public val secondaryButtonBorder: Color = Color.Black,
    public val supportingTextAlpha: Float = 0.65f,
    public val datePickerSelected: Color = Color(0xff95befa),
    public val selected: Color = Color.Black,
    public val unselected: Color = Color(0xffdfdfdf),
    public val disabledAlpha: Float = 0.3f,
    public val topAppBarBackground: Color = Color.White
)
