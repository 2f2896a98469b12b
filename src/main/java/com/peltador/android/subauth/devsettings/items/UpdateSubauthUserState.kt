/*
 * Applies a chosen email-account state override to the live user manager, then saves the choice in
 * DataStore under the given key. The option's stored value is converted to an override status
 * first. A null status clears the manager's value.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.auth.SubauthUserManager
import com.peltador.android.subauth.core.auth.network.response.toEmailAccountStatus
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI
import com.peltador.android.subauth.core.devsettings.models.overriddenEmailAccountStatus

suspend fun updateSubauthUserState(
    subauthUser: SubauthUserDebugAPI,
    item: DevSettingSimpleChoiceOption,
    datastore: DataStore<Preferences>,
    context: Context,
    emailAccountStateKey: String
) {
    // The status lookup resolves its labels through the context's string resources
    val emailAccountStatus = item.prefValue.overriddenEmailAccountStatus { context.getString(it) }
    (subauthUser as SubauthUserManager).emailAccountStatus = emailAccountStatus?.toEmailAccountStatus()
    // This runs only after the manager is set, so a failing cast above skips the save.
    datastore.edit { saveEmailAccountState(emailAccountStateKey, item) }
}
