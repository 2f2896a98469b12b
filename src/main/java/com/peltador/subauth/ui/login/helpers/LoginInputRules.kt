package com.peltador.subauth.ui.login.helpers

/**
 * What the login screens accept before asking the account server: an email of the form
 * name@domain.tld (surrounding spaces ignored) and a password that is not empty.
 */
object LoginInputRules {

    private val emailPattern = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** The email as it is sent: without surrounding spaces. */
    fun normalizeEmail(email: String): String = email.trim()

    fun isValidEmail(email: String): Boolean {
        val trimmed = normalizeEmail(email)
        return trimmed.length <= MAX_EMAIL_LENGTH && emailPattern.matches(trimmed) && !trimmed.contains("..")
    }

    fun isValidPassword(password: String): Boolean = password.isNotEmpty()

    /** The longest address mail servers carry (RFC 5321's path limit less its brackets). */
    const val MAX_EMAIL_LENGTH = 254
}
