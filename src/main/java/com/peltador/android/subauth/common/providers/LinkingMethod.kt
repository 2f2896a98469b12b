/*
 * Enumerates four linking approaches, as returned by linkLoggedInAccount for a login state.
 */
package com.peltador.android.subauth.common.providers

enum class LinkingMethod {
    None,
    NoneNoPurchaseDependency,
    SilentLinking,
    ForceLogin
}
