/*
 * Hands promptSurvey the survey named by the RETURN_FROM_ARCHIVE string resource, passing no
 * referral page or referral game.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

suspend fun IterateSurveyReporterImpl.showReturnFromArchiveSurvey(fragmentManager: FragmentManager) =
    promptSurvey(
        fragmentManager = fragmentManager,
        surveyName = application.getString(R.string.RETURN_FROM_ARCHIVE)
    )
