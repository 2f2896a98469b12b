/*
 * Describes one message: whether it can show and why, its Data, static content and an optional
 * cap.
 */
package com.peltador.android.onsitemessaging.api

data class Message(
        val name: String,
        val canShow: Boolean,
        val reason: String,
        val audience: String?,
        val messageData: Data,
        val staticContent: ArrayList<OnsiteMessagingStaticContent>,
        val messageCap: MessageCapInfo?
)
