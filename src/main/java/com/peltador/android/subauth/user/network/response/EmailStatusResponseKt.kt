/*
 * Maps each OverriddenEmailAccountStatus case to its matching EmailAccountStatus; because the when
 * is exhaustive, any new case must be mapped here before the code compiles.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.devsettings.models.OverriddenEmailAccountStatus

fun OverriddenEmailAccountStatus.toEmailAccountStatus(): EmailAccountStatus =
    when (this) {
        OverriddenEmailAccountStatus.NoAccount -> EmailAccountStatus.NoAccount
        OverriddenEmailAccountStatus.RegiLiteAccount -> EmailAccountStatus.RegiLiteAccount
        // Uses RegisteredAccount's default arguments, unlike the two provider cases below.
        OverriddenEmailAccountStatus.RegisteredAccount -> EmailAccountStatus.RegisteredAccount()
        OverriddenEmailAccountStatus.LockedAccount -> EmailAccountStatus.LockedAccount
        OverriddenEmailAccountStatus.Unknown -> EmailAccountStatus.Unknown
        // Facebook and Google users become registered accounts whose AuthMethodsStatus gets false
        // as its first argument and flags only that provider.
        OverriddenEmailAccountStatus.FacebookUser -> EmailAccountStatus.RegisteredAccount(
            AuthMethodsStatus(
                false,
                hasFacebookAuthMethod = true
            )
        )
        OverriddenEmailAccountStatus.GoogleUser -> EmailAccountStatus.RegisteredAccount(
            AuthMethodsStatus(
                false,
                hasGoogleAuthMethod = true
            )
        )
    }
