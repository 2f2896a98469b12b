/*
 * Extends account-name sign-in with password, one-tap and smart-lock sign-in, each suspending and
 * given the hosting FragmentActivity.
 */
package com.peltador.android.subauth.common.providers

import androidx.fragment.app.FragmentActivity

interface GoogleSSOProvider : SSOProvider {
    suspend fun signInWithPassword(
        activity: FragmentActivity,
        userName: String,
        password: String
    )
    suspend fun oneTapSignIn(activity: FragmentActivity)
    suspend fun smartLock(activity: FragmentActivity, isSSOEnabled:Boolean = true)
}
