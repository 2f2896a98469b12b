/*
 * Applies a purchase dev-setting choice. Each branch maps the chosen option's prefValue label to
 * an override, hands it to a setter on the purchase manager, then blocks on a per-setting helper
 * given the DataStore, the preference key and the option. A handler serves one setting picked by
 * kind, fixed at construction: the first constructor stores a preference key with kind 0 to 4, and
 * the second fixes kind 5 and stores a coroutine scope. invoke reads captured back by casting it
 * to the type its kind expects, and labels that match no case pass null to the setter.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption
import com.peltador.android.subauth.core.devsettings.SubauthPurchaseDebugAPI
import com.peltador.android.subauth.core.devsettings.models.OverriddenGetPurchasesResponseType
import com.peltador.android.subauth.core.devsettings.models.OverriddenLinkingResult
import com.peltador.android.subauth.core.devsettings.models.OverriddenLinkingResultType
import com.peltador.android.subauth.core.devsettings.models.OverriddenProductDetailsStatus
import com.peltador.android.subauth.core.devsettings.models.OverriddenRedeemFreeMonthResponseType
import com.peltador.android.subauth.core.devsettings.models.OverriddenVerifyPurchaseResponseType
import com.peltador.android.subauth.core.devsettings.models.checkKnown
import com.peltador.android.subauth.core.devsettings.models.toPurchasesStatus
import com.peltador.android.subauth.core.devsettings.models.toVerifyPurchaseResponse
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements Function2 so an instance can be used directly wherever a (Context,
 * DevSettingSimpleChoiceOption) -> Unit callback is expected; the context argument is not read.
 */
class PurchaseDevSettingHandler : Function2<Context, DevSettingSimpleChoiceOption, Unit> {

    // Selects which purchase dev setting this handler serves
    val kind: Int
    /**
     * Kinds 0 to 4 cast this to SubauthPurchaseManager, so those handlers need that concrete type
     * or invoke throws ClassCastException.
     */
    val api: SubauthPurchaseDebugAPI
    val dataStore: DataStore<Preferences>

    // The preference key for kinds 0 to 4, the coroutine scope for kind 5
    val captured: Any

    /**
     * Kind should be 0 to 4; 5 or any other value reaches the else branch of invoke, where casting
     * the stored String to CoroutineScope throws ClassCastException.
     */
    constructor(api: SubauthPurchaseDebugAPI, dataStore: DataStore<Preferences>, prefKey: String, kind: Int) {
        this.kind = kind
        this.api = api
        this.dataStore = dataStore
        this.captured = prefKey
    }

    /**
     * Always sets kind 5, which invoke serves in its else branch by reading captured back as this
     * scope.
     */
    constructor(scope: CoroutineScope, dataStore: DataStore<Preferences>, api: SubauthPurchaseDebugAPI) {
        this.kind = 5
        this.captured = scope
        this.dataStore = dataStore
        this.api = api
    }

