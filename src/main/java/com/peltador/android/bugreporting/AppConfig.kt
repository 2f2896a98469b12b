package com.peltador.android.bugreporting

/**
 * The addresses a bug report uses: where it is mailed, and the terms and privacy pages that the
 * report screen's disclaimer links to.
 */
class AppConfig {
    val termsOfServiceUrl = "https://www.publisher.example/subscription/privacy-policy#terms-of-service"
    val privacyPolicyUrl = "https://www.publisher.example/subscription/privacy-policy"

    /** The crossword support address (the app's crossword_email_recipient). */
    fun getAppCrosswordEmail(): String = "support@puzzles.example"
}
