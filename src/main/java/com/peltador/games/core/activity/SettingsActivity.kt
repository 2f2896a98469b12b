/*
 * Shows the crossword settings screen: the activity hosts a preference fragment, applies the
 * stored light or dark theme and handles up navigation. A launch made through createIntent roots
 * the fragment at the puzzle preferences subtree and passes the puzzle data along. Any other
 * launch shows the full tree. Nested preference screens are pushed as new fragments on the back
 * stack. The fragment listens for preference writes between onResume and onPause and keeps the
 * dark and light checkboxes mutually exclusive. It stores the chosen mode in both the theme
 * repository and the puzzle preferences, then sends an analytics event describing the change.
 */
package com.peltador.games.core.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.peltador.crossword.R
import com.peltador.games.core.databinding.ActivitySettingsBinding
import com.peltador.games.data.library.repositories.theme.CrosswordGameThemePreferenceRepository
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.sharedprefs.ThemeMode
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.EventSource
import com.peltador.games.integrations.analytics.base.events.themeEvent.PuzzleThemeChangeEvent
import com.peltador.games.integrations.analytics.base.events.themeEvent.SettingsThemeChangeEvent
import com.peltador.games.integrations.analytics.base.events.themeEvent.ThemeEventAction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.PreferenceClickListener

/**
 * Hilt injects the fields below before super.onCreate returns, so onCreate can use them.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity(), PreferenceFragmentCompat.OnPreferenceStartScreenCallback {

    @Inject
    lateinit var et2PageLifecycleDelegate: ET2PageLifecycleDelegate

    @Inject
    lateinit var crosswordGameThemePreferenceRepository: CrosswordGameThemePreferenceRepository

    lateinit var binding: ActivitySettingsBinding

    /**
     * Each nested screen gets a new fragment rooted at the screen's key, and the key also serves
     * as its tag and back stack name. The new fragment gets no SETTING_PUZZLE_DATA, so theme
     * changes made there send the settings-level event. Returning true tells the preference
     * library the navigation was handled.
     */
    override fun onPreferenceStartScreen(caller: PreferenceFragmentCompat, pref: PreferenceScreen): Boolean {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, CrosswordPreferenceFragment().apply {
                arguments = Bundle().apply {
                    putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.key)
                }
            }, pref.key)
            .addToBackStack(pref.key)
            .commit()
        return true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector runs only while the activity is at least STARTED, and it restarts on each
        // return to that state. Each emitted theme mode sets this activity's night mode; any value
        // other than DARK selects day mode.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                crosswordGameThemePreferenceRepository.crosswordThemeMode.collect { themeMode ->
                    delegate.localNightMode = if (themeMode == ThemeMode.DARK) {
                        AppCompatDelegate.MODE_NIGHT_YES
                    } else {
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                }
            }
        }

        // The layout must be set before the toolbar and the content_frame container below are
        // used.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // This reads whatever night mode the delegate already holds, because the collector above
        // only starts emitting once the activity reaches STARTED. Light status bar icons are
        // requested unless night mode is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                delegate.localNightMode != AppCompatDelegate.MODE_NIGHT_YES
        }

        // The fragment is built either way. When LAUNCH_PUZZLE_SETTINGS is absent or false it has
        // no arguments, so it inflates the whole settings tree.
        val fragment = CrosswordPreferenceFragment()
        if (intent.getBooleanExtra(LAUNCH_PUZZLE_SETTINGS, false)) {
            fragment.arguments = Bundle().apply {
                putString(
                    PreferenceFragmentCompat.ARG_PREFERENCE_ROOT,
                    this@SettingsActivity.getString(R.string.setting_puzzle_preferences_top_key)
                )

                // Pass puzzle related data if present
                if (intent.hasExtra(SETTING_PUZZLE_DATA)) {
                    putParcelable(SETTING_PUZZLE_DATA, intent.getParcelableExtra<SettingsPuzzleData>(SETTING_PUZZLE_DATA))
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        title = getString(R.string.settings_title)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()
        }

        // After recreation the fragment manager has already restored a CrosswordPreferenceFragment
        // into content_frame. In that case the restored one is kept and the fragment built above
        // is discarded.
        if (supportFragmentManager.findFragmentById(R.id.content_frame)
                ?.javaClass != CrosswordPreferenceFragment::class.java
        ) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment).commit()
        }

        // attach lifecycle delegate for ET2 PageView Events
        et2PageLifecycleDelegate.attach(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With nothing pushed (count 0) up closes the screen. After one nested screen was
                // opened (count 1) it pops back to the previous preference screen instead.
                val count = supportFragmentManager.backStackEntryCount
                if (count == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This fragment is used both as the root settings screen and for every nested screen, with the
     * subtree chosen by the ARG_PREFERENCE_ROOT argument.
     */
    @AndroidEntryPoint(PreferenceFragmentCompat::class)
    class CrosswordPreferenceFragment : Hilt_SettingsActivity_CrosswordPreferenceFragment(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        @Inject
        lateinit var pushSubscriptionManager: PushSubscriptionManager

        @Inject
        lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

        @Inject
        lateinit var analyticsEventObserver: AnalyticsEventSink

        @Inject
        lateinit var crosswordGameThemePreferenceRepository: CrosswordGameThemePreferenceRepository

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The list view exists only after the super call, so divider changes must come
            // afterwards. A transparent divider with height 0 removes the separators between rows.
            val view = super.onCreateView(inflater, container, savedInstanceState)
            setDivider(ColorDrawable(Color.TRANSPARENT))
            setDividerHeight(0)
            return view
        }

        /**
         * Unregistering here matches the registration in onResume, so change callbacks only arrive
         * while the fragment is resumed.
         */
        override fun onPause() {
            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
            // The activity title follows the current screen, so a nested screen shows its own
            // title.
            activity?.title = preferenceScreen.title
        }

        /**
         * This offers the fragment itself to the preference library as its callback target.
         */
        override fun getCallbackFragment(): Fragment {
            return this
        }

        /**
         * The inflation runs in a coroutine on this fragment's lifecycle scope. A rootKey of null
         * or settings_root covers the top screen, and the puzzle key covers the subtree opened
         * from a game.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            lifecycleScope.launch {
                setPreferencesFromResource(R.xml.settings_preferences, rootKey)
                // The second argument of PreferenceClickListener selects the action run on click.
                if (rootKey == null || rootKey == getString(R.string.settings_root)) {
                    // The summary reflects the push subscription state once, when the screen is
                    // built.
                    findPreference<Preference>(getString(R.string.settings_new_puzzle_notifications_top_key))?.let {
                        it.summary = if (pushSubscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS)) {
                            getString(R.string.settings_on)
                        } else {
                            getString(R.string.settings_off)
                        }
                        it.onPreferenceClickListener = PreferenceClickListener(this@CrosswordPreferenceFragment, 0)
                    }

                    // Manage friends is shown only when both conditions hold. For example, a user
                    // who is onboarded but has no leaderboard name (null) does not see it.
                    val manageFriendsPref = findPreference<Preference>(getString(R.string.settings_manage_friends_key))
                    val isSignedIn = crosswordPuzzlePreferences.isOnboardedToLeaderboard()
                    val leaderboardNameSet = crosswordPuzzlePreferences.leaderboardName() != null
                    manageFriendsPref?.let {
                        it.isVisible = isSignedIn && leaderboardNameSet
                        it.onPreferenceClickListener =
                            PreferenceClickListener(this@CrosswordPreferenceFragment, 1)
                    }
                } else if (rootKey == getString(R.string.setting_puzzle_preferences_top_key)) {
                    findPreference<Preference>(getString(R.string.setting_restore_defaults_key))?.let {
                        it.onPreferenceClickListener = PreferenceClickListener(this@CrosswordPreferenceFragment, 2)
                    }
                }
                // The !! requires both theme checkboxes to exist in every subtree this fragment is
                // rooted at. Otherwise building that screen throws.
                for (key in arrayOf(
                    getString(R.string.setting_dark_mode_key),
                    getString(R.string.setting_light_mode_key)
                )) {
                    val checkboxPref = findPreference<CheckBoxPreference>(key)!!
                    // A checked option can't be clicked again to uncheck it.
                    checkboxPref.isSelectable = !checkboxPref.isChecked
                }
            }
        }

        /**
         * The when over ThemeMode has to cover every mode, so a new mode fails to compile until it
         * is mapped here. The value comes from the puzzle preferences, not from the repository.
         */
        fun currentThemeEventAction(): ThemeEventAction {
            return when (crosswordPuzzlePreferences.currentThemeMode()) {
                ThemeMode.LIGHT -> ThemeEventAction.LIGHT
                ThemeMode.DARK -> ThemeEventAction.DARK
            }
        }

        fun sendThemeChangeEvent() {
            // No puzzle data argument means settings were opened on their own, which gives a
            // settings-level event. Otherwise a puzzle event is tagged with the game type.
            val event = if (arguments == null || !arguments!!.containsKey(SETTING_PUZZLE_DATA)) {
                SettingsThemeChangeEvent(
                    themeAction = currentThemeEventAction(),
                    pageMeta = ET2PageMeta.fromFragment(this)
                ).also {
                    EventSource.DAILY_GAME
                }
            } else {
                // Daily is checked first, then midi, and every other puzzle is reported as mini.
                // If no puzzle data can be read, event is null and nothing is sent.
                val puzzleData = arguments?.getParcelable<SettingsPuzzleData>(SETTING_PUZZLE_DATA)
                puzzleData?.let {
                    if (it.isDailyGame()) {
                        PuzzleThemeChangeEvent(
                            source = EventSource.DAILY_GAME,
                            puzzleId = it.puzzleId().toString(),
                            themeAction = currentThemeEventAction(),
                            pageMeta = ET2PageMeta.fromFragment(this),
                            section = null
                        )
                    } else if (it.isMidiGame()) {
                        PuzzleThemeChangeEvent(
                            source = EventSource.MIDI_GAME,
                            puzzleId = it.puzzleId().toString(),
                            themeAction = currentThemeEventAction(),
                            pageMeta = ET2PageMeta.fromFragment(this),
                            section = null
                        )
                    } else {
                        PuzzleThemeChangeEvent(
                            source = EventSource.MINI_GAME,
                            puzzleId = it.puzzleId().toString(),
                            themeAction = currentThemeEventAction(),
                            pageMeta = ET2PageMeta.fromFragment(this),
                            section = null
                        )
                    }
                }
            }
            event?.let {
                analyticsEventObserver.send(it)
            }
        }

        /**
         * A null key is ignored, and so are changes to anything that is not a checkbox. The
         * checkbox is re-synced from storage, defaulting to false.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            key?.let {
                val pref = findPreference<Preference>(it)
                if (pref is CheckBoxPreference) {
                    pref.isChecked = sharedPreferences.getBoolean(key, false)

                    val darkModeKey = getString(R.string.setting_dark_mode_key)
                    val lightModeKey = getString(R.string.setting_light_mode_key)
                    val checkboxPref = pref as CheckBoxPreference

                    // Update the checkbox pairs so that when one is explicitly enabled, the other is disabled.
                    if (checkboxPref.isChecked) {
                        when (checkboxPref.key) {
                            darkModeKey -> {
                                // The repository write runs in a coroutine. Through the activity's
                                // collector it then updates the night mode.
                                lifecycleScope.launch {
                                    val themeMode = if (darkModeKey == getString(R.string.setting_dark_mode_key)) {
                                        ThemeMode.DARK
                                    } else {
                                        ThemeMode.LIGHT
                                    }
                                    crosswordGameThemePreferenceRepository.setCrosswordThemeMode(themeMode)
                                }
                                // Disable the opposite option.
                                val opposingCheckboxPref = findPreference<CheckBoxPreference>(getString(R.string.setting_light_mode_key))!!
                                if (opposingCheckboxPref.isChecked) {
                                    opposingCheckboxPref.isChecked = false
                                }

                                // A checked option can't be clicked again to uncheck it.
                                checkboxPref.isSelectable = !checkboxPref.isChecked
                                // The event reads the mode from the puzzle preferences.
                                crosswordPuzzlePreferences.setThemeMode(ThemeMode.DARK)
                                // collect analytics for light and dark mode action
                                sendThemeChangeEvent()
                            }
                            lightModeKey -> {
                                lifecycleScope.launch {
                                    val themeMode = if (lightModeKey == getString(R.string.setting_dark_mode_key)) {
                                        ThemeMode.DARK
                                    } else {
                                        ThemeMode.LIGHT
                                    }
                                    crosswordGameThemePreferenceRepository.setCrosswordThemeMode(themeMode)
                                }
                                // Disable the opposite option.
                                val opposingCheckboxPref = findPreference<CheckBoxPreference>(getString(R.string.setting_dark_mode_key))!!
                                if (opposingCheckboxPref.isChecked) {
                                    opposingCheckboxPref.isChecked = false
                                }

                                // A checked option can't be clicked again to uncheck it.
                                checkboxPref.isSelectable = !checkboxPref.isChecked
                                // This is written before sendThemeChangeEvent, so the event
                                // reports LIGHT.
                                crosswordPuzzlePreferences.setThemeMode(ThemeMode.LIGHT)
                                // collect analytics for light and dark mode action
                                sendThemeChangeEvent()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Intent extra keys: a true flag opens the puzzle preferences subtree, and the data key
         * carries the puzzle details on to the fragment's arguments.
         */
        internal const val LAUNCH_PUZZLE_SETTINGS = "LAUNCH_PUZZLE_SETTINGS"
        internal const val SETTING_PUZZLE_DATA = "SETTING_PUZZLE_DATA"

        /**
         * Opens the puzzle preferences for the puzzle the game screen shows.
         */
        fun createIntent(context: Context, puzzleData: SettingsPuzzleData): Intent =
            Intent(context, SettingsActivity::class.java)
                .putExtra(LAUNCH_PUZZLE_SETTINGS, true)
                .putExtra(SETTING_PUZZLE_DATA, puzzleData)
    }
}
