/*
 * Hands promptSurvey the return-to-games-tab survey, named by the RETURN_TO_NEW_GAMES_TAB_SURVEY
 * string resource. It forwards both the referral page and the referral game unchanged.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

suspend fun IterateSurveyReporterImpl.showReturnToGamesTabSurvey(
    fragmentManager: FragmentManager,
    referralPage: String?,
    referralGame: String?
) =
    promptSurvey(
        fragmentManager = fragmentManager,
        surveyName = application.getString(R.string.RETURN_TO_NEW_GAMES_TAB_SURVEY),
        referralPage = referralPage,
        referralGame = referralGame
    )
