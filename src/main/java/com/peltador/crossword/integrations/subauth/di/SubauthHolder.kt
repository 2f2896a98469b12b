/*
 * Bundles the subauth client with its entitlements, user, user UI, purchase and SSO parts as
 * constructor-set values. Callers such as the dev-settings provider can then take one dependency
 * instead of six.
 */
package com.peltador.crossword.integrations.subauth.di

import com.peltador.android.subauth.common.Subauth
import com.peltador.android.subauth.entitlements.SubauthEntitlements
import com.peltador.android.subauth.purchase.SubauthPurchase
import com.peltador.android.subauth.sso.SubauthSSO
import com.peltador.android.subauth.user.SubauthUser
import com.peltador.subauth.userui.SubauthUserUI

class SubauthHolder(
    val subauth: Subauth,
    val entitlements: SubauthEntitlements,
    val user: SubauthUser,
    val userUI: SubauthUserUI,
    val purchase: SubauthPurchase,
    private val sso: SubauthSSO
)
