/*
 * Wraps an AppPreferences store with typed getters and setters for crossword settings, per-game
 * state, streaks, onboarding and prompt flags, theme choice and environment selection. Per-game
 * values share one key scheme: getKeyForGameAndString joins the game id with a fixed suffix, so
 * each puzzle keeps its own autocheck, warning, direction and selected cell. Some keys are
 * companion constants and others are resolved from string resources through the Application
 * context, so a reader and its writer must resolve the same name. Timestamp checks compare a
 * stored epoch-millisecond value with the current clock. restoreDefaults writes, for each settings
 * key it covers, the same value its reader passes as the second argument.
 */
package com.peltador.crossword.data.library.sharedprefs

import com.peltador.games.data.library.sharedprefs.ThemeMode

import android.app.Application
import com.peltador.android.utils.AppPreferences
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.data.library.R
import com.peltador.games.data.library.utils.UUIDGenerator
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * context is used only to resolve resource-backed keys and values. deviceConfig and generator are
 * used only by getDeviceID.
 */
open class CrosswordPuzzlePreferences(
    private val appPreferences: AppPreferences,
    private val context: Application,
    private val deviceConfig: DeviceConfig,
    private val generator: UUIDGenerator
) {

    /**
     * Both getPreference overloads, applyPreference and commitPreference force the key with !!, so
     * a null key throws NullPointerException before appPreferences is reached.
     */
    open fun getPreference(key: String?, defaultValue: String?): String = appPreferences.j(key!!, defaultValue)

    open fun getPreference(key: String?, defaultVal: Boolean) = appPreferences.l(key!!, defaultVal)

    /**
     * Locale.US keeps the game id in ASCII digits, so the same game maps to one key under every
     * device locale. For example, gameId 42 with AUTOCHECK gives "42-autocheck".
     */
    private fun getKeyForGameAndString(gameId: Int, selectedCellKey: String): String =
        String.format(Locale.US, "%d-%s", gameId, selectedCellKey)

    /**
     * Returns true when more than the given span has passed since the stored epoch-millisecond
     * value, with the span converted to milliseconds (for example, 5 MINUTES is 300000). A stored
     * value of 0 makes the elapsed time equal the current epoch time, so the result is true. A
     * future timestamp gives a negative difference and therefore false.
     */
    private fun isPrefTimestampOlderThanIncrement(pref: String, increment: Int, units: TimeUnit): Boolean {
        val lastTimestamp = appPreferences.i(pref, 0)
        return (System.currentTimeMillis() - lastTimestamp
                > TimeUnit.MILLISECONDS.convert(increment.toLong(), units))
    }

    open fun applyPreference(key: String?, value: Boolean) {
        appPreferences.d(key!!, value)
    }

    open fun autoCheck(gameId: Int): Boolean {
        return appPreferences.l(getKeyForGameAndString(gameId, AUTOCHECK), false)
    }

    open fun checkIfAnalyticsDebugLoggingEnabled(): Boolean {
        return appPreferences.l("analytics_debug_log_pref", false)
    }

    open fun clearLeaderboardName() {
        appPreferences.m("LEADERBOARD_DISPLAY_NAME")
    }

    open fun clearLeaderboardOnboarding() {
        appPreferences.m("LEADERBOARD_ONBOARDED")
    }

    open fun clearOnboarding() {
        appPreferences.d(context.getString(R.string.settings_show_onboarding), false)
    }

    open fun commitPreference(key: String?, value: String?) {
        appPreferences.e(key!!, value)
    }

    /**
     * valueOf throws IllegalArgumentException if the stored text is not a ThemeMode constant name;
     * setThemeMode stores name, so its values round-trip. This key is separate from LIGHT_MODE_KEY
     * and DARK_MODE_KEY, which the toggle methods change without touching THEME_MODE.
     */
    open fun currentThemeMode() = ThemeMode.valueOf(appPreferences.j(THEME_MODE, "LIGHT"))

    open fun enableAnalyticsDebugLogging() {
        appPreferences.d("analytics_debug_log_pref", true)
    }

    private fun getGameDirectionKey(gameId: Int) = getKeyForGameAndString(gameId, "CURRENT_DIRECTION_STR")

    /**
     * Reads the per-game key that saveCurrentDirection writes, passing "Down" as the second
     * argument.
     */
    open fun getCurrentDirectionString(gameId: Int): String {
        val directionKey: String = getGameDirectionKey(gameId)
        return appPreferences.j(directionKey, "Down")
    }

    /**
     * setCurrentStreak and setLongestStreak write independently; nothing here keeps LONGEST_STREAK
     * at or above CURRENT_STREAK.
     */
    fun getCurrentStreak() = appPreferences.h(CURRENT_STREAK, 0)

    fun setCurrentStreak(streak: Int) {
        appPreferences.a(CURRENT_STREAK, streak)
    }

    /**
     * Returns the stored id when it is non-empty. Otherwise it takes the string from
     * deviceConfig.c(), or a makeNewUUID result if that string is empty, then appends
     * DEVICE_SUFFIX and stores it so later calls return the same value. For example, an empty c()
     * result yields "<uuid>-android".
     */
    open fun getDeviceID(): String? {
        var guidPref: String? = appPreferences.j(DEVICE_ID_FOR_COMMITS, "")
        var button = false
        if (guidPref == null || guidPref.length == 0) {
            val sgGuid: String = deviceConfig.c()
            guidPref = (if (sgGuid.length == 0) generator.makeNewUUID() else sgGuid) + DEVICE_SUFFIX
            button = true
        }
        // The store is written only when a new id was built in this call, so this method never
        // rewrites an existing id.
        if (button) {
            appPreferences.c(DEVICE_ID_FOR_COMMITS, guidPref)
        }
        return guidPref
    }

    open fun getEnvEndpoint(): EndpointEnv {
        return EndpointEnv.getEnvFromLabel(
            appPreferences.j(context.getString(R.string.env_endpoint_key),
                EndpointEnv.PRODUCTION.label)
        )
    }

    private fun getGameLocationKey(gameId: Int) = getKeyForGameAndString(gameId, "SELECTED_CELL_KEY")

    /**
     * Reads the per-game key that saveLocation writes, passing -1 as the second argument.
     */
    open fun getLocation(gameId: Int) = appPreferences.h(getGameLocationKey(gameId),
        -1)

    fun getLongestStreak() = appPreferences.h(LONGEST_STREAK, 0)

    fun setLongestStreak(streak: Int) {
        appPreferences.a(LONGEST_STREAK, streak)
    }

    fun getMeterDeviceId(): String? {
        return appPreferences.j(context.getString(R.string.meter_device_id), null)
    }

    fun setMeterDeviceId(id: String?) {
        appPreferences.c(context.getString(R.string.meter_device_id), id)
    }

    open fun getPushEnvEndpoint(): String {
        return appPreferences.j(context.getString(R.string.settings_push_environment_key),
            "PROD")
    }

    open fun getSubType() = appPreferences.j(KEY_SUBTYPE, ENT_NONE)

    open fun setSubType(subType: String) {
        appPreferences.e(KEY_SUBTYPE, subType)
    }

    /**
     * True once stampShownOnboarding has stored a positive time. clearOnboarding changes the
     * resource-keyed flag that shouldShowOnboarding reads, not this timestamp.
     */
    open fun hasShownOnboarding(): Boolean {
        return appPreferences.i(KEY_LAST_ONBOARDING_TIMESTAMP, 0) > 0
    }

    open fun hasShownPushPrompt(): Boolean {
        return appPreferences.l(PUSH_PROMPT_SHOWN, false)
    }

    open fun hasWarnedAboutCheatFlags(gameId: Int): Boolean {
        return appPreferences.l(getKeyForGameAndString(gameId, AUTOCHECK_PROMPT),
            false)
    }

    open fun isDarkModeTheme(): Boolean {
        return appPreferences.l(DARK_MODE_KEY, false)
    }

    open fun isFirstLaunch(): Boolean {
        return appPreferences.l(FIRST_LAUNCH, false)
    }

    open fun isFirstLaunchAbra(): Boolean {
        return appPreferences.l(ABRA_FIRST_LAUNCH, false)
    }

    /**
     * Keyed on SKIP_FILLED, which restoreDefaults and setSkipFilled write.
     */
    open fun isInitialized(): Boolean {
        return appPreferences.g(SKIP_FILLED)
    }

    open fun isLightModeTheme(): Boolean {
        return appPreferences.l(LIGHT_MODE_KEY, true)
    }

    open fun isOnboardedToLeaderboard(): Boolean {
        return appPreferences.l("LEADERBOARD_ONBOARDED", false)
    }

    /**
     * A null result from the lookup becomes an empty string. clearLeaderboardName removes this
     * key.
     */
    open fun leaderboardName(): String {
        return appPreferences.j("LEADERBOARD_DISPLAY_NAME", null) ?: ""
    }

    open fun markHasWarnedAboutCheatFlags(gameId: Int) {
        appPreferences.d(
            getKeyForGameAndString(gameId, AUTOCHECK_PROMPT),
            true)
    }

    open fun meterClientType(): String {
        return appPreferences.j(context.getString(R.string.meter_client_type_key),
                context.getString(R.string.meter_client_type_live))
    }

    open fun meterEnvironment(): String {
        return appPreferences.j(context.getString(R.string.meter_environment_type_key),
                context.getString(R.string.meter_environment_prod))
    }

    open fun meterSlowMode(): Boolean {
        return appPreferences.l(context.getString(R.string.meter_slow_mode_key), false)
    }

    /**
     * The stored value is text: "4" gives 4, and toInt throws NumberFormatException when the text
     * is not a whole number.
     */
    open fun meterSpellingBeeAt(): Int {
        val paywallAt: String = appPreferences.j(context.getString(R.string.meter_paywall_spelling_bee_at_key),
                "4")
        return paywallAt.toInt()
    }

    open fun removeIterateSurveyId() {
        appPreferences.m(context.getString(R.string.settings_show_iterate_survey_key))
    }

    /**
     * Each value written matches the second argument its reader passes; for example,
     * SKIP_PENCILLED is written false, as shouldSkipPencilledSquares passes. THEME_MODE, per-game
     * entries, streaks and onboarding state are left unchanged.
     */
    open fun restoreDefaults() {
        appPreferences.d(SKIP_FILLED, true)
        appPreferences.d(SKIP_PENCILLED, false)
        appPreferences.d(NEXT_CLUE, true)
        appPreferences.d(JUMP_BACK, true)
        appPreferences.d(PLAY_SUCCESS, true)
        appPreferences.d(SHOW_TIMER, true)
        appPreferences.d(HAPTIC_ENABLED, true)
        appPreferences.d(context.getString(R.string.setting_show_overlay), true)
        appPreferences.d(PROGRESS_MILESTONES, true)
        appPreferences.d(LIGHT_MODE_KEY, true)
        appPreferences.d(DARK_MODE_KEY, false)
    }

    open fun saveCurrentDirection(gameId: Int, direction: String?) {
        val directionKey: String = getGameDirectionKey(gameId)
        appPreferences.c(directionKey, direction)
    }

    open fun saveLocation(gameId: Int, mCurrentCell: Int) {
        val selectedCellKey: String = getGameLocationKey(gameId)
        appPreferences.a(
            selectedCellKey,
            mCurrentCell)
    }

    open fun setAutoCheck(gameId: Int, newStatus: Boolean) {
        appPreferences.d(
            getKeyForGameAndString(gameId, AUTOCHECK), newStatus)
    }

    open fun setFirstLaunch(firstLaunch: Boolean) {
        appPreferences.d(FIRST_LAUNCH, firstLaunch)
    }

    /**
     * Stores the time that shouldLoadFreshPuzzleByMonth measures from.
     */
    open fun setFreshPuzzleByMonthTimeStamp(refreshTimeInMs: Long) {
        appPreferences.b(PUZZLE_REFRESH_TIMESTAMP, refreshTimeInMs)
    }

    open fun setHapticFeedbackEnabled(enabled: Boolean) {
        appPreferences.d(HAPTIC_ENABLED, enabled)
    }

    open fun setIsFirstLaunchAbra(value: Boolean) {
        appPreferences.d(ABRA_FIRST_LAUNCH, value)
    }

    open fun setJumpBack(isChecked: Boolean) {
        appPreferences.d(JUMP_BACK, isChecked)
    }

    open fun setJumpToNextClue(isChecked: Boolean) {
        appPreferences.d(NEXT_CLUE, isChecked)
    }

    open fun setNewSettingPromoShown() = appPreferences.d(SHOULD_PROMO_NEW_SETTING, false)

    open fun setPlayVictoryJingle(isChecked: Boolean) {
        appPreferences.d(PLAY_SUCCESS, isChecked)
    }

    /**
     * Stores the current time, which shouldShowRatingPrompt measures from.
     */
    open fun setRatingPromptTimestampToNow() = appPreferences.b(LAST_RATING_PROMPT_TIMESTAMP, System.currentTimeMillis())

    open fun setShouldDefaultToMiniInArchive(shouldDefaultToMini: Boolean) {
        appPreferences.d(DAILY_MINI_SWITCH_PREF, shouldDefaultToMini)
    }

    open fun setShowOverlays(showOverlays: Boolean) {
        appPreferences.d(context.getString(R.string.setting_show_overlay), showOverlays)
    }

    open fun setShowProgressMilestones(value: Boolean) {
        appPreferences.d(PROGRESS_MILESTONES, value)
    }

    open fun setShowTimer(isChecked: Boolean) {
        appPreferences.d(SHOW_TIMER, isChecked)
    }

    open fun setShownPushPrompt() = appPreferences.d(PUSH_PROMPT_SHOWN, true)

    open fun setSkipFilled(isChecked: Boolean) {
        appPreferences.d(SKIP_FILLED, isChecked)
    }

    open fun setSkipPencilled(skipPencilled: Boolean) {
        appPreferences.d(SKIP_PENCILLED, skipPencilled)
    }

    open fun setThemeMode(themeMode: ThemeMode) {
        appPreferences.c(THEME_MODE, themeMode.name)
    }

    open fun shouldAlwaysShowRatingPromptUponVictory(): Boolean {
        return appPreferences.l(
            context.getString(R.string.settings_always_show_rate_option_key),
            false)
    }

    open fun shouldJumpBackToFirstBlank(): Boolean {
        return appPreferences.l(JUMP_BACK, true)
    }

    open fun shouldJumpToNextClue(): Boolean {
        return appPreferences.l(NEXT_CLUE, true)
    }

    /**
     * True when more than 5 minutes (300000 ms) have passed since setFreshPuzzleByMonthTimeStamp
     * last stored a time.
     */
    open fun shouldLoadFreshPuzzleByMonth(): Boolean {
        return isPrefTimestampOlderThanIncrement(PUZZLE_REFRESH_TIMESTAMP, 5, TimeUnit.MINUTES)
    }

    open fun shouldPerformHaptic(): Boolean = appPreferences.l(HAPTIC_ENABLED, true)

    open fun shouldPlayVictoryJingle() = appPreferences.l(PLAY_SUCCESS, true)

    open fun shouldPromoNewSetting(): Boolean = appPreferences.l(SHOULD_PROMO_NEW_SETTING, true)

    open fun shouldShowOnboarding(): Boolean {
        return appPreferences.l(context.getString(R.string.settings_show_onboarding),
                false)
    }

    open fun shouldShowOverlays(): Boolean {
        return appPreferences.l(context.getString(R.string.setting_show_overlay), true)
    }

    /**
     * True when more than 180 days (15552000000 ms) have passed since
     * setRatingPromptTimestampToNow last stored a time.
     */
    open fun shouldShowRatingPrompt(): Boolean {
        return isPrefTimestampOlderThanIncrement(LAST_RATING_PROMPT_TIMESTAMP, 180, TimeUnit.DAYS)
    }

    open fun shouldShowTimer() = appPreferences.l(SHOW_TIMER, true)

    open fun shouldSkipFilledSquares() = appPreferences.l(SKIP_FILLED, true)

    open fun shouldSkipPencilledSquares() = appPreferences.l(SKIP_PENCILLED, false)

    open fun showProgressMilestones() = appPreferences.l(PROGRESS_MILESTONES, true)

    open fun stampShownOnboarding() {
        appPreferences.b(
            KEY_LAST_ONBOARDING_TIMESTAMP, System.currentTimeMillis())
    }

    /**
     * Reads the per-game flag through autoCheck and writes its negation under the same key built
     * by getKeyForGameAndString.
     */
    fun toggleAutoCheck(gameId: Int) = setAutoCheck(gameId, !autoCheck(gameId))

    open fun toggleDarkModePreference(isEnabled: Boolean) {
        appPreferences.d(DARK_MODE_KEY, isEnabled)
    }

    open fun toggleLightModePreference(isEnabled: Boolean) {
        appPreferences.d(LIGHT_MODE_KEY, isEnabled)
    }

    open fun warnEveryTime(): Boolean = appPreferences.l(WARN_EVERY_TIME, false)

    /**
     * These strings are the stored key names, so changing one leaves values saved under the old
     * name unread. SKIP_PENCILLED stores under "SKIP_FILLED_PENCILLED", which is distinct from
     * SKIP_FILLED's "SKIP_FILLED_SQUARES".
     */
    companion object {

        const val CURRENT_STREAK = "CURRENT_STREAK"

        private const val KEY_SUBTYPE = "kst"
        private const val ENT_NONE = "none"

        // Appended to every id that getDeviceID generates; DEF_VALUE also ends with it.
        private const val DEVICE_SUFFIX = "-android"
        const val DEF_VALUE = "1010101" + DEVICE_SUFFIX
        const val DEVICE_ID_FOR_COMMITS = "DEVICE_ID_FOR_COMMITS"

        // AUTOCHECK and AUTOCHECK_PROMPT are suffixes that are only ever combined with a game id
        // through getKeyForGameAndString, never used as keys on their own.
        private const val AUTOCHECK = "autocheck"
        private const val AUTOCHECK_PROMPT = "autocheck_prompt"
        const val NEXT_CLUE = "JUMP_TO_NEXT_CLUE"
        const val JUMP_BACK = "JUMP_BACK"
        const val SKIP_FILLED = "SKIP_FILLED_SQUARES"
        const val SKIP_PENCILLED = "SKIP_FILLED_PENCILLED"
        const val HAPTIC_ENABLED = "HAPTIC_ENABLED"
        const val DAILY_MINI_SWITCH_PREF = "DAILY_MINI_SWITCH_PREF"
        const val PLAY_SUCCESS = "PLAY_VICTORY_JINGLE"
        private const val LAST_RATING_PROMPT_TIMESTAMP = "LAST_RATING_PROMPT_TIMESTAMP"
        const val SHOW_TIMER = "SHOW_TIMER"
        private const val SHOULD_PROMO_NEW_SETTING = "SHOULD_PROMO_NEW_SETTING"
        const val PROGRESS_MILESTONES = "PROGRESS_MILESTONES_DEFAULT"
        const val PUZZLE_REFRESH_TIMESTAMP = "PUZZLE_REFRESH_TIMESTAMP"
        private const val WARN_EVERY_TIME = "WARN_EVERY_TIME"
        private const val KEY_LAST_ONBOARDING_TIMESTAMP = "LAST_ONBOARDING_TIMESTAMP"
        private const val PUSH_PROMPT_SHOWN = "PUSH_PROMPT_SHOWN"
        private const val FIRST_LAUNCH = "FIRST_LAUNCH"
        const val ABRA_FIRST_LAUNCH = "ABRA_FIRST_LAUNCH"
        const val THEME_MODE = "THEME_MODE"
        const val LIGHT_MODE_KEY = "LIGHT_MODE_KEY"
        const val DARK_MODE_KEY = "DARK_MODE_KEY"

        const val LONGEST_STREAK = "LONGEST_STREAK"
    }
}
