package com.peltador.subauth.ui.models

import android.os.Parcelable
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import kotlinx.parcelize.Parcelize

/**
 * How the sign-in UI's screens open; handed to them as the "subauth_ui_params" extra. The privacy
 * (PURR) directive fills the notices and the offer checkbox; the dev settings may override them
 * and set the error state and the delete-account answer.
 */
@Parcelize
data class SubauthUiParams(
    val isAccountDeleteFlow: Boolean = false,
    val showCaliforniaNotices: ToggleableDirectiveValue? = null,
    val emailMarketingOptIn: EmailMarketingOptInDirectiveValue? = null,
    val lireErrorStateOverride: LIREErrorStateOverride = LIREErrorStateOverride.NoOverride,
    val deleteAccountStatusOverride: DeleteAccountStatusOverride = DeleteAccountStatusOverride.NoOverride,
) : Parcelable