    /**
     * Runs on the caller's thread and, through runBlocking, blocks it until the helper for the
     * kind returns; in kinds 0 to 4 the override is set first, so the manager already holds the
     * new value while the helper runs.
     */
    override fun invoke(context: Context, option: DevSettingSimpleChoiceOption) {
        when (kind) {
            // Get-purchases override. For example, "Connection Error" becomes ConnectionError,
            // which toPurchasesStatus converts using a flag from
            // SubauthPurchaseManager.isAmazon(api.amazonAccount); an unmatched label skips the
            // conversion and sets null.
            0 -> {
                val prefKey = captured as String
                val overriddenPurchaseStatus: OverriddenGetPurchasesResponseType? =
                    when (option.prefValue) {
                        "All Access Subscription" -> OverriddenGetPurchasesResponseType.AllAccessSubscription
                        "No Purchases (Empty)" -> OverriddenGetPurchasesResponseType.NoPurchases
                        "Connection Error" -> OverriddenGetPurchasesResponseType.ConnectionError
                        else -> null
                    }

                (api as SubauthPurchaseManager).setOverriddenPurchases(
                    overriddenPurchaseStatus?.toPurchasesStatus(SubauthPurchaseManager.isAmazon(api.amazonAccount))
                )

                runBlocking {
                    purchaseDevSettingsGetPurchases(
                        dataStore,
                        prefKey,
                        option
                    )
                }
            }

            // Verify-purchase override; only the response property of the converted value is set,
            // and through the safe calls an unmatched label sets null.
            1 -> {
                val prefKey = captured as String
                val overriddenVerifyPurchases: OverriddenVerifyPurchaseResponseType? =
                    when (option.prefValue) {
                        "Mock Success (Creates Temp Entitlement)" -> OverriddenVerifyPurchaseResponseType.Success
                        "Success (All Access Entitlements)" -> OverriddenVerifyPurchaseResponseType.SuccessAllAccessEntitlements
                        "InvalidReceipt" -> OverriddenVerifyPurchaseResponseType.InvalidReceiptError
                        "ServerError" -> OverriddenVerifyPurchaseResponseType.ServerError
                        else -> null
                    }

                (api as SubauthPurchaseManager).setOverriddenVerifyPurchaseStatus(
                    overriddenVerifyPurchases?.toVerifyPurchaseResponse()?.response
                )

                runBlocking {
                    purchaseDevSettingsVerifyPurchase(
                        dataStore,
                        prefKey,
                        option
                    )
                }
            }

            // Free-month redeem override; a matched type passes through checkKnown before being
            // set, and an unmatched label sets null.
            4 -> {
                val prefKey = captured as String
                val overriddenRedeemFreeMonthResponseType: OverriddenRedeemFreeMonthResponseType? =
                    when (option.prefValue) {
                        "Redeemed" ->
                            OverriddenRedeemFreeMonthResponseType.Redeemed
                        "Has Active Free Month" ->
                            OverriddenRedeemFreeMonthResponseType.HasActiveFreeMonth
                        "Has Active Entitlements" ->
                            OverriddenRedeemFreeMonthResponseType.HasActiveEntitlements
                        "Previously Redeemed" ->
                            OverriddenRedeemFreeMonthResponseType.PreviouslyRedeemed
                        "Server Error" ->
                            OverriddenRedeemFreeMonthResponseType.ServerError
                        else -> null
                    }

                (api as SubauthPurchaseManager).setOverriddenFreeMonthResponseType(
                    overriddenRedeemFreeMonthResponseType?.checkKnown()
                )

                runBlocking {
                    purchaseDevSettingsRedeem(
                        dataStore,
                        prefKey,
                        option
                    )
                }
            }

            // Linking override, mapped in two steps: the label picks an
            // OverriddenLinkingResultType, and the when below turns it into the matching
            // OverriddenLinkingResult whose status is set. Unlike the other kinds, the helper
            // receives only option.prefValue rather than the whole option.
            2 -> {
                val prefKey = captured as String
                when (option.prefValue) {
                    "Unknown / Unhandled Error" ->
                        OverriddenLinkingResultType.UnknownResult
                    "Server Error" ->
                        OverriddenLinkingResultType.ServerResult
                    "Google Play Store Down Error" ->
                        OverriddenLinkingResultType.PlayStoreDown
                    "Reauth Required Error" ->
                        OverriddenLinkingResultType.ReauthRequired
                    "Blocked By Exiting Error" ->
                        OverriddenLinkingResultType.BlockedByExiting
                    "Already Purchased Item Error" ->
                        OverriddenLinkingResultType.AlreadyPurchased
                    "Invalid Receipt Error" ->
                        OverriddenLinkingResultType.InvalidReceipt
                    "Success" ->
                        OverriddenLinkingResultType.Success
                    else -> null
                }.let { overriddenLinkingResultType: OverriddenLinkingResultType? ->
                    (api as SubauthPurchaseManager).setOverriddenLinkingStatus(
                        overriddenLinkingResultType?.let {
                            // With no else arm, this when must cover every
                            // OverriddenLinkingResultType case to compile, so adding a case there
                            // requires a new arm here.
                            when (it) {
                                OverriddenLinkingResultType.AlreadyPurchased ->
                                    OverriddenLinkingResult.AlreadyPurchased
                                OverriddenLinkingResultType.BlockedByExiting ->
                                    OverriddenLinkingResult.BlockedByExiting
                                OverriddenLinkingResultType.InvalidReceipt ->
                                    OverriddenLinkingResult.InvalidReceipt
                                OverriddenLinkingResultType.PlayStoreDown ->
                                    OverriddenLinkingResult.PlayStoreDown
                                OverriddenLinkingResultType.ReauthRequired ->
                                    OverriddenLinkingResult.ReauthRequired
                                OverriddenLinkingResultType.ServerResult ->
                                    OverriddenLinkingResult.ServerResult
                                OverriddenLinkingResultType.Success ->
                                    OverriddenLinkingResult.Success
                                OverriddenLinkingResultType.UnknownResult ->
                                    OverriddenLinkingResult.UnknownResult
                            }.status
                        }
                    )
                }
                runBlocking {
                    purchaseDevSettingsLinking(
                        dataStore,
                        prefKey,
                        option.prefValue
                    )
                }
            }

            // Product-details override with a single case: only the exact label "Product Not
            // found" sets a status, and every other label passes productDetailsStatus as null.
            3 -> {
                val prefKey = captured as String
                when (option.prefValue) {
                    "Product Not found" ->
                        OverriddenProductDetailsStatus.ProductNotFound
                    else -> null
                }.let {
                    (api as SubauthPurchaseManager).setOverriddenProductDetailsStatus(
                        productDetailsStatus = it?.status
                    )
                }
                runBlocking {
                    purchaseDevSettingsProductDetails(
                        dataStore,
                        prefKey,
                        option
                    )
                }
            }

            else -> {
                // Reached for kind 5 and any other unhandled kind, and no override is set here.
                // purchaseDevSettingsSimple gets the option without a key and is awaited, then
                // purchaseDevSettingsApi is started in the captured scope and not awaited, so
                // invoke may return before it finishes.
                val scope = captured as CoroutineScope
                runBlocking { purchaseDevSettingsSimple(dataStore, option) }
                scope.launch {
                    purchaseDevSettingsApi(api)
                }
            }
        }
    }
}
