/*
 * Models survey types as a sealed hierarchy, so a when over them can be exhaustive. The three tab
 * data classes carry a referral game and a referral page, and OpenGamesTab carries nothing. Each
 * remaining object implements Navigable with a fixed routeName, and the companion list collects
 * all eight of them.
 */
package com.peltador.games.navigation.iterate

sealed interface IterateSurveyType {
  /**
   * Only the object cases implement this, so the tab data classes and OpenGamesTab have no route
   * name.
   */
  sealed interface Navigable : IterateSurveyType {
    val routeName: String
  }

  data class OpenFriendsTab(val referralGame: String, val referralPage: String) :
    IterateSurveyType

  data class OpenMeTab(val referralGame: String, val referralPage: String) :
    IterateSurveyType

  data class ReturnToGamesTab(val referralGame: String, val referralPage: String) :
    IterateSurveyType

  object OpenGamesTab : IterateSurveyType

  object ReturnFromPacks : IterateSurveyType, Navigable {
    override val routeName: String = "returnFromPacks"
  }

  object ReturnFromArchive : IterateSurveyType, Navigable {
    override val routeName: String = "returnFromArchive"
  }

  object OpenTrophyCase : IterateSurveyType, Navigable {
    override val routeName: String = "openTrophyCase"
  }

  object OpenBadgeDetail : IterateSurveyType, Navigable {
    override val routeName: String = "openBadgeDetail"
  }

  object OpenSponsoredCollectionHub : IterateSurveyType, Navigable {
    override val routeName: String = "openSponsoredCollectionHub"
  }

  object ReturnFromSponsoredCollectionHub : IterateSurveyType, Navigable {
    override val routeName: String = "returnFromSponsoredCollectionHub"
  }

  object OpenBonusHub : IterateSurveyType, Navigable {
    override val routeName: String = "openBonusHub"
  }

  object ReturnFromBonusPuzzle : IterateSurveyType, Navigable {
    override val routeName: String = "returnFromBonusPuzzle"
  }

  companion object {
    /**
     * The list is kept by hand, so a new Navigable object is left out until it is added here.
     */
    val navigables = listOf(
      ReturnFromPacks,
      ReturnFromArchive,
      OpenTrophyCase,
      OpenBadgeDetail,
      OpenSponsoredCollectionHub,
      ReturnFromSponsoredCollectionHub,
      OpenBonusHub,
      ReturnFromBonusPuzzle,
    )
  }
}
