/*
 * Applies a developer-settings choice for the verify-email-with-code result. The option's value is
 * converted to an overridden status, then to the manager's status type, and set on the user
 * manager. The raw value is then saved to DataStore.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.network.response.toVerifyEmailWithCodeStatus
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import com.peltador.android.subauth.core.devsettings.models.toOverriddenVerifyEmailWithCodeStatus

/**
 * subauthUser must be a SubauthUserManager, or the cast throws. A null mapping result clears the
 * override.
 */
internal suspend fun applyVerifyEmailWithCodeOverride(
    subauthUser: SubauthUserDebugAPI,
    item: DevSettingSimpleChoiceOption,
    datastore: DataStore<Preferences>,
    context: Context,
    verifyEmailWithCodeKey: String,
) {
    (subauthUser as SubauthUserManager).verifyEmailWithCodeOverride = item.prefValue.toOverriddenVerifyEmailWithCodeStatus { context.getString(it) }?.toVerifyEmailWithCodeStatus()

    // This runs only after the override is assigned, and it stores the unconverted option string.
    datastore.edit { preferences ->
        preferences[stringPreferencesKey(verifyEmailWithCodeKey)] = item.prefValue
    }
}
