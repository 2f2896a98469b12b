/*
 * Declares an interface whose companion object holds an enum of five privacy link kinds.
 */
package com.peltador.crossword.integrations.purr.di

interface PurrUiActivityDependencies {

    companion object {
        enum class PurrPrivacyLink {
            EMAIL,
            TRACKERS,
            DAA_WEB,
            DAA_APPS,
            PRIVACY_POLICY
        }
    }
}
