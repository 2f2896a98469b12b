package com.peltador.games.integrations.push.ui.permissions

import android.Manifest
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * One per activity: the activity registers the launcher, and its fragments (the midi victory
 * screen) launch the prompt through the same instance.
 */
@ActivityScoped
class PushPermissionHandler @Inject constructor(
  private val pushSubscriptionManager: PushSubscriptionManager,
  private val preferences: CrosswordPuzzlePreferences,
  private val scope: CoroutineScope,
  private val mainDispatcher: MainCoroutineDispatcher
) {

  /**
   * Must be assigned before launchIfNeeded reaches a branch that launches it, or access throws
   * UninitializedPropertyAccessException.
   */
  lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  /**
   * Registers the system permission request on the activity: a grant subscribes to the crossword
   * push tag, a denial unsubscribes from it.
   */
  fun registerPermissionLauncher(activity: AppCompatActivity) {
    requestPermissionLauncher =
      activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        scope.launch {
          if (granted) subscribeToPushNotifications(activity) else unsubscribeFromPushNotifications(activity)
        }
      }
  }

  /**
   * Shows at most one prompt per install, as governed by hasShownPushPrompt.
   */
  fun launchIfNeeded(activity: AppCompatActivity) {
    if (preferences.hasShownPushPrompt()) {
      return
    }
    // shouldShowRequestPermissionRationale is only checked on Android 13 and later, where
    // POST_NOTIFICATIONS is a runtime permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
        // The user has already been asked and has denied, so we just need to ask permission again.
        showPushPrompt(
          activity = activity,
          onPositive = { requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
          onNegative = { scope.launch { unsubscribeFromPushNotifications(activity) } }
        )
        return
      }
    }
    if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
      // The app has permission.
      // Save that the app has shown the prompt, so it won't be prompted in the future.
      // Update the push subscription to match the user's answer.
      showPushPrompt(
        activity = activity,
        onPositive = { scope.launch { subscribeToPushNotifications(activity) } },
        onNegative = { scope.launch { unsubscribeFromPushNotifications(activity) } }
      )
      return
    }
    // Reached only when notifications are off: on Android 13 and later the system permission
    // dialog is requested, and on older versions there is no permission to request.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // Ask the system for the notification permission.
      requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
      // The user has disabled notifications for this app.
      // We need to turn off push subscription tag, in case it wasn't set.
      scope.launch {
        unsubscribeFromPushNotifications(activity)
      }
    }
  }

  private suspend fun unsubscribeFromPushNotifications(activity: AppCompatActivity) {
    scope.launch {
      if (pushSubscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS)) {
        // The membership check makes this a no-op when not subscribed, so repeated denials never
        // hit the network.
        runCatching {
          pushSubscriptionManager.unsubscribe(PushSubscriptionTag.CROSSWORDS)
          NYTLogger.i("Successfully registered for push")
        }.onFailure {
          // Failures surface on the main dispatcher because a Toast must be shown from the UI
          // thread; the caller's scope may run elsewhere.
          withContext(mainDispatcher) {
            Toast.makeText(
              activity,
              activity.getString(R.string.push_unregistration_error),
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
    }
  }

  private suspend fun subscribeToPushNotifications(activity: AppCompatActivity) {
    scope.launch {
      // Skips the call when already subscribed, so answering yes twice does not re-register.
      if (!pushSubscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS)) {
        runCatching {
          pushSubscriptionManager.subscribe(PushSubscriptionTag.CROSSWORDS)
          NYTLogger.i("Successfully registered for push")
        }.onFailure {
          withContext(mainDispatcher) {
            Toast.makeText(
              activity,
              activity.getString(R.string.push_registration_error),
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
    }
  }

  private fun showPushPrompt(activity: AppCompatActivity, onPositive: () -> Unit, onNegative: () -> Unit) {
    // Recorded before the dialog is shown, so dismissing it without choosing still counts as
    // prompted and launchIfNeeded returns early next time.
    preferences.setShownPushPrompt()
    AlertDialog.Builder(activity, R.style.AlertDialogCustom)
      .setPositiveButton(R.string.dialog_yes) { _, _ ->
        onPositive.invoke()
      }
      .setNegativeButton(R.string.dialog_no) { _, _ ->
        onNegative.invoke()
      }
      .setMessage(R.string.new_puzzle_push_prompt_message)
      .setTitle(R.string.new_puzzle_push_prompt_title)
      .create().show()
  }

}
