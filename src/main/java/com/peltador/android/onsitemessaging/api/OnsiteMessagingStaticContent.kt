/*
 * Holds one named piece of static content with its ContentType and string value.
 */
package com.peltador.android.onsitemessaging.api

data class OnsiteMessagingStaticContent(
        val name: String,
        val type: ContentType,
        val value: String
)
