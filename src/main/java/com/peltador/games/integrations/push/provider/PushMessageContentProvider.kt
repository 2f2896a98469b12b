/*
 * Declares how to build the Intent for a puzzle id, and PushMessageHandlerImpl receives an
 * implementation.
 */
package com.peltador.games.integrations.push.provider

import android.app.Application
import android.content.Intent

interface PushMessageContentProvider {
    fun buildPuzzleIntent(application: Application, puzzleId: Int): Intent
}
