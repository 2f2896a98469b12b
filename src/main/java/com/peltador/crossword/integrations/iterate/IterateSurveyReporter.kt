package com.peltador.crossword.integrations.iterate

import androidx.fragment.app.FragmentManager

/**
 * this object lets us launch surveys and report statuses to Iterate.
 */
interface IterateSurveyReporter {


    /**
     * Initializes the Iterate SDK to allow starting surveys
     */
    fun loadSurveys()

    /**
     * Asks Iterate to show an intro animation.
     */
    fun showIntro(fragmentManager: FragmentManager)

    /**
     * Asks Iterate to show the next available survey.
     */
    fun showSurvey(fragmentManager: FragmentManager)

    /**
     * Asks Iterate to dismiss any dialogs that it may be showing.
     */
    fun hideSurvey(fragmentManager: FragmentManager)
    /**
     * Unlike hideSurvey, this dismisses without needing a fragment manager.
     */
    fun dismissSurvey()

    /**
     * Shows a survey for the given referral page and game.
     */
    fun showSurveyWithReferral(fragmentManager: FragmentManager, referralPage: String, referralGame: String)

    /**
     * resets state on Iterate side
     */
    fun resetState()
}
