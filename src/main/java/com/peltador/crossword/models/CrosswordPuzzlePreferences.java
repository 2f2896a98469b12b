/*
 * Typed accessors over an AppPreferences key-value store. They cover gameplay toggles that default
 * to true, the server endpoint environment, a subscription type, a trial key and timestamp, and a
 * puzzle-refresh timestamp. getDeviceID builds an identifier on its first read and stores it, so
 * later reads return the same value. restoreDefaults rewrites only the gameplay toggles.
 */
package com.peltador.crossword.models;

import android.app.Application;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.EndpointEnv;
import com.peltador.crossword.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CrosswordPuzzlePreferences {

    private final AppPreferences appPreferences;

    private final Application context;

    private final DeviceConfig deviceConfig;

    private final UUIDGenerator generator;

    public CrosswordPuzzlePreferences(AppPreferences appPreferences, Application context, DeviceConfig deviceConfig, UUIDGenerator generator) {
        this.appPreferences = appPreferences;
        this.context = context;
        this.deviceConfig = deviceConfig;
        this.generator = generator;
    }

    /**
     * Each boolean getter returns true when the key has never been written.
     */
    public boolean shouldSkipFilledSquares() {
        return appPreferences.getPreference("SKIP_FILLED_SQUARES", true);
    }

    public boolean shouldJumpBackToFirstBlank() {
        return appPreferences.getPreference("JUMP_BACK", true);
    }

    public boolean shouldJumpToNextClue() {
        return appPreferences.getPreference("JUMP_TO_NEXT_CLUE", true);
    }

    public boolean shouldPlayVictoryJingle() {
        return appPreferences.getPreference("PLAY_VICTORY_JINGLE", true);
    }

    public boolean shouldShowTimer() {
        return appPreferences.getPreference("SHOW_TIMER", true);
    }

    public void setPlayVictoryJingle(boolean isChecked) {
        appPreferences.applyPreference("PLAY_VICTORY_JINGLE", isChecked);
    }

    public void setSkipFilled(boolean isChecked) {
        appPreferences.applyPreference("SKIP_FILLED_SQUARES", isChecked);
    }

    public void setJumpBack(boolean isChecked) {
        appPreferences.applyPreference("JUMP_BACK", isChecked);
    }

    public void setJumpToNextClue(boolean isChecked) {
        appPreferences.applyPreference("JUMP_TO_NEXT_CLUE", isChecked);
    }

    public void setShowTimer(boolean isChecked) {
        appPreferences.applyPreference("SHOW_TIMER", isChecked);
    }

    public EndpointEnv getEnvEndpoint() {
        // The key comes from a string resource, and the default is the production label. The
        // stored label is then mapped back to an EndpointEnv.
        String preference = appPreferences.getPreference(context.getString(R.string.endpoint_settings), EndpointEnv.PRODUCTION.getLabel());
        return EndpointEnv.getEnvFromLabel(preference);
    }

    public String getSubType() {
        // Returns "none" when no subscription type has been stored.
        return appPreferences.getPreference("kst", "none");
    }

    public void setSubType(String subtype) {
        // Written with commitPreference, while the other setters in this class use
        // applyPreference.
        appPreferences.commitPreference("kst", subtype);
    }

    public Optional<String> getTrialKey() {
        // A missing key yields null, which becomes Optional.absent().
        return Optional.fromNullable(appPreferences.getPreference("ktr", (String) null));
    }

    public void setTrialKey(String trialKey) {
        appPreferences.applyPreference("ktr", trialKey);
    }

    public Optional<Long> getTrialTimestamp() {
        // Zero, meaning unset, and any negative value both become absent. Only a positive stored
        // time is returned.
        final long trialTimestamp = appPreferences.getPreference("ktrts", 0L);
        return Optional.fromNullable(trialTimestamp > 0 ? trialTimestamp : null);
    }

    public void setTriaTimestamp(long timeInMillis) {
        appPreferences.applyPreference("ktrts", timeInMillis);
    }


    /**
     * Also writes SKIP_FILLED_PENCILLED as false, a key with no getter here. The endpoint,
     * subscription, trial and device ID values are left untouched.
     */
    public void restoreDefaults() {
        appPreferences.applyPreference("SKIP_FILLED_SQUARES", true);
        appPreferences.applyPreference("SKIP_FILLED_PENCILLED", false);
        appPreferences.applyPreference("JUMP_TO_NEXT_CLUE", true);
        appPreferences.applyPreference("JUMP_BACK", true);
        appPreferences.applyPreference("PLAY_VICTORY_JINGLE", true);
        appPreferences.applyPreference("SHOW_TIMER", true);
    }

    /**
     * True when more than 5 hours (18000000 ms) have passed since the stored timestamp, or when
     * none was ever stored (0). Exactly 5 hours after the stored time gives false, because the
     * comparison is strict.
     */
    public boolean shouldLoadFreshPuzzleByMonth() {
        long lastRefreshTimeStampInMillis = appPreferences.getPreference("PUZZLE_REFRESH_TIMESTAMP", 0L);
        long currentTimeStampInMillis = Calendar.getInstance().getTimeInMillis();
        return currentTimeStampInMillis - lastRefreshTimeStampInMillis > TimeUnit.MILLISECONDS.convert(5, TimeUnit.HOURS);
    }

    /**
     * The value written here is the baseline that shouldLoadFreshPuzzleByMonth measures against.
     */
    public void setFreshPuzzleByMonthTimeStamp(long currentTimeInMillis) {
        appPreferences.applyPreference("PUZZLE_REFRESH_TIMESTAMP", currentTimeInMillis);
    }

    public String getDeviceID() {
        String preference = appPreferences.getPreference("DEVICE_ID_FOR_COMMITS", "");

        boolean shouldPersist = false;
        // When nothing is stored, the device's own ID is used, or a new UUID if that is empty, and
        // "-android" is appended. For example, device ID "abc" becomes "abc-android".
        if (Strings.isNullOrEmpty(preference)) {
            final String deviceId = deviceConfig.getDeviceId();
            final String uuid = Strings.isNullOrEmpty(deviceId) ? generator.makeNewUUID() : deviceId;
            preference = uuid + "-android";
            // we need to store it on the first read
            shouldPersist = true;
        }
        if (shouldPersist) {
            appPreferences.applyPreference("DEVICE_ID_FOR_COMMITS", preference);
        }
        return preference;
    }

}
