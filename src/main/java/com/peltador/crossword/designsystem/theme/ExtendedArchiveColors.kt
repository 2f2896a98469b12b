/*
 * Holds default colors for the archive date grid and title bar. Every property has a default, so a
 * no-argument constructor gives the full white-background set that LocalExtendedColors uses.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.ui.graphics.Color

data class ExtendedArchiveColors(
    val dateGridText: Color = Color(0xFF8B8B8B),
    val dateGridSpacer: Color = Color(0xFFDFDFDF),
    val dateGridButtonBackground: Color = Color.Transparent,
    val dateGridDisabledButtonBackground: Color = Color.Transparent,
    val dateGridDisabledButtonContent: Color = Color(0x12, 0x12, 0x12, 0x58),
    val dateGridButtonBorder: Color = Color(0xFFDFDFDF),
    val titleBarSeparator: Color = Color(0xFFAAAAAA),
    val background: Color = Color.White
)
