/*
 * Declares handling for push intents, push data maps and new push tokens; handlePush returns a
 * Boolean.
 */
package com.peltador.games.integrations.analytics.base.capabilities

import android.content.Context
import android.content.Intent

interface PushMessenger {
    fun onIntent(context: Context, intent: Intent)
    fun handlePush(dataFromPush: Map<*, *>): Boolean
    fun onNewToken(token: String)
}
