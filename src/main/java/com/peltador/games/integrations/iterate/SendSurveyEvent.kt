/*
 * Builds two maps from the same user traits and sends them to Iterate. Keys ending "_u" plus the
 * ever-clicked crossplay flag go to identify. Keys ending "_r" plus the this-session flag go with
 * the survey event.
 */
package com.peltador.games.integrations.iterate

import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.Iterate
import com.seldalio.iterate.model.StringToAnyMap

suspend fun IterateSurveyReporterImpl.sendSurveyEvent(
    referralPage: String?,
    referralGame: String?,
    surveyName: String,
    fragmentManager: FragmentManager
) {
    val userTraits = getUserTraits(referralPage, referralGame)
    val eventTraits = StringToAnyMap()

    // The suffixes keep the two copies of each trait apart; for example, a trait "x" becomes "x_u"
    // here and "x_r" in contextMap.
    eventTraits.putAll(
        userTraits.mapKeys { (key, _) -> key + "_u" }
    )
    eventTraits["crossplayCardClicked_u"] = crossplayCardTraitsRepository.getCardEverClicked()

    val contextMap = StringToAnyMap()
    contextMap.putAll(
            userTraits.mapKeys { (key, _) -> key + "_r" }
        )

    contextMap["crossplayCardClicked_r"] = crossplayCardTraitsRepository.getCardClickedThisSession()

    // Runs before sendEvent, so identify receives the "_u" traits before the event is sent.
    Iterate.identify(eventTraits)

    Iterate.sendEvent(
        eventName = surveyName,
        fragmentManager = fragmentManager,
        eventTraits = contextMap,
    )
}
