package com.peltador.games.core.victoryDialog.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit

/**
 * Dimension configuration for the congratulations screen.
 *
 * Implementations:
 * - [CongratsDimensCompact]: widths below 750dp
 * - [CongratsDimensMedium] and [CongratsDimensLarge]: wider layouts, chosen by height
 */
@Immutable
public interface CongratsDimens {
  /** The available height the dimensions were chosen for. */
  public val height: Float

  /**
   * Compact returns 56 here whatever height it was built with.
   */
  public val minHeight: Float

  public val titleSize: TextUnit

  public val headlineSize: TextUnit

  public val subtitleSize: TextUnit

  public val eyebrowSize: TextUnit

  public val captionSize: TextUnit

  public val footerSize: TextUnit

  public val bodyTextSize: TextUnit

  public val buttonTextSize: TextUnit

  public val labelSize: TextUnit

  /**
   * The Float sizes and gaps are plain numbers, and callers must convert them to Dp themselves,
   * unlike cardPadding, which is already in Dp.
   */
  public val artSize: Float

  public val sectionGap: Float

  public val cardPadding: PaddingValues

  public val titleGap: Float

  public val smallGap: Float

  public val iconGap: Float

  public val buttonGap: Float

  public val iconSize: Float
}
