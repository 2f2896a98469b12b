/*
 * Referring-source types, where getTypeMessage returns the text stored as
 * ReferringSourceData.type.
 */
package com.peltador.games.integrations.et2.models

enum class ReferringSourceType(private val typeMessage: String) {
    PushType("push notification");

    fun getTypeMessage(): String = this.typeMessage
}
