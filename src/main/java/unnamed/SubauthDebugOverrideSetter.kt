/*
 * Handles the choice made in a developer-settings dialog by mapping the selected option title back
 * to an override value and storing it through the debug API. switchIndex 0 sets the LIRE
 * error-state override, and any other index sets the delete-account status override. Titles are
 * compared against strings resolved from the constructor's context, not the dialogContext passed
 * to invoke, which is not read. Any title that matches no resource string falls back to
 * NoOverride.
 */
package unnamed

import android.content.Context
import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.devsettings.SubauthUserUIDebugAPI
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride

public class SubauthDebugOverrideSetter(
    val api: SubauthUserUIDebugAPI,
    val context: Context,
    val switchIndex: Int
) : Function2<Context, DevSettingSimpleChoiceOption, Any?> {

    public override fun invoke(dialogContext: Context, option: DevSettingSimpleChoiceOption): Any? {
        when (switchIndex) {
            0 -> {
                // The title must equal one of the resource strings exactly, in the same locale, or
                // the else branch applies.
                val selected = option.title
                // A when branch is chosen by the first equal string. If two resources resolved to
                // the same text, the earlier branch would win.
                api.setLireErrorStateOverride(
                    when (selected) {
                        context.getString(com.peltador.crossword.R.string.subauth_no_override) ->
                            LIREErrorStateOverride.NoOverride
                        context.getString(com.peltador.crossword.R.string.subauth_override_error_state_email_first) ->
                            LIREErrorStateOverride.EmailFirstUnknownError
                        context.getString(com.peltador.crossword.R.string.subauth_override_error_state_login) ->
                            LIREErrorStateOverride.LoginUnknownError
                        context.getString(com.peltador.crossword.R.string.subauth_override_error_state_register) ->
                            LIREErrorStateOverride.RegistrationUnknownError
                        context.getString(com.peltador.crossword.R.string.subauth_override_error_state_facebook_sso) ->
                            LIREErrorStateOverride.FacebookSSOUnknownError
                        context.getString(com.peltador.crossword.R.string.subauth_override_error_state_google_sso) ->
                            LIREErrorStateOverride.GoogleSSOUnknownError
                        else -> LIREErrorStateOverride.NoOverride
                    }
                )
                return Unit
            }
            else -> {
                // The same title-to-value matching applies here, with eight delete-account
                // outcomes in place of the error states.
                val selected = option.title
                // An unknown title stores NoOverride, which clears any previous delete-account
                // override instead of leaving it unchanged.
                api.setDeleteAccountStatusOverride(
                    when (selected) {
                        context.getString(com.peltador.crossword.R.string.subauth_no_override) ->
                            DeleteAccountStatusOverride.NoOverride
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_success) ->
                            DeleteAccountStatusOverride.Success
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_existing_p1_user) ->
                            DeleteAccountStatusOverride.Error_Existing_P1_User
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_existing_p3_user) ->
                            DeleteAccountStatusOverride.Error_Existing_P3_User
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_error_anon_user) ->
                            DeleteAccountStatusOverride.Error_Anon_User
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_error_missing_cookies) ->
                            DeleteAccountStatusOverride.Error_Missing_Cookies
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_error_server) ->
                            DeleteAccountStatusOverride.Error_Server
                        context.getString(com.peltador.crossword.R.string.subauth_override_delete_account_state_error_unknown) ->
                            DeleteAccountStatusOverride.Error_Unknown
                        else -> DeleteAccountStatusOverride.NoOverride
                    }
                )
                return Unit
            }
        }
    }
}
