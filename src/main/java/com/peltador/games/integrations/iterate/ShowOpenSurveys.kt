/*
 * Extension functions on IterateSurveyReporterImpl, each launching one screen-opening survey
 * through promptSurvey with a name read from the application's string resources. Five of the six
 * first raise a counter held by the reporter; the games tab survey raises none. The friends and me
 * tab surveys also pass referral and then game, in that order, while the others pass only the
 * fragment manager and the name. Since each function suspends, the increment finishes before the
 * prompt starts.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

/*
 * The surveys of opening a screen: each counts the visit first, so the traits sent with the survey
 * already hold it, then prompts the survey named by its string resource.
 */

suspend fun IterateSurveyReporterImpl.showBadgeDetailSurvey(fragmentManager: FragmentManager) {
    badgeDetailAttendanceRateRepository.incrementAttendanceCount()
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_BADGE_DETAIL))
}

suspend fun IterateSurveyReporterImpl.showTrophyCaseSurvey(fragmentManager: FragmentManager) {
    trophyCaseAttendanceRateRepository.incrementAttendanceCount()
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_TROPHY_CASE))
}

suspend fun IterateSurveyReporterImpl.showFriendsTabSurvey(fragmentManager: FragmentManager, game: String, referral: String) {
    friendsTabAttendanceRateRepository.incrementAttendanceCount()
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_FRIENDS_TAB), referral, game)
}

suspend fun IterateSurveyReporterImpl.showMeTabSurvey(fragmentManager: FragmentManager, game: String, referral: String) {
    meTabAttendanceRateRepository.incrementAttendanceCount()
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_ME_TAB), referral, game)
}

/**
 * No counter is raised here, and promptSurvey's result is returned as the expression body.
 */
suspend fun IterateSurveyReporterImpl.showGamesTabSurvey(fragmentManager: FragmentManager) =
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_GAMES_TAB))

suspend fun IterateSurveyReporterImpl.showSponsoredCollectionHubSurvey(fragmentManager: FragmentManager) {
    // Unlike the others, this calls a visit count on the engagement repository rather than an
    // attendance count.
    sponsoredCollectionEngagementRepository.incrementHubVisitCount()
    promptSurvey(fragmentManager, application.getString(R.string.OPEN_SPONSORED_COLLECTION_HUB))
}
