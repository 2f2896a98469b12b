/*
 * Declares a suspend sign-in by account name, hosted by a FragmentActivity.
 */
package com.peltador.android.subauth.common.providers

import androidx.fragment.app.FragmentActivity

interface SSOProvider {
    suspend fun signInWithAccountName(activity: FragmentActivity, accountName: String)
}
