/*
 * Reads the first stored preferences snapshot once and copies any saved dev-settings overrides
 * into the manager's status fields. Each of the five overrides is looked up under a key whose name
 * comes from a string resource, then converted by its own overridden-status parser with its own
 * resolver. Four of them are then mapped into the manager's status type. A missing key leaves the
 * matching field untouched, while a stored value that converts to null sets the field to null. The
 * run must finish before those fields are read if they are to reflect saved overrides.
 */
package com.peltador.android.subauth.core.auth

import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.auth.network.response.toEmailStatus
import com.peltador.android.subauth.core.auth.network.response.toRequestVerificationCodeStatus
import com.peltador.android.subauth.core.auth.network.response.toSetPasswordWithTokenStatus
import com.peltador.android.subauth.core.auth.network.response.toVerifyEmailWithCodeStatus
import com.peltador.android.subauth.core.devsettings.models.toOverriddenEmailAccountStatus
import com.peltador.android.subauth.core.devsettings.models.toOverriddenRequestVerificationCodeStatus
import com.peltador.android.subauth.core.devsettings.models.toOverriddenSSOAction
import com.peltador.android.subauth.core.devsettings.models.toOverriddenSetPasswordWithTokenStatus
import com.peltador.android.subauth.core.devsettings.models.toOverriddenVerifyEmailWithCodeStatus
import com.peltador.crossword.R
import kotlinx.coroutines.flow.firstOrNull
import unnamed.SubauthStringResolver

// Loads the overridden dev-settings statuses from the datastore.
internal class LoadStatusesAction(private val manager: SubauthUserManager) {
    internal suspend fun run() {
        // firstOrNull reads only the current snapshot; a flow that completes without emitting
        // yields null, and nothing is loaded.
        val preferences = manager.dataStore.data.firstOrNull()
        preferences?.let {
            // The preference key name is taken from resources, so the stored key must match that
            // resource string.
            val emailAccountStateKey = manager.resources.getString(R.string.subauth_email_account_state)
            // When the entry is absent, this block is skipped and emailStatus keeps its current
            // value.
            it[stringPreferencesKey(emailAccountStateKey)]?.let { emailAccountStateValue ->
                manager.emailStatus = emailAccountStateValue.toOverriddenEmailAccountStatus(
                    SubauthStringResolver(manager, 0)
                )?.toEmailStatus()
            }
            val requestVerificationCodeKey = manager.resources.getString(R.string.subauth_request_verification_code_key)
            it[stringPreferencesKey(requestVerificationCodeKey)]?.let { requestVerificationCodeValue ->
                manager.requestVerificationCodeStatus = requestVerificationCodeValue.toOverriddenRequestVerificationCodeStatus(
                    SubauthStringResolver(manager, 1)
                )?.toRequestVerificationCodeStatus()
            }
            val verifyEmailWithCodeKey = manager.resources.getString(R.string.subauth_verify_email_with_code_key)
            it[stringPreferencesKey(verifyEmailWithCodeKey)]?.let { verifyEmailWithCodeValue ->
                manager.verifyEmailWithCodeStatus = verifyEmailWithCodeValue.toOverriddenVerifyEmailWithCodeStatus(
                    SubauthStringResolver(manager, 2)
                )?.toVerifyEmailWithCodeStatus()
            }
            val setPasswordWithTokenKey = manager.resources.getString(R.string.subauth_set_password_with_token_key)
            it[stringPreferencesKey(setPasswordWithTokenKey)]?.let { setPasswordWithTokenValue ->
                manager.setPasswordWithTokenStatus = setPasswordWithTokenValue.toOverriddenSetPasswordWithTokenStatus(
                    SubauthStringResolver(manager, 3)
                )?.toSetPasswordWithTokenStatus()
            }
            // Unlike the other four, the SSO override is stored as returned, without a further
            // mapping step.
            val ssoActionKey = manager.resources.getString(R.string.subauth_override_sso_action_key)
            it[stringPreferencesKey(ssoActionKey)]?.let { ssoActionValue ->
                manager.ssoAction = ssoActionValue.toOverriddenSSOAction(
                    SubauthStringResolver(manager, 4)
                )
            }
        }
    }
}
