/*
 * Builds a developer-settings preference category whose read-only rows describe the current user,
 * store purchases, pack ownership, entitlements and free-trial state. During construction it pulls
 * its dependencies from the hosting activity through a Hilt entry point and ties a main-thread
 * coroutine scope to that activity's lifetime. It then starts the row-building coroutine. Each
 * row's text comes from a suspend helper that queries the subauth clients and formats a string. A
 * refresh row clears the category and reruns the same build, so the displayed state is always a
 * fresh snapshot in a fixed order.
 */
package com.peltador.games.integrations.subauth.devsettings

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.purchase.models.LinkNYTAccountToPurchaseStatus
import com.peltador.android.subauth.core.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.crossword.R
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.data.library.sharedprefs.addInformationalPref
import com.peltador.games.data.library.sharedprefs.getActivity
import com.peltador.games.data.library.sharedprefs.setClickListener
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import dagger.hilt.EntryPoints
import javax.inject.Inject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubauthShowGamesUserStatePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.preferenceCategoryStyle,
    defStyleRes: Int = 0
) : PreferenceCategory(context, attrs, defStyle) {

    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences

    @Inject
    lateinit var subauth: Subauth

    @Inject
    lateinit var subauthEntitlementClient: SubauthEntitlementClient

    @Inject
    lateinit var clipboardManager: ClipboardManager

    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    @Inject
    lateinit var gameDatabaseDao: GameDatabaseDao

    @Inject
    lateinit var appEntitlements: AppEntitlements

    /**
     * The scope launches on the main dispatcher and is cancelled at ON_DESTROY below. After that,
     * pending queries stop, and a later refresh launches nothing.
     */
    private val scope = MainScope()

    init {
        (getActivity(context) as? AppCompatActivity)?.let {
            // The @Inject fields are only set when the context resolves to an AppCompatActivity,
            // so this preference must live in such an activity before applyItems reads them.
            EntryPoints
                .get(it, SubauthDevSettingsActivityComponent::class.java)
                ?.inject(this)
            // The observer is registered on the activity's lifecycle, so cancellation follows the
            // screen, not this preference's attachment.
            it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
            })
        }
        // The fixed key identifies this category within the preference hierarchy.
        key = "subauth_user_state"
        title = "Subauth User State"

        // launch only schedules the work, so construction returns before any row exists, and rows
        // appear once the coroutine runs.
        applyItems()
    }

    // Builds the informational rows describing the current user, purchase and entitlement state.
    private fun applyItems() {
        // Rows are built on a main-thread coroutine that is cancelled when the hosting activity
        // is destroyed; the pack rows' blocking reads run on the IO dispatcher.
        scope.launch {
            // The refresh row is added first, so it stays at the top after every rebuild.
            val refreshButton = Preference(context).apply {
                title = "Refresh Subauth State"
            }.apply {
                // removeAll also drops this button, and applyItems then adds a new one. Skipping
                // removeAll would duplicate every row on each click.
                setClickListener(this) {
                    removeAll()
                    applyItems()
                }
            }
            addPreference(refreshButton)

            // Each helper suspends until its query finishes before the next row is added, so row
            // order matches the order of these calls.
            addInformationalPref("Games User State", parseGameState())

            addInformationalPref("Purchase State", parsePurchase())

            addInformationalPref("Packs", withContext(Dispatchers.IO) { parsePackPurchase() })

            val entitlements = StringBuilder()
            // The cast throws ClassCastException if the component returns any other user
            // implementation.
            val nytEntitlements = (subauth.component.nytUser() as NYTUserImpl).allEntitlements()
            if (nytEntitlements.isNotEmpty()) {
                entitlements.append("ALL Entitlements:\n")
                nytEntitlements.forEach {
                    // Every entitlement, including the last, is followed by ", ", so ["A", "B"]
                    // prints as "A, B, ".
                    entitlements.append(it + ", ")
                }
                entitlements.append('\n')
            } else {
                entitlements.append("No Entitlements.\n")
            }
            addInformationalPref("Entitlements State", entitlements.toString())

            val gamesSubscriptions = StringBuilder()

            // The four flags are read one after another before any text is built, and each is
            // printed through its toString.
            val isPremium = subauthEntitlementClient.isPremium()
            val isDigitalSubscriber = subauthEntitlementClient.isDigitalSubscriber()
            val hasSkuUnavailableForAccount = subauthEntitlementClient.hasUnlinkedSubscription()
            val isMeteredAccess = subauthEntitlementClient.isMeteredAccess()

            gamesSubscriptions.apply {
                append("isSubscribedForGames: $isPremium").append('\n')
                append("isSubscribedAndLinked: $isDigitalSubscriber").append('\n')
                append("hasUnlinkedSubscription: $hasSkuUnavailableForAccount").append('\n')
                append("isSubscribedViaGooglePlay: $isMeteredAccess")
                append("\n\nGames Entitlements (used to compare entitlements for subscription): [XWD]\n")
            }
            addInformationalPref("Games Skus", gamesSubscriptions.toString())

            addInformationalPref("Free Trial Status", parseFreeTrialState())
        }
    }

    /**
     * Reports the value returned by refreshEntitlements exactly as its toString renders it.
     */
    private suspend fun parseFreeTrialState() = StringBuilder().apply {
        val isInFreeTrial =
            subauthEntitlementClient.refreshEntitlements()
        append("isInFreeTrial : $isInFreeTrial")
    }.toString()

    /**
     * Combines the fetched app-user state with the registration flag from the NYT user, which uses
     * the same cast as the entitlements row.
     */
    private suspend fun parseGameState() = StringBuilder().apply {
        val gameUserState =
            subauthClient.fetchSubauthState()

        val isNYTRegisteredUser =
            (subauth.component.nytUser() as NYTUserImpl).userState.isRegistered
        append("AppUser:\n")
        append("  - email: ${gameUserState.email}").append('\n')
        append("  - userId: ${gameUserState.userId}").append('\n')
        append("  - entitlements: ${gameUserState.entitlements}").append('\n')
        append("  - orderId: ${gameUserState.orderId}").append('\n')

        if (isNYTRegisteredUser) {
            append("Registered User.\n")
        } else {
            append("Anonymous User.\n")
        }
    }.toString()

    private suspend fun parsePackPurchase() = StringBuilder().apply {
        // firstOrNull takes only the first emission and stops collecting. If the flow completes
        // empty it yields null, and orEmpty below turns that into an empty list.
        val downloadedPackIds = gameDatabaseDao.observePuzzlePuckIds().firstOrNull()

        val packState =
            subauthClient.observeUndownloadedPacks(downloadedPackIds.orEmpty()).e()

        val purchasedPacks = subauthClient.observeAllPacks().e().purchasedPacks
        val allPacks =
            purchasedPacks.map {
                // substringBefore keeps the text before the first dot, so "pack1.monthly.x"
                // becomes "pack1", and an id with no dot is kept whole.
                it.productId.substringBefore(".")
            }

        // These are purchased packs filtered against the downloaded ids, unlike purchasedPacks
        // above, which comes from all packs.
        val downloadedAndPurchasedPacks = packState.purchasedPacks
        val purchasedAndDownloadedIds =
            downloadedAndPurchasedPacks.map {
                it.productId.substringBefore(".")
            }

        val packList = subauthClient.observePackList().e()

        val packListIds = packList.map {
            it.substringBefore(".")
        }
        append("downloaded pack ids: $downloadedPackIds").append('\n')
        append("purchasedPacks: $allPacks").append('\n')
        append("downloadedAndPurchasedPacks: $purchasedAndDownloadedIds").append('\n')
        append("packList: $packListIds").append('\n')
    }.toString()

    /**
     * Store purchases and link status are fetched before any text is written, and each is reported
     * in its own block.
     */
    private suspend fun parsePurchase() = StringBuilder().apply {
        val purchaseManager = subauth.component.purchaseManager()
        val purchasedSkuResponse =
            purchaseManager.getCollectedPurchases()
        val linkToSubauthResponse =
            purchaseManager.linkPurchaseStatus()
        // A success lists SKUs, a ConnectionFailed shows its message, and every other status falls
        // back to a generic line.
        if (purchasedSkuResponse is StoreFrontGetPurchasesStatus.Success) {
            if (purchasedSkuResponse.result.isNotEmpty()) {
                append("Purchased SKUs:\n")
                val list =
                    purchasedSkuResponse.result.map {
                        it.sku.substringBefore(".")
                    }
                // Each SKU is written as " sku," with no newline, for example " a, b,". The
                // newline appended after this branch ends the line.
                list.forEach { sku ->
                    append(" $sku,")
                }
            } else {
                append("No Purchases.\n")
            }
        } else if (purchasedSkuResponse is StoreFrontGetPurchasesStatus.Error.ConnectionFailed) {
            append("No Purchases: " + purchasedSkuResponse.errorMessage)
            append('\n')
        } else {
            append("No Purchases: Unknown Error.\n")
        }
        append('\n')
        // The link status is a pair: first holds the status, and second holds the SKU shown on
        // success.
        if (linkToSubauthResponse.first is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess) {
            append("Linked Google Play Purchase made in-app! SKU: ${linkToSubauthResponse.second}")
            append('\n')
        } else {
            append("No linked Google Play purchase. LinkNYTAccountToPurchaseStatus: ${linkToSubauthResponse.first}")
            append('\n')
        }
    }.toString()
}
