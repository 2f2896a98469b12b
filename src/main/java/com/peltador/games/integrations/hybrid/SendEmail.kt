package com.peltador.games.integrations.hybrid

/**
 * A web game's request to send an email: the type picks the email template ("feedback",
 * "feedback-wordle", "custom", ...); a custom email takes its recipient, subject and message from
 * the request.
 */
data class SendEmail(
    val emailType: String,
    val recipient: String = "",
    val subject: String = "",
    val message: String = ""
)
