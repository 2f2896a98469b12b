/*
 * Groups the colors, TPLTypography values, spacing and alignment used to style a tile, including
 * where its media sits; the typography entries become concrete TextStyles through
 * resolveTextStyle.
 */
package com.peltador.android.tpl.theme

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.color.TPLExtendedColor
import com.peltador.android.tpl.tile.TileMediaPosition
import com.peltador.android.tpl.typography.TPLTypography

/**
 * dividerSpacing is the only nullable field here. As a data class, equality and copy cover every
 * field, so a variant theme can be made with copy and named arguments.
 */
data class TileTheme(
    val aspectRatio: Float,
    val backgroundColor: TPLExtendedColor,
    val borderColor: TPLExtendedColor,
    val cornerRadius: Dp,
    val dividerSpacing: Dp?,
    val borderWidth: Dp,
    val topLabelColor: TPLExtendedColor,
    val topLabel: TPLTypography,
    val descriptionColor: TPLExtendedColor,
    val description: TPLTypography,
    val titleColor: TPLExtendedColor,
    val title: TPLTypography,
    val horizontalAlignment: Alignment.Horizontal,
    val verticalAlignment: Alignment.Vertical,
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val contentVerticalAlignment: Alignment.Vertical,
    val contentHorizontalAlignment: Alignment.Horizontal,
    val contentVerticalSpacing: Dp,
    val contentTextAlignment: TextAlign,
    val mediaVerticalAlignment: Alignment.Vertical,
    val mediaHorizontalAlignment: Alignment.Horizontal,
    val mediaPosition: TileMediaPosition
)
