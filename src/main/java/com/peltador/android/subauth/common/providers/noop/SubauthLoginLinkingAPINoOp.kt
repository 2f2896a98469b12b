package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.providers.LinkResult
import com.peltador.android.subauth.common.providers.LinkingMethod
import com.peltador.android.subauth.common.providers.SubauthLoginLinkingAPI
import timber.log.Timber

/**
 * This is a class rather than a singleton object, so each caller creates its own instance; it
 * holds no state.
 */
class SubauthLoginLinkingAPINoOp : SubauthLoginLinkingAPI {
    override suspend fun linkAccount(isForceLogin: Boolean): LinkResult {
        Timber.i("Ignoring linking. No purchase module included.")
        return LinkResult.NoneNoPurchaseDependency
    }

    override suspend fun linkLoggedInAccount(isForceLogin: Boolean): LinkingMethod {
        Timber.i("Ignoring linking. No purchase module included.")
        return LinkingMethod.NoneNoPurchaseDependency
    }

}
