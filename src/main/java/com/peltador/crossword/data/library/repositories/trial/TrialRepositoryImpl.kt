/*
 * Keeps the trial-reminder flag as one boolean in AppPreferences, stored under a single constant
 * key.
 */
package com.peltador.crossword.data.library.repositories.trial

import com.peltador.android.utils.AppPreferences

class TrialRepositoryImpl(private val appPrefs: AppPreferences) : TrialRepository {
    
    override fun isTrialReminderShown(): Boolean {
        // Returns false until the flag has been written at least once.
        return appPrefs.getBoolean(TRIAL_REMINDER_KEY, false)
    }

    override fun setTrialReminderShown(value: Boolean) {
        appPrefs.putBoolean(TRIAL_REMINDER_KEY, value)
    }

    companion object {
        /**
         * Both methods use this key, so renaming it makes values already stored unreachable.
         */
        const val TRIAL_REMINDER_KEY = "TRIAL_REMINDER_KEY"
    }
}
