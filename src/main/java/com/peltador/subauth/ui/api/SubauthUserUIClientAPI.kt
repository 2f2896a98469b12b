package com.peltador.subauth.ui.api

import android.content.Context
import android.content.Intent
import com.peltador.subauth.ui.models.SubauthUiParams

/** What the sign-in UI library opens for the app: the account-delete screens. */
interface SubauthUserUIClientAPI {
    suspend fun getOpenAccountDeleteFlowIntent(context: Context, params: SubauthUiParams?): Intent
}
