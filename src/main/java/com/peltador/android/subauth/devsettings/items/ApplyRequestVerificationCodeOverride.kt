/*
 * Applies a developer-settings choice for the request-verification-code result. The chosen
 * option's string is mapped to an override status and assigned to the user manager. The raw option
 * value is then written to DataStore.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.network.response.toRequestVerificationCodeStatus
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import com.peltador.android.subauth.core.devsettings.models.OverriddenRequestVerificationCodeStatus
import com.peltador.crossword.R

/**
 * subauthUser must actually be a SubauthUserManager, or the cast below throws ClassCastException
 * before anything is stored.
 */
internal suspend fun applyRequestVerificationCodeOverride(
    subauthUser: SubauthUserDebugAPI,
    item: DevSettingSimpleChoiceOption,
    datastore: DataStore<Preferences>,
    context: Context,
    requestVerificationCodeKey: String,
) {
    // Matching compares against resolved resource strings, and any value other than the two
    // listed, including unexpected text, falls through to Failure.
    val override = when (item.prefValue) {
        // Null here clears the manager's override through the safe call below.
        context.getString(R.string.subauth_no_override) -> null
        context.getString(R.string.subauth_request_verification_code_status_override_success) -> {
            OverriddenRequestVerificationCodeStatus.Success
        }
        else -> OverriddenRequestVerificationCodeStatus.Failure
    }

    (subauthUser as SubauthUserManager).requestVerificationCodeOverride = override?.toRequestVerificationCodeStatus()

    // The unmapped option string is saved, not the status, after the in-memory override is set.
    datastore.edit { preferences ->
        preferences[stringPreferencesKey(requestVerificationCodeKey)] = item.prefValue
    }
}
