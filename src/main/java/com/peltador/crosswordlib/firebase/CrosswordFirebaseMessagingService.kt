/*
 * Routes Firebase Cloud Messaging callbacks. A message whose data holds a puzzle URL goes to the
 * new-puzzle processor, and any other message goes to the analytics manager. A refreshed token
 * clears the cached token before the new one is set.
 */
package com.peltador.crosswordlib.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.peltador.crosswordlib.CrosswordApplication
import com.peltador.crosswordlib.push.NewPuzzlePushProcessor
import com.peltador.crosswordlib.push.PushReceiverBridge

class CrosswordFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The cast throws ClassCastException if the application object is not a
        // CrosswordApplication.
        val crosswordApplication = applicationContext as CrosswordApplication
        if (NewPuzzlePushProcessor.isPuzzleUrl(message.data)) {
            NewPuzzlePushProcessor(crosswordApplication)
                .onPushReceived(message.data)
            // Returning here keeps puzzle pushes away from the analytics manager.
            return
        }

        PushReceiverBridge(this).also {
            it.analyticsManager
                .maybeHandleFirebaseMessengerData(message.data)
        }
    }

    override fun onNewToken(token: String) {
        PushReceiverBridge(this).also {
            it.pushMessagingHelper.clearCachedToken()
            it.analyticsManager.setPushToken(token)
        }
    }
}
