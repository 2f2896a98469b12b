/*
 * Default colours for the friends tab's names, current-user indicator, page indicator, loading
 * indicator and invitation usernames.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * The page-indicator dots are black at 30% alpha, while the current-user indicator follows
 * nearBlackColor.
 */
data class ExtendedFriendsTabColors(
  val friendsTabYouTag: Color = Color(0xFFCCCCCC),
  val friendsTabPersonName: Color = Color(0xFF727272),
  val friendsCurrentUserIndicator: Color = nearBlackColor,
  val pageIndicatorDots: Color = Color.Black.copy(alpha = .3f),
  val pageIndicatorBackground: Color = Color(0xFFDFDFDF),
  val loadingIndicator: Color = Color(0xFF979797),
  val friendInvitationUsernameColor: Color = Color(0xFF346EB7)
)
