/*
 * Stores and reads a crossword app's user settings and per-game state through AppPreferences and
 * its underlying SharedPreferences. Most members are setter and getter pairs over one fixed key,
 * and the getter's default decides behaviour until the first write. Per-game values (cursor cell,
 * direction, zoom, autocheck and its warning flag) use keys prefixed with the game id. Some key
 * names and defaults come from string resources resolved through the Application. Writes go either
 * through AppPreferences helpers or straight through SharedPreferences editors, using apply or
 * commit.
 */
package com.peltador.games.data.library.sharedprefs

import android.app.Application
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.data.library.R
import com.peltador.games.data.library.utils.UUIDGenerator
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * All members are open, so each accessor can be overridden. appPreferences holds all storage. The
 * Application is used only to resolve string-resource keys and defaults. deviceConfig and
 * generator are used only by getDeviceID.
 */
open class CrosswordPuzzlePreferences(
    private val appPreferences: AppPreferences,
    private val context: Application,
    private val deviceConfig: DeviceConfig,
    private val generator: UUIDGenerator
) {

    /**
     * The constant values are the exact strings stored on disk. Changing a value, not just the
     * constant's name, leaves earlier saved settings unread, and the getters fall back to their
     * defaults.
     */
    companion object {
        const val DEF_VALUE = "1010101-android"
        const val DEVICE_ID_FOR_COMMITS = "DEVICE_ID_FOR_COMMITS"
        const val DARK_MODE_KEY = "DARK_MODE_KEY"
        const val LIGHT_MODE_KEY = "LIGHT_MODE_KEY"
        const val THEME_MODE = "THEME_MODE"
        private const val AUTOCHECK_PROMPT = "autocheck_prompt"
        private const val AUTOCHECK = "autocheck"
        private const val KEY_SUBTYPE = "kst"
        private const val ENT_NONE = "none"
        private const val DAILY_ONBOARDING_SHOWN = "DAILY_ONBOARDING_SHOWN"
        private const val MIDI_ONBOARDING_SHOWN = "MIDI_ONBOARDING_SHOWN"
        private const val MINI_ONBOARDING_SHOWN = "MINI_ONBOARDING_SHOWN"
        private const val FIRST_LAUNCH = "FIRST_LAUNCH"
        private const val WARN_EVERY_TIME = "WARN_EVERY_TIME"
        const val KEY_LAST_ONBOARDING_TIMESTAMP = "LAST_ONBOARDING_TIMESTAMP"
        const val ABRA_FIRST_LAUNCH = "ABRA_FIRST_LAUNCH"
        const val PUSH_PROMPT_SHOWN = "PUSH_PROMPT_SHOWN"
        const val HAPTIC_ENABLED = "HAPTIC_ENABLED"
        const val SKIP_PENCILLED = "SKIP_FILLED_PENCILLED"
        const val SKIP_FILLED = "SKIP_FILLED_SQUARES"
        const val NEXT_CLUE = "JUMP_TO_NEXT_CLUE"
        const val JUMP_BACK = "JUMP_BACK"
        const val PLAY_SUCCESS = "PLAY_VICTORY_JINGLE"
        const val SHOW_TIMER = "SHOW_TIMER"
        private const val SHOULD_PROMO_NEW_SETTING = "SHOULD_PROMO_NEW_SETTING"
        const val PROGRESS_MILESTONES = "PROGRESS_MILESTONES_DEFAULT"
        const val DAILY_MINI_SWITCH_PREF = "DAILY_MINI_SWITCH_PREF"
        private const val ZOOM_LEVEL = "zoom_level"
        private const val LAST_RATING_PROMPT_TIMESTAMP = "LAST_RATING_PROMPT_TIMESTAMP"
        private const val DEVICE_SUFFIX = "-android"
        /**
         * Returned by getZoomLevel when no zoom has been saved for a game.
         */
        private const val DEFAULT_ZOOM_LEVEL = 1F
        private const val CURRENT_STREAK = "CURRENT_STREAK"
        private const val LONGEST_STREAK = "LONGEST_STREAK"
    }

    /**
     * Per-game keys have the form "<gameId>-<suffix>", and Locale.US keeps the digits ASCII
     * whatever the device locale. For example, game 42 with "autocheck" gives "42-autocheck", and
     * game -3 gives "-3-autocheck".
     */
    private fun getKeyForGameAndString(gameId: Int, selectedCellKey: String): String {
        return String.format(Locale.US, "%d-%s", gameId, selectedCellKey)
    }

    private fun getGameLocationKey(gameId: Int) =
        getKeyForGameAndString(gameId, "SELECTED_CELL_KEY")

    /**
     * Uses the same "%d-%s" layout as getKeyForGameAndString, so game 42's zoom key is
     * "42-zoom_level".
     */
    private fun getGameZoomLevelKey(gameId: Int) = String.format(
        Locale.US,
        "%d-%s",
        gameId,
        ZOOM_LEVEL
    )

    /**
     * The two overloads differ in how they read: a String default reads through
     * AppPreferences.getString, while a Boolean default reads the raw SharedPreferences.
     */
    open fun getPreference(key: String, defaultValue: String?) =
        appPreferences.getString(key, defaultValue)

    open fun getPreference(key: String, defaultVal: Boolean) = appPreferences.sharedPreferences.getBoolean(key, defaultVal)

    open fun applyPreference(key: String, value: Boolean) {
        appPreferences.putBoolean(key, value)
    }

    /**
     * Unlike applyPreference, this writes synchronously with commit on the calling thread. The
     * boolean that commit returns is discarded.
     */
    open fun commitPreference(key: String, value: String?) {
        val editor = appPreferences.sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    open fun setHapticFeedbackEnabled(enabled: Boolean) {
        applyPreference(HAPTIC_ENABLED, enabled)
    }

    /**
     * Defaults to true, so haptics are on until the user turns them off.
     */
    open fun shouldPerformHaptic() = getPreference(HAPTIC_ENABLED, true)

    open fun setSkipPencilled(skipPencilled: Boolean) {
        applyPreference(SKIP_PENCILLED, skipPencilled)
    }

    /**
     * This is the one navigation setting whose default is false, and restoreDefaults writes the
     * same false.
     */
    open fun shouldSkipPencilledSquares() = getPreference(SKIP_PENCILLED, false)

    open fun setSkipFilled(isChecked: Boolean) {
        applyPreference(SKIP_FILLED, isChecked)
    }

    open fun shouldSkipFilledSquares() = getPreference(SKIP_FILLED, true)

    open fun setJumpToNextClue(isChecked: Boolean) {
        applyPreference(NEXT_CLUE, isChecked)
    }

    open fun shouldJumpToNextClue() = getPreference(NEXT_CLUE, true)

    open fun setJumpBack(isChecked: Boolean) {
        applyPreference(JUMP_BACK, isChecked)
    }

    open fun shouldJumpBackToFirstBlank() = getPreference(JUMP_BACK, true)

    open fun setPlayVictoryJingle(isChecked: Boolean) {
        applyPreference(PLAY_SUCCESS, isChecked)
    }

    open fun shouldPlayVictoryJingle() = getPreference(PLAY_SUCCESS, true)

    open fun setShowTimer(isChecked: Boolean) {
        applyPreference(SHOW_TIMER, isChecked)
    }

    open fun shouldShowTimer() = getPreference(SHOW_TIMER, true)

    /**
     * Writes false rather than removing the key, so shouldPromoNewSetting returns true only while
     * the key is absent or still true.
     */
    open fun setNewSettingPromoShown() = applyPreference(SHOULD_PROMO_NEW_SETTING, false)

    open fun shouldPromoNewSetting(): Boolean = getPreference(SHOULD_PROMO_NEW_SETTING, true)

    /**
     * The key is the text of a string resource. If that resource's value changes, the old stored
     * value is no longer read and this returns true.
     */
    open fun shouldShowOverlays(): Boolean {
        return getPreference(context.getString(R.string.setting_show_overlay), true)
    }

    /**
     * Writes the same values the getters use as defaults, so afterwards each listed setting reads
     * as it would on a fresh install. It also creates the SKIP_FILLED key, which makes
     * isInitialized true. THEME_MODE, onboarding flags and per-game state are left as they are.
     */
    open fun restoreDefaults() {
        setSkipFilled(true)
        setSkipPencilled(false)
        setJumpToNextClue(true)

        setHapticFeedbackEnabled(true)
        setJumpBack(true)
        setPlayVictoryJingle(true)
        setShowTimer(true)
        applyPreference(context.getString(R.string.setting_show_overlay), true)
        applyPreference(PROGRESS_MILESTONES, true)

        // These two booleans are separate keys from THEME_MODE, which currentThemeMode reads, so
        // resetting them does not change the stored theme mode.
        toggleLightModePreference(true)
        toggleDarkModePreference(false)
    }

    open fun shouldShowOnboarding(): Boolean {
        return getPreference(context.getString(R.string.settings_show_onboarding), false)
    }

    open fun clearOnboarding() {
        // Writes false instead of removing the key; since the getter's default is also false, both
        // read the same.
        applyPreference(context.getString(R.string.settings_show_onboarding), false)
    }

    /**
     * Returns -1 when no cell has been saved for this game, so callers must treat -1 as no saved
     * position.
     */
    open fun getLocation(gameId: Int): Int {
        val locKey = getGameLocationKey(gameId)
        return appPreferences.sharedPreferences.getInt(locKey, -1)
    }

    /**
     * The direction is stored as free text, and "Down" is returned when nothing is saved for the
     * game.
     */
    open fun getCurrentDirectionString(gameId: Int): String {
        val locKey = getGameDirectionKey(gameId)
        return appPreferences.getString(locKey, "Down")
    }

    private fun getGameDirectionKey(gameId: Int): String {
        return getKeyForGameAndString(gameId, "CURRENT_DIRECTION_STR")
    }

    open fun saveCurrentDirection(gameId: Int, direction: String?) {
        val locKey = getGameDirectionKey(gameId)
        appPreferences.putString(locKey, direction)
    }

    /**
     * apply updates the in-memory map at once and queues the disk write, so an immediate
     * getLocation already sees the new cell.
     */
    open fun saveLocation(gameId: Int, mCurrentCell: Int) {
        val locKey = getGameLocationKey(gameId)
        val editor = appPreferences.sharedPreferences.edit()
        editor.putInt(locKey, mCurrentCell)
        editor.apply()
    }

    open fun saveZoomLevel(gameId: Int, zoomLevel: Float) {
        val zoomKey = getGameZoomLevelKey(gameId)
        val editor = appPreferences.sharedPreferences.edit()
        editor.putFloat(zoomKey, zoomLevel)
        editor.apply()
    }

    open fun getZoomLevel(gameId: Int): Float {
        val zoomKey = getGameZoomLevelKey(gameId)
        return appPreferences.sharedPreferences.getFloat(zoomKey, DEFAULT_ZOOM_LEVEL)
    }

    open fun warnEveryTime(): Boolean {
        return getPreference(WARN_EVERY_TIME, false)
    }

    /**
     * Checks whether the key is present, not its stored value. It becomes true once setSkipFilled
     * or restoreDefaults has written SKIP_FILLED, even if false was written.
     */
    open val isInitialized: Boolean
        get() = appPreferences.sharedPreferences.contains(SKIP_FILLED)

    open fun showProgressMilestones(): Boolean {
        return getPreference(PROGRESS_MILESTONES, true)
    }

    open fun setShowProgressMilestones(value: Boolean) {
        applyPreference(PROGRESS_MILESTONES, value)
    }

    open fun setShowOverlays(showOverlays: Boolean) {
        applyPreference(context.getString(R.string.setting_show_overlay), showOverlays)
    }

    open fun toggleDarkModePreference(isEnabled: Boolean) {
        applyPreference(DARK_MODE_KEY, isEnabled)
    }

    open fun toggleLightModePreference(isEnabled: Boolean) {
        applyPreference(LIGHT_MODE_KEY, isEnabled)
    }

    /**
     * valueOf needs an exact enum constant name. setThemeMode stores themeMode.name, so values
     * round-trip. A stored string that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    open fun currentThemeMode() = ThemeMode.valueOf(getPreference(THEME_MODE, "LIGHT"))

    open fun isDarkModeTheme() = getPreference(DARK_MODE_KEY, false)

    open fun isLightModeTheme() = getPreference(LIGHT_MODE_KEY, true)

    open fun setThemeMode(themeMode: ThemeMode) {
        appPreferences.putString(THEME_MODE, themeMode.name)
    }

    open fun removeIterateSurveyId() {
        appPreferences.remove(context.getString(R.string.settings_show_iterate_survey_key))
    }

    /**
     * Both streaks default to 0. The setters overwrite without comparing, so keeping longestStreak
     * at or above currentStreak is left to callers.
     */
    open var currentStreak: Int
        get() = appPreferences.sharedPreferences.getInt(CURRENT_STREAK, 0)
        set(streak) {
            val editor = appPreferences.sharedPreferences.edit()
            editor.putInt(CURRENT_STREAK, streak)
            editor.apply()
        }

    open var longestStreak: Int
        get() = appPreferences.sharedPreferences.getInt(LONGEST_STREAK, 0)
        set(streak) {
            val editor = appPreferences.sharedPreferences.edit()
            editor.putInt(LONGEST_STREAK, streak)
            editor.apply()
        }

    /**
     * getOverrideCompletionCount returns -1 when nothing was set, which distinguishes no saved
     * override from a saved count of 0.
     */
    open fun setOverrideCompletionCount(count: Int) {
        val editor = appPreferences.sharedPreferences.edit()
        editor.putInt("OVERRIDE_COMPLETION_COUNT", count)
        editor.apply()
    }

    open fun getOverrideCompletionCount(): Int {
        return appPreferences.sharedPreferences.getInt("OVERRIDE_COMPLETION_COUNT", -1)
    }

    open fun setShouldDefaultToMiniInArchive(shouldDefaultToMini: Boolean) {
        applyPreference(DAILY_MINI_SWITCH_PREF, shouldDefaultToMini)
    }

    open fun setForcedBonusVariant(raw: String) {
        appPreferences.putString("FORCE_BONUS_VARIANT", raw)
    }

    open fun getForcedBonusVariant(): String {
        return getPreference("FORCE_BONUS_VARIANT", "")
    }

    open fun setForcedFirstPlayType(type: String) {
        appPreferences.putString("FORCE_FIRST_PLAY_TYPE", type)
    }

    open fun getForcedFirstPlayType(): String {
        return getPreference("FORCE_FIRST_PLAY_TYPE", "")
    }

    open fun enableAnalyticsDebugLogging() {
        applyPreference("analytics_debug_log_pref", true)
    }

    open fun checkIfAnalyticsDebugLoggingEnabled(): Boolean {
        return getPreference("analytics_debug_log_pref", false)
    }

    open fun isOnboardedToLeaderboard(): Boolean {
        return getPreference("LEADERBOARD_ONBOARDED", false)
    }

    open fun clearLeaderboardOnboarding() {
        appPreferences.remove("LEADERBOARD_ONBOARDED")
    }

    open fun leaderboardName(): String? = appPreferences.getString("LEADERBOARD_DISPLAY_NAME", null)

    open fun clearLeaderboardName() {
        appPreferences.remove("LEADERBOARD_DISPLAY_NAME")
    }

    /**
     * Reads the stored flag and writes its inverse. With nothing stored, autoCheck reads false, so
     * the first toggle stores true.
     */
    fun toggleAutoCheck(gameId: Int) {
        setAutoCheck(gameId, !autoCheck(gameId))
    }

    open fun setAutoCheck(gameId: Int, newStatus: Boolean) {
        appPreferences.putBoolean(getKeyForGameAndString(gameId, AUTOCHECK), newStatus)
    }

    /**
     * For game 7 the key is "7-autocheck", and an absent key reads as false.
     */
    open fun autoCheck(gameId: Int): Boolean {
        return appPreferences.sharedPreferences.getBoolean(getKeyForGameAndString(gameId, AUTOCHECK), false)
    }

    fun setMeterDeviceId(id: String?) {
        appPreferences.putString(context.getString(R.string.meter_device_id), id)
    }

    fun getMeterDeviceId(): String? =
        appPreferences.getString(context.getString(R.string.meter_device_id), null)

    /**
     * Both the key and the fallback come from string resources, so the default environment is
     * whatever meter_environment_prod holds.
     */
    open fun meterEnvironment(): String =
        appPreferences.getString(
            context.getString(R.string.meter_environment_type_key),
            context.getString(R.string.meter_environment_prod)
        )

    open fun meterClientType(): String =
        appPreferences.getString(
            context.getString(R.string.meter_client_type_key),
            context.getString(R.string.meter_client_type_live)
        )

    open fun meterSlowMode(): Boolean =
        appPreferences.sharedPreferences.getBoolean(context.getString(R.string.meter_slow_mode_key), false)

    /**
     * The value is stored as a string and parsed on each call, so an unset key gives 4. A stored
     * value that is not a decimal integer makes toInt throw NumberFormatException.
     */
    open fun meterSpellingBeeAt(): Int =
        appPreferences.getString(
            context.getString(R.string.meter_paywall_spelling_bee_at_key),
            "4"
        ).toInt()

    open fun setShownDailyOnboarding() {
        applyPreference(DAILY_ONBOARDING_SHOWN, true)
    }

    open fun hasShownDailyOnboarding(): Boolean {
        return getPreference(DAILY_ONBOARDING_SHOWN, false)
    }

    open fun setShownMidiOnboarding() {
        applyPreference(MIDI_ONBOARDING_SHOWN, true)
    }

    open fun hasShownMidiOnboarding(): Boolean {
        return getPreference(MIDI_ONBOARDING_SHOWN, false)
    }

    open fun setShownMiniOnboarding() {
        applyPreference(MINI_ONBOARDING_SHOWN, true)
    }

    open fun hasShownMiniOnboarding(): Boolean {
        return getPreference(MINI_ONBOARDING_SHOWN, false)
    }

    open fun setFirstLaunch(firstLaunch: Boolean) {
        applyPreference(FIRST_LAUNCH, firstLaunch)
    }

    open fun isFirstLaunch(): Boolean {
        return getPreference(FIRST_LAUNCH, false)
    }

    /**
     * Uses "<gameId>-autocheck_prompt", a key separate from the autocheck value key, so the
     * warning flag and the setting are tracked independently per game.
     */
    open fun markHasWarnedAboutCheatFlags(gameId: Int) {
        applyPreference(getKeyForGameAndString(gameId, AUTOCHECK_PROMPT), true)
    }

    open fun hasWarnedAboutCheatFlags(gameId: Int): Boolean {
        val pref = getKeyForGameAndString(gameId, AUTOCHECK_PROMPT)
        return getPreference(pref, false)
    }

    /**
     * 180 days converts to 15,552,000,000 ms. With no timestamp stored the read value is 0, so the
     * current time minus 0 exceeds that and this returns true on the first check.
     */
    open fun shouldShowRatingPrompt() =
        isPrefTimestampOlderThanIncrement(LAST_RATING_PROMPT_TIMESTAMP, 180, TimeUnit.DAYS)

    open fun setRatingPromptTimestampToNow() {
        val commit = appPreferences.sharedPreferences.edit()
        commit.putLong(LAST_RATING_PROMPT_TIMESTAMP, System.currentTimeMillis())
        commit.apply()
    }

    /**
     * The comparison is strictly greater-than: exactly the increment elapsed still returns false.
     * A stored time later than now gives a negative difference and false.
     */
    private fun isPrefTimestampOlderThanIncrement(pref: String, increment: Int, units: TimeUnit): Boolean {
        val prefVal = appPreferences.sharedPreferences.getLong(pref, 0L)
        return System.currentTimeMillis() - prefVal > TimeUnit.MILLISECONDS.convert(increment.toLong(), units)
    }

    /**
     * Written synchronously with commit. getSubType returns ENT_NONE ("none") when nothing has
     * been stored.
     */
    open fun setSubType(subType: String) {
        val editor = appPreferences.sharedPreferences.edit()
        editor.putString(KEY_SUBTYPE, subType)
        editor.commit()
    }

    open fun getSubType(): String {
        return getPreference(KEY_SUBTYPE, ENT_NONE)
    }

    // Builds the id once from the device config id (or a fresh UUID) and stores it.
    open fun getDeviceID(): String {
        // Both a missing and an empty stored id lead to building a new one.
        var devID = getPreference(DEVICE_ID_FOR_COMMITS, "")
        var shouldStore: Boolean
        if (devID.isNullOrEmpty()) {
            shouldStore = true
            // If deviceConfig.deviceId is "abc123", the result is "abc123-android". If it is null
            // or empty, a new UUID takes its place before the suffix.
            var devSuffix =
                deviceConfig.deviceId ?: ""
            if (devSuffix.isEmpty()) {
                devSuffix = generator.makeNewUUID()
            }
            devID = devSuffix + DEVICE_SUFFIX
        } else {
            shouldStore = false
        }
        // Only a newly built id is stored. Once saved, later changes to deviceConfig.deviceId do
        // not alter the returned value.
        if (shouldStore) {
            appPreferences.putString(DEVICE_ID_FOR_COMMITS, devID)
        }
        return devID
    }

    open fun setShownPushPrompt() {
        applyPreference(PUSH_PROMPT_SHOWN, true)
    }

    open fun hasShownPushPrompt(): Boolean {
        return getPreference(PUSH_PROMPT_SHOWN, false)
    }

    /**
     * hasShownOnboarding and getOnboardingTimestamp both read the millisecond time written here.
     */
    open fun stampShownOnboarding() {
        val editor = appPreferences.sharedPreferences.edit()
        editor.putLong(KEY_LAST_ONBOARDING_TIMESTAMP, System.currentTimeMillis())
        editor.apply()
    }

    open fun hasShownOnboarding(): Boolean {
        // The default of 0 stands for never stamped, so any positive stored time counts as shown.
        return appPreferences.sharedPreferences.getLong(KEY_LAST_ONBOARDING_TIMESTAMP, 0L) > 0L
    }

    open fun getOnboardingTimestamp(): Long {
        return appPreferences.sharedPreferences.getLong(KEY_LAST_ONBOARDING_TIMESTAMP, 0L)
    }

    open fun isFirstLaunchAbra(): Boolean {
        return getPreference(ABRA_FIRST_LAUNCH, false)
    }

    open fun setIsFirstLaunchAbra(value: Boolean) {
        applyPreference(ABRA_FIRST_LAUNCH, value)
    }

    /**
     * The key comes from a string resource, and "PROD" is returned when nothing is stored.
     */
    open fun getPushEnvEndpoint(): String {
        val key = context.getString(R.string.settings_push_environment_key)
        return appPreferences.getString(key, "PROD")
    }

    /**
     * Computed again on each read. The stored label defaults to PRODUCTION's label, and
     * EndpointEnv.getEnvFromLabel maps the label back to an EndpointEnv.
     */
    open val envEndpoint: EndpointEnv
        get() {
            val env = getPreference(
                context.getString(R.string.env_endpoint_key),
                EndpointEnv.PRODUCTION.label
            )
            return EndpointEnv.getEnvFromLabel(env)
        }
}
