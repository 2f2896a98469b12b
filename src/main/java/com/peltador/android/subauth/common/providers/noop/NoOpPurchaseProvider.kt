/*
 * Placeholder purchase provider whose only method throws SubauthSetupException, so registering for
 * purchase entitlements without a real provider fails at once rather than never firing.
 */
package com.peltador.android.subauth.common.providers.noop

import com.peltador.android.subauth.common.models.SubauthSetupException
import com.peltador.android.subauth.common.providers.PurchaseProvider

object NoOpPurchaseProvider : PurchaseProvider {
    override fun addPurchaseEntitlementsListener(listener: PurchaseProvider.PurchaseEntitlementsListener) {
        throw SubauthSetupException("SubauthPurchase not setup. Missing PurchaseProvider")
    }

}
