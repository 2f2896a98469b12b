/*
 * Default dimensions for the bonus hub's cards, stack lines, ribbon, footer and progress star,
 * each given as a Float converted to Dp so that fractional sizes such as 97.75 dp can be written
 * directly.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The three stack-line offsets step by 3.5 and then by 3.75 dp (3, 6.5, 10.25), and the ribbon's
 * top and bottom joints start with the same width and x offset of 4 dp.
 */
data class ExtendedBonusHubSizes(
  val cardBorderWidth: Dp = 1f.dp,
  val cardContentVerticalPadding: Dp = 20f.dp,
  val subtitleTopPadding: Dp = 4f.dp,
  val stackLineHeight: Dp = 16f.dp,
  val stackLineCornerRadius: Dp = 16f.dp,
  val stackLineStrokeWidth: Dp = 1f.dp,
  val stackLineBaseInset: Dp = 1f.dp,
  val stackLineInsetStep: Dp = 2f.dp,
  val stackLineOffsetGreen: Dp = 3f.dp,
  val stackLineOffsetBlue: Dp = 6.5f.dp,
  val stackLineOffsetPurple: Dp = 10.25f.dp,
  val ribbonWidth: Dp = 97.75f.dp,
  val ribbonTabletAnchorWidth: Dp = 478f.dp,
  val ribbonEndInset: Dp = 13.58f.dp,
  val ribbonTextGap: Dp = 10f.dp,
  val ribbonOverhangTop: Dp = 6f.dp,
  val ribbonOverhangBottom: Dp = 14f.dp,
  val ribbonHeight: Dp = 115f.dp,
  val ribbonNotchDepth: Dp = 10f.dp,
  val ribbonJointWidth: Dp = 4f.dp,
  val ribbonJointXOffset: Dp = 4f.dp,
  val ribbonJointWidthBottom: Dp = 4f.dp,
  val ribbonJointXOffsetBottom: Dp = 4f.dp,
  val footerBottomPadding: Dp = 24f.dp,
  val footerTopPadding: Dp = 8f.dp,
  val progressStarSize: Dp = 64f.dp,
  val progressStarCornerRadius: Dp = 8f.dp,
  val progressStarTopPadding: Dp = 20f.dp,
)
