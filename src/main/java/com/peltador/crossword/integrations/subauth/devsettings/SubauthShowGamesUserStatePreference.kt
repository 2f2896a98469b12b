/*
 * Builds a developer-settings preference category that shows the app's user, purchase, pack and
 * entitlement state as read-only text rows. When it is constructed, it takes its dependencies from
 * the hosting activity's component and ties its coroutine scope to that activity's lifecycle. It
 * then fills itself by launching one coroutine. Each describe method queries its sources, formats
 * the answers into a multi-line string with a StringBuilder, and passes that string to
 * addInformationalPref as the body of a row. A Refresh row calls reloadState, which runs e1 and
 * then populateItems again.
 */
package com.peltador.crossword.integrations.subauth.devsettings

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.peltador.android.subauth.purchase.models.LinkNYTAccountToPurchaseStatus
import com.peltador.android.subauth.purchase.models.StoreFrontGetPurchasesStatus
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.data.library.sharedprefs.addInformationalPref
import com.peltador.crossword.data.library.sharedprefs.getActivity
import com.peltador.crossword.data.library.sharedprefs.setClickListener
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.crossword.integrations.subauth.library.api.SubauthEntitlementClient
import javax.inject.Inject
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubauthShowGamesUserStatePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.preference.R.attr.preferenceCategoryStyle,
    defStyleRes: Int = 0
) : PreferenceCategory(context, attrs, defStyleAttr) {

    /**
     * These fields are filled only by the inject call in init. Reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var subauthHolder: SubauthHolder
    @Inject
    lateinit var appEntitlements: AppEntitlements
    @Inject
    lateinit var gameDatabaseDao: GameDatabaseDao
    @Inject
    lateinit var clipboardManager: ClipboardManager
    @Inject
    lateinit var crosswordPuzzlePreferences: CrosswordPuzzlePreferences
    @Inject
    lateinit var subauthClient: SubauthRxJavaClient
    @Inject
    lateinit var subauthEntitlementClient: SubauthEntitlementClient

    /**
     * MainScope dispatches on the main thread, so the rows are added from the UI thread until
     * scope.cancel runs.
     */
    private val scope = MainScope()

    /**
     * Injection must come before populateItems at the end of init, because every describe method
     * reads injected fields. The host must be an AppCompatActivity that exposes this component;
     * otherwise both the injection and the destroy observer are skipped.
     */
    init {
        (getActivity(context) as? AppCompatActivity)?.getSubauthDevSettingsActivityComponent()?.inject(this)
        (getActivity(context) as? AppCompatActivity)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        key = "subauth_user_state"
        title = "Subauth User State"
        populateItems()
    }

    private suspend fun describePacks(): String {
        val sb = StringBuilder()
        // first() suspends until the DAO flow emits once and takes only that snapshot. A null
        // result becomes an empty list on the next line.
        val downloadedPackIds = gameDatabaseDao.observePuzzlePuckIds().first()
        val packsDownloaded = subauthClient.observeDownloadedPacks(downloadedPackIds ?: emptyList()).blockingFirst()
        val packList = subauthClient.getAllPacks().blockingFirst()
        // substringAfterLast keeps only the text after the last dot, so "a.b.sunday" becomes
        // "sunday". An id with no dot is kept whole.
        val purchasedPacks = packList.purchasedPacks.map { it.productId.substringAfterLast(".") }
        val downloadedAndPurchasedPacks = packsDownloaded.purchasedPacks
                .map { it.productId.substringAfterLast(".") }
        // blockingFirst blocks the calling thread until the first SKU list arrives, like the two
        // pack calls above.
        val packListSkus = subauthClient.observeSkuStatus().blockingFirst()
                .map { it.substringAfterLast(".") }

        sb.append("downloaded pack ids: $downloadedPackIds")
                .append('\n')
        sb.append("purchasedPacks: $purchasedPacks")
                .append('\n')
        sb.append("downloadedAndPurchasedPacks: $downloadedAndPurchasedPacks")
                .append('\n')
        sb.append("packList: $packListSkus")
                .append('\n')

        return sb.toString()

    }

    private suspend fun describePurchases(): String {
        val sb = StringBuilder()
        val purchase = subauthHolder.purchase
        // Both store queries run before any formatting, so the link status is reported even when
        // the purchase query failed.
        val getPurchasesStatus = purchase.queryPurchases()
        val linkPurchaseStatus = purchase.getLinkedPurchaseStatus()
        if (getPurchasesStatus is StoreFrontGetPurchasesStatus.Success) {
            if (getPurchasesStatus.purchases.isNotEmpty()) {
                sb.append("Purchased SKUs:")
                        .append('\n')
                // The SKUs go onto one line with no final newline. For example, "x.annual" and
                // "x.monthly" give " annual, monthly,". The newline appended after the if/else
                // closes that line.
                getPurchasesStatus.purchases.map {
                    it.sku.substringAfterLast(".")
                }.forEach {
                    sb.append(" $it,")
                }
            } else {
                sb.append("No Purchases.")
                        .append('\n')
            }

        } else if (getPurchasesStatus is StoreFrontGetPurchasesStatus.Error.ConnectionFailed) {
            sb.append("No Purchases: ${getPurchasesStatus.reason}")
                    .append('\n')
        } else {
            sb.append("No Purchases: Unknown Error.")
                    .append('\n')
        }
        sb.append('\n')
        // linkPurchaseStatus is a pair: first holds the link status and second the SKU, which is
        // printed only when the status is LinkToNYTSuccess.
        if (linkPurchaseStatus.first is LinkNYTAccountToPurchaseStatus.LinkToNYTSuccess) {
            sb.append("Linked Google Play Purchase made in-app! SKU: ${linkPurchaseStatus.second}")
                    .append('\n')
        } else {
            sb.append("No linked Google Play purchase. LinkNYTAccountToPurchaseStatus: ${linkPurchaseStatus.first}")
                    .append('\n')
        }

        return sb.toString()
    }

    private fun reloadState() {
        // e1 runs before populateItems, which launches a new coroutine that adds a fresh Refresh
        // row and five information rows.
        e1()
        populateItems()
    }

    /**
     * Each call builds a new Preference whose click handler calls reloadState.
     */
    private fun createRefreshPreference() = Preference(context).apply {
        title = "Refresh Subauth State"
        setClickListener {
            reloadState()
        }
    }

    private fun populateItems() {
        // All rows are added from one coroutine in a fixed order: Refresh, user, purchases, packs,
        // entitlements, SKUs. Each describe call finishes before the next row is added, so a slow
        // call holds back every row after it. The coroutine runs on the main thread and is
        // cancelled when the hosting activity is destroyed; the pack reads block, so they run on IO.
        scope.launch {
            W0(createRefreshPreference())
            addInformationalPref("Games User State", describeUser())
            addInformationalPref("Purchase State", describePurchases())
            addInformationalPref("Packs", withContext(Dispatchers.IO) { describePacks() })
            addInformationalPref("Entitlements State", describeEntitlements())
            addInformationalPref("Games Skus", describeGamesSkus())
        }
    }

    private suspend fun describeEntitlements(): String {
        val sb = StringBuilder()
        val entitlements = subauthHolder.entitlements

        // Three entitlement lists are reported in turn, each followed by a blank line. An empty
        // list gives a single "No ..." line instead of a header and items.
        val storedEntitlements = entitlements.loadEntitlements()

        if (storedEntitlements.isNotEmpty()) {
            sb.append("ALL Entitlements:")
                    .append('\n')
            storedEntitlements.forEach {
                sb.append("$it, ")
            }
            sb.append('\n')
        } else {
            sb.append("No Entitlements.")
                    .append('\n')
        }
        sb.append('\n')
        val refreshedEntitlements = entitlements.refreshEntitlements()
        if (refreshedEntitlements.isNotEmpty()) {
            sb.append("Linked Entitlements (via Session Refresh):")
                    .append('\n')
            refreshedEntitlements.forEach {
                sb.append("$it, ")
            }
            sb.append('\n')
        } else {
            sb.append("No Linked Entitlements (via Session Refresh).")
                    .append('\n')
        }
        sb.append('\n')
        val getPurchaseEntitlements = entitlements.fetchUserEntitlements()
        if (getPurchaseEntitlements.isNotEmpty()) {
            sb.append("Store Purchase Entitlements (via Google Play):")
                    .append('\n')
            // No newline follows these items; the newline appended after the if/else ends the
            // line.
            getPurchaseEntitlements.forEach {
                sb.append("$it, ")
            }
        } else {
            sb.append("No Store Purchase Entitlements (via Google Play)")
                    .append('\n')
        }
        sb.append('\n')
        // The Boolean returned here decides which TEMP_ENTITLEMENT message is shown. The true
        // branch adds an extra blank line.
        if (entitlements.clearEntitlements()) {
            sb.append("Using TEMP_ENTITLEMENT (_TE_) to fake subscription / linking. From server 500 on verifyPurchase. This should disappear on next session refresh.")
                    .append('\n')
                    .append('\n')
        } else {
            sb.append("Not using TEMP_ENTITLEMENT (_TE_) to fake subscription / linking.")
                    .append('\n')
        }

        return sb.toString()
    }

    private suspend fun describeUser(): String {
        val sb = StringBuilder()
        // The profile from fetchEntitlements supplies the four AppUser fields, printed as they
        // stand.
        val profile = subauthClient.fetchEntitlements()
        val user = subauthHolder.user
        // The Boolean returned by this call on the user object chooses between the Registered and
        // Anonymous lines below.
        val isRegistered = user.logOut()

        sb.append("AppUser:")
                .append('\n')
        sb.append("  - email: ${profile.email}")
                .append('\n')
        sb.append("  - userId: ${profile.userId}")
                .append('\n')
        sb.append("  - entitlements: ${profile.entitlements}")
                .append('\n')
        sb.append("  - orderId: ${profile.orderId}")
                .append('\n')


        if (isRegistered) {
            sb.append("Registered User.")
                    .append('\n')
        } else {
            sb.append("Anonymous User.")
                    .append('\n')
        }

        return sb.toString()
    }

    private suspend fun describeGamesSkus(): String {
        val sb = StringBuilder()

        // The four client results are read in the same order they are printed. Each label is
        // paired with the call's return value.
        val isSubscribedForGames = subauthEntitlementClient.loadEntitlements()
        val isSubscribedAndLinked = subauthEntitlementClient.syncEntitlements()
        val hasUnlinkedSubscription = subauthEntitlementClient.restoreEntitlements()
        val isSubscribedViaGooglePlay = subauthEntitlementClient.clearEntitlements()

        sb.append("isSubscribedForGames: $isSubscribedForGames")
                .append('\n')
        sb.append("isSubscribedAndLinked: $isSubscribedAndLinked")
                .append('\n')
        sb.append("hasUnlinkedSubscription: $hasUnlinkedSubscription")
                .append('\n')
        sb.append("isSubscribedViaGooglePlay: $isSubscribedViaGooglePlay")
                .append('\n')
        sb.append('\n')
        // This line is fixed text and is not computed from any entitlement call.
        sb.append("Games Entitlements (used to compare entitlements for subscription): [XWD]")
                .append('\n')


        return sb.toString()
    }
}
