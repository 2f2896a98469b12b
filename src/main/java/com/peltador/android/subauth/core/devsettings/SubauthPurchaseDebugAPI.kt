/*
 * A marker interface that declares no members, so implementing it requires nothing.
 */
package com.peltador.android.subauth.core.devsettings

interface SubauthPurchaseDebugAPI
