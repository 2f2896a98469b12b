/*
 * Enumerates four outcomes of an account link, as returned by linkAccount.
 */
package com.peltador.android.subauth.common.providers

enum class LinkResult {
    None,
    NoneNoPurchaseDependency,
    Success,
    Failure
}
