/*
 * Holds the fixed sizes for the compact congratulations layout, which createCongratsDimens picks
 * for any width below 750dp.
 */
package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * height records the available height the instance was built for; no other value in this class
 * depends on it.
 */
@Immutable
public class CongratsDimensCompact(public override val height: Float) : CongratsDimens {
  public override val titleSize: TextUnit = 32.sp

  public override val headlineSize: TextUnit = 30.sp

  public override val subtitleSize: TextUnit = 18.sp

  public override val eyebrowSize: TextUnit = 34.sp

  public override val captionSize: TextUnit = 16.sp

  public override val footerSize: TextUnit = 12.sp

  public override val bodyTextSize: TextUnit = 16.sp

  public override val buttonTextSize: TextUnit = 16.sp

  public override val labelSize: TextUnit = 14.sp

  /**
   * Computed by a getter instead of stored, but it always yields 56.
   */
  public override val minHeight: Float
    get() = 56f

  /**
   * Float values are bare numbers, not Dp or sp, so callers apply the unit; only cardPadding
   * carries dp, with 18 horizontal and 8 vertical.
   */
  public override val artSize: Float = 32f

  public override val sectionGap: Float = 20f

  public override val cardPadding: PaddingValues = PaddingValues(18.dp, 8.dp)

  public override val titleGap: Float = 12f

  public override val smallGap = 8f

  public override val iconGap: Float = 20f

  public override val buttonGap = 20f

  public override val iconSize: Float = 64f
}
