/*
 * Hands promptSurvey the sponsored-collection-hub return survey, named from a string resource. It
 * forwards the caller's referral page and passes no referralGame argument.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.peltador.crossword.R

suspend fun IterateSurveyReporterImpl.showReturnFromSponsoredCollectionHubSurvey(
    fragmentManager: FragmentManager,
    referralPage: String?
) =
    promptSurvey(
        fragmentManager = fragmentManager,
        surveyName = application.getString(R.string.RETURN_FROM_SPONSORED_COLLECTION_HUB_SURVEY),
        referralPage = referralPage
    )
