package com.peltador.crossword.integrations.iterate

import android.net.Uri

/**
 * The game name is placed into the survey link's query exactly as given.
 */
object IterateDeepLinks {

    /**
     * Builds the deep link that opens the app for the survey of the given game
     */
    fun buildSurveyLink(gameName: String): Uri =
        Uri.parse("nytxwd://iterate?surveyReferralGame=$gameName")

    object GetParams {
    }
}
