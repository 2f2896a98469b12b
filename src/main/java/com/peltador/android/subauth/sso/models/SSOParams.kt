package com.peltador.android.subauth.sso.models

import android.content.Context
import com.peltador.android.subauth.sso.R

/**
 * The label is built once at construction, so a later locale change does not update it.
 */
class SSOParams(context: Context) {
    // Format string filled in with the provider's display name
    private val loginLabel =
        context.getString(R.string.sso_provider_template, context.getString(R.string.sso_provider_facebook))
}
