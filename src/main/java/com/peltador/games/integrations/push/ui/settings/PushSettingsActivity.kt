/*
 * Shows a screen with one puzzle-notification switch and keeps it in step with an injected
 * settings manager. A user press on the switch is reverted at once and forwarded as toggle(). The
 * manager's subscribed flow then sets the real checked state and label, and its loading flow swaps
 * the switch for a spinner. Its actions flow decides what follows: a system permission request, a
 * dialog pointing to the app's notification settings, or an error toast. Each permission outcome,
 * from the system prompt, the dialog or a return from settings, goes back to the manager through
 * onPermissionResult.
 */
package com.peltador.games.integrations.push.ui.settings

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.crossword.R
import com.peltador.games.integrations.push.databinding.ActivityPushPreferenceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class PushSettingsActivity : Hilt_PushSettingsActivity() {

    @Inject
    lateinit var settingsPermissionsHandler: PushSettingsManagerImpl

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    private lateinit var binding: ActivityPushPreferenceBinding

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires; the granted flag goes on to the manager.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private val notificationManager by lazy {
        NotificationManagerCompat.from(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPushPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.k)
        observeStates()
        // The listener is set after the collectors start, and it ignores programmatic changes, so
        // updates from the subscribed flow never call toggle().
        binding.puzzleNotificationSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
            onSwitchToggled(compoundButton, isChecked)
        }
        et2PageLifecycleDelegate.attach(this, "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar Up arrow acts as a back press; other items return false so default handling
        // applies.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return false
    }


    private fun showSettingsPrompt() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.o))
            .setPositiveButton(getString(R.string.i), ::onSettingsAccepted)
            .setNegativeButton(getString(R.string.j), ::onSettingsDeclined)
            .show()
    }

    /**
     * flowWithLifecycle collects flowOf(Unit) again each time the activity reaches STARTED. The
     * activity is already started here, so the first emission comes at once and drop(1) discards
     * it. take(1) keeps the next one, which arrives when the user returns from settings, and then
     * the listener ends.
     */
    private fun onSettingsAccepted(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // re-check the permission once, when the user comes back from the system settings
        flowOf(Unit)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .drop(1)
            .take(1)
            .onEach {
                settingsPermissionsHandler.onPermissionResult(notificationManager.areNotificationsEnabled())
            }
            .launchIn(lifecycleScope)
        // If no settings screen resolves, nothing opens and the re-check waits for the next
        // restart.
        openAppNotificationSettings(this)
    }

    /**
     * Declining reports a denied result, so the manager can settle its state.
     */
    private fun onSettingsDeclined(dialog: DialogInterface, which: Int) {
        lifecycleScope.launch {
            settingsPermissionsHandler.onPermissionResult(false)
        }
        dialog.dismiss()
    }

    private fun observeStates() {
        // Each flow gets its own coroutine because collect suspends forever. lifecycleScope keeps
        // them running until the activity is destroyed.
        lifecycleScope.launch {
            settingsPermissionsHandler.actions.collect {
                when (it) {
                    PushSettingsManager.Action.AskSystem -> {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }

                    PushSettingsManager.Action.MoveToSettings -> {
                        showSettingsPrompt()
                    }

                    PushSettingsManager.Action.ShowErrorMessage -> {
                        Toast.makeText(
                            this@PushSettingsActivity,
                            getString(R.string.g),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        lifecycleScope.launch {
            settingsPermissionsHandler.subscribed.collect { subscribed ->
                binding.puzzleNotificationSwitch.isChecked = subscribed
                // Skips the thumb animation so the switch snaps to the manager's value.
                binding.puzzleNotificationSwitch.jumpDrawablesToCurrentState()
                binding.textView.setText(if (subscribed) R.string.n else R.string.m)
            }
        }

        lifecycleScope.launch {
            settingsPermissionsHandler.loading.collect { isWorking ->
                setUiWorking(isWorking)
            }
        }
    }

    private fun onSwitchToggled(compoundButton: CompoundButton, isChecked: Boolean) {
        // isPressed separates real taps from the isChecked writes in the subscribed collector;
        // without it those writes would trigger toggle() again.
        if (compoundButton.isPressed) {
            compoundButton.isChecked = !isChecked
            // revert the user's toggle; the subscribed state sets the real value
            compoundButton.jumpDrawablesToCurrentState()
            lifecycleScope.launch {
                settingsPermissionsHandler.toggle()
            }
        }
    }

    private fun openAppNotificationSettings(context: Context) {
        with(Intent()) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Checking resolveActivity first avoids ActivityNotFoundException on devices with no
            // matching settings screen.
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            }
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        lifecycleScope.launch {
            settingsPermissionsHandler.onPermissionResult(isGranted)
        }
    }

    /**
     * The spinner and the switch are never shown together, so no toggle can start while work is
     * running.
     */
    private fun setUiWorking(isWorking: Boolean) {
        binding.puzzleNotificationSpinner.isVisible = isWorking
        binding.puzzleNotificationSwitch.isVisible = !isWorking
    }

    companion object {
        /**
         * Builds an explicit intent that callers use to open this screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PushSettingsActivity::class.java)
        }
    }
}
