package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus
import com.peltador.android.subauth.core.util.ControlledRunner
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Always emits exactly one status to linkPurchaseResultFlow, whichever path is taken.
 */
suspend fun SubauthPurchaseManager.linkNYTAccountToPurchase(sku: String?, linkPurchaseResultFlow: MutableSharedFlow<LinkNYTAccountToPurchaseStatus>,
    linkSource: PurchaseLinkSource) {
    // Assume failure, reassign if there's success
    var linkStatus: LinkNYTAccountToPurchaseStatus = LinkNYTAccountToPurchaseStatus.NoSavedPurchase
    // Fall back to the SKU saved in the data store when none is given
    val skuToMatch = sku ?: subauthPurchaseDataStore.data.firstOrNull()?.get(SubauthPurchaseManager.SKU_PREF_KEY)
        ?.takeIf(String::isNotBlank)

    // Reached when no SKU is given and the stored one is missing or blank; the status stays
    // NoSavedPurchase.
    if (skuToMatch == null) {
        updateLinkStatus(linkStatus, null, null)
        linkAnalytics.logLinkEvent(null, null,"No Saved Purchase to Link to",
            linkStatus, linkSource)
    } else {
        // One runner per SKU, so concurrent link requests for the same SKU share a single run
        linkStatus = controlledRunners.computeIfAbsent(skuToMatch){ ControlledRunner() }
            .joinPreviousOrRun { linkNYTAccountToPurchaseSku(skuToMatch, linkSource) }
    }
    // Emitted on every path, so collectors also hear about the no-SKU case.
    linkPurchaseResultFlow.emit(linkStatus)
}
