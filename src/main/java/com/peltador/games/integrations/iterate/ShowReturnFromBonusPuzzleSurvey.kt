/*
 * Hands promptSurvey the bonus-puzzle return survey, whose name comes from a string resource.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

suspend fun IterateSurveyReporterImpl.showReturnFromBonusPuzzleSurvey(
    fragmentManager: FragmentManager,
    referralGame: String?
) =
    promptSurvey(
        fragmentManager = fragmentManager,
        surveyName = application.getString(R.string.RETURN_FROM_BONUS_PUZZLE_SURVEY),
        referralPage = referralGame,
        referralGame = referralGame
    )
