package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager

/**
 * this object lets us launch surveys and report statuses to Iterate. Each prompt returns at once
 * and shows its survey later.
 */
interface IterateSurveyReporter {
    fun promptOpenBadgeDetailSurvey(fragmentManager: FragmentManager)

    fun promptOpenFriendsTabSurvey(fragmentManager: FragmentManager, game: String, referral: String)

    fun promptOpenGamesTabSurvey(fragmentManager: FragmentManager)

    fun promptOpenMeTabSurvey(fragmentManager: FragmentManager, game: String, referral: String)

    fun promptOpenSponsoredCollectionHubSurvey(fragmentManager: FragmentManager)

    fun promptOpenTrophyCaseSurvey(fragmentManager: FragmentManager)

    fun promptReturnFromArchiveSurvey(fragmentManager: FragmentManager)

    fun promptReturnFromBonusPuzzleSurvey(fragmentManager: FragmentManager, game: String?)

    fun promptReturnFromPacksSurvey(fragmentManager: FragmentManager)

    fun promptReturnFromSponsoredCollectionHubSurvey(fragmentManager: FragmentManager, collectionId: String?)

    fun promptReturnToGamesTabSurvey(fragmentManager: FragmentManager, game: String, referral: String?)

    /**
     * resets state on Iterate side
     */
    fun resetIterateRepository()
}
