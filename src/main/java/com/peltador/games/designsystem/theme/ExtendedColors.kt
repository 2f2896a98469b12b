/*
 * Bundles the per-area colour groups into one value; unlike the groups themselves, it has no
 * defaults, so every group must be supplied.
 */
package com.peltador.games.designsystem.theme

data class ExtendedColors(
  val gameColors: ExtendedGameColors,
  val textColors: ExtendedTextColors,
  val componentColors: ExtendedComponentColors,
  val archiveColors: ExtendedArchiveColors,
  val friendsTabColors: ExtendedFriendsTabColors,
  val sponsoredCollectionColors: ExtendedSponsoredCollectionColors,
  val bonusHubColors: ExtendedBonusHubColors,
)
