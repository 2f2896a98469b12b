package com.peltador.android.subauth.core.devsettings

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.devsettings.models.LIREErrorStateOverride

/**
 * What the developer settings set on the sign-in UI (SubauthUserUIManager): the error state the
 * login screens show, the account-delete answer, and the custom NYT-S login's outcome.
 */
interface SubauthUserUIDebugAPI {

    fun setLireErrorStateOverride(override: LIREErrorStateOverride)

    fun setOverrideCustomLoginWithNYTS(override: OverrideCustomLoginWithNYTS?)

    fun setDeleteAccountStatusOverride(deleteAccountStatusOverride: DeleteAccountStatusOverride)

    enum class OverrideCustomLoginWithNYTS {
        NO_OVERRIDE,
        FORCE_SUCCESS,
        FORCE_SUCCESS_WITH_SECOND_DELAY_5,
        FORCE_ERROR,
        FORCE_ERROR_WITH_SECOND_DELAY_5,
    }

    /** The dev settings' choice for the privacy notices on the login screens (stored by name). */
    enum class CaliforniaNoticeOverrideState { NoOverride, Show, Hide }

    /** The dev settings' choice for the offer (email marketing) checkbox of registration (stored by name). */
    enum class OfferCheckboxOverrideState { NoOverride, Checked, Unchecked, DoNotDisplay }
}
