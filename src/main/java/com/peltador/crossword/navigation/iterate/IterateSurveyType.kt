/*
 * Kinds of survey trigger; only the Navigable objects carry a route string, and navigables gathers
 * them into one list.
 */
package com.peltador.crossword.navigation.iterate

interface IterateSurveyType {
    object OpenGamesTab : IterateSurveyType

    sealed interface Navigable : IterateSurveyType {
        val route: String
    }

    object ReturnFromPacks : IterateSurveyType, Navigable {
        override val route = "returnFromPacks"
    }

    object ReturnFromArchive : IterateSurveyType, Navigable {
        override val route = "returnFromArchive"
    }

    /**
     * Unlike the singleton kinds, each instance carries its own referral game and page.
     */
    class ReturnToGamesTab(
        val referralGame: String,
        val referralPage: String
    ) : IterateSurveyType

    companion object {
        /**
         * The list is written out by hand, so a new Navigable object appears here only once it is
         * added.
         */
        val navigables: List<Navigable> = listOf(
            ReturnFromPacks,
            ReturnFromArchive
        )
    }
}
