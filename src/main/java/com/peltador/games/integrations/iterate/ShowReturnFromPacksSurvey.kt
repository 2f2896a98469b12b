/*
 * Hands promptSurvey the survey named by the RETURN_FROM_PACKS string resource, passing only the
 * fragment manager and that name.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

suspend fun IterateSurveyReporterImpl.showReturnFromPacksSurvey(fragmentManager: FragmentManager) =
    promptSurvey(
        fragmentManager = fragmentManager,
        surveyName = application.getString(R.string.RETURN_FROM_PACKS)
    )
