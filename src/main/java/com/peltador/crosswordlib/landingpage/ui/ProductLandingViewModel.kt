/*
 * Drives the product landing page on top of BaseProductLandingViewModel. It chooses the headline
 * pair for the tab the pager is showing and sends analytics for impressions, log-in, subscribe and
 * tab switches. It then hands log-in to the subauth client and purchases to purchase. Every
 * tab-dependent value comes from isGamesTabSelected, which reads pagerState and getLandingPageInfo
 * at the moment of the call, so results follow whichever page is current then. A tab switch waits
 * before it re-sends impressions and republishes prices.
 */
package com.peltador.crosswordlib.landingpage.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.productlanding.LogInInteraction
import com.peltador.analytics.base.events.productlanding.MonthlySubInteraction
import com.peltador.analytics.base.events.productlanding.ProductLandingImpression
import com.peltador.analytics.base.events.productlanding.TabSwitchInteraction
import com.peltador.analytics.base.events.productlanding.UrgencyMessageImpression
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.integrations.et2.provider.ET2View
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crosswordlib.landingpage.ui.model.isInTimeWindow
import com.peltador.crosswordlib.viewmodel.BaseProductLandingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ProductLandingViewModel @Inject constructor(
    private val allAccessLandingPageInfo: String?,
    private val subauthClient: SubauthRxJavaClient,
    private val analyticsEventObserver: AnalyticsEventSink,
    networkStatus: NetworkStatus,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val productLandingPageInfo: String?,
    gson: Gson,
    private val coroutineScope: CoroutineScope?
) : BaseProductLandingViewModel(
    allAccessLandingPageInfo,
    subauthClient,
    networkStatus,
    ioScheduler,
    mainScheduler,
    productLandingPageInfo,
    gson,
    coroutineScope
) {

    companion object

    /**
     * Dataclass for keeping track of the various analytic strings
     * for the current tab (Games only or All Access)
     */
    data class CurrentTabAnalytics(
        val tabString: String,
        val header: String,
        val subHeader: String
    )

    /**
     * Header and subHeader hold the same prefix for each tab, and the impression senders add "
     * header" or " subheader" to it. For example, the games tab produces targets "games plp games
     * header" and "games plp games subheader".
     */
    private fun buildCurrentTabAnalytics(): CurrentTabAnalytics {
        return if (isGamesTabSelected()) {
            CurrentTabAnalytics(
                "plp games only",
                "games plp games",
                "games plp games"
            )
        } else {
            CurrentTabAnalytics(
                "plp all access",
                "games plp aa",
                "games plp aa"
            )
        }
    }

    /**
     * Reports the shown headline as an urgency message impression, whether it came from an urgency
     * message or from the tab's default headline.
     */
    private fun sendHeadlineImpression(
        headline: String,
        tab: String,
        et2View: ET2View
    ) {
        analyticsEventObserver.send(
            UrgencyMessageImpression.create(
                eventTarget = "$tab header",
                meta = et2View.pageMeta,
                headline = headline
            )
        )
    }

    /**
     * Recomputes the tab label at send time, so it reflects the pager's current page.
     */
    private fun sendProductImpression(
         et2View: ET2View
    ) {
        analyticsEventObserver.send(
            ProductLandingImpression.create(
                meta = et2View.pageMeta,
                tab = buildCurrentTabAnalytics().tabString
            )
        )
    }

    private fun sendSubheadlineImpression(
        subHeadline: String,
        tab: String,
        et2View: ET2View
    ) {
        analyticsEventObserver.send(
            UrgencyMessageImpression.create(
                eventTarget = "$tab subheader",
                meta = et2View.pageMeta,
                headline = subHeadline
            )
        )
    }

    /**
     * Gives the purchase-type label sent with subscribe interactions. The when is used as an
     * expression, so it has to cover every PurchaseType value.
     */
    private fun toPurchaseTypeName(purchaseType: PurchaseType): String {
        return when (purchaseType) {
            PurchaseType.MONTHLY_GAMES -> "games only monthly"
            PurchaseType.ANNUAL_GAMES -> "games only annual"
            PurchaseType.MONTHLY_ADA -> "all access monthly"
            PurchaseType.ANNUAL_ADA -> "all access annual"
        }
    }

    /**
     * Compares the title at the current page of tabOrder with gamesTabTitle, ignoring case. For
     * example, with tabOrder ["All Access", "Games"], a games title of "games" and page 1, the
     * result is true. On page 0 it is false, which selects the all-access strings.
     */
    private fun isGamesTabSelected(): Boolean {
        val data = getLandingPageInfo()
        // A current page of -1 falls back to the first tab
        return data.tabOrder[pagerState.value.currentPage.let { if (it == -1) 0 else it }].lowercase() == data.gamesTabTitle.lowercase()
    }

    /**
     * Returns [headline, subheadline] for the selected tab. The first urgency message whose
     * isInTimeWindow accepts the current epoch second replaces the defaults. With no matching
     * message, or a null list, the result is the tab's default pair.
     */
    fun getHeadlinesForCurrentTab(): List<String> {
        val data = getLandingPageInfo()

        val showGamesContent = isGamesTabSelected()
        val now = ZonedDateTime.now().toEpochSecond()
        val currentHeadlineInfoList = if (showGamesContent) {
            listOf(data.gamesHeadline, data.gamesSubheadline)
        } else {
            listOf(
                data.allAccessHeadline,
                data.allAccessSubheadline
            )
        }

        val messageList = if (showGamesContent) {
            data.gamesUrgencyMessages
        } else {
            data.allAccessUrgencyMessages
        }

        // The list order decides priority: the earliest matching message wins even when several
        // match.
        val urgencyMessage = messageList?.firstOrNull { it.isInTimeWindow(now) }
        return urgencyMessage?.let {
            listOf(urgencyMessage.headline, urgencyMessage.subheadline)
        } ?: currentHeadlineInfoList
    }

    override fun onLogInClicked(context: Context, et2View: ET2View) {
        analyticsEventObserver.send(
            LogInInteraction.create(meta = et2View.pageMeta)
        )
        subauthClient.login(context)
    }

    /**
     * Sends the subscribe interaction with the mapped type label before starting the purchase.
     */
    override fun onMonthlySubscribeClicked(activity: Activity, et2View: ET2View, purchaseType: PurchaseType) {
        analyticsEventObserver.send(
            MonthlySubInteraction.create(
                meta = et2View.pageMeta,
                type = toPurchaseTypeName(purchaseType)
            )
        )
        purchase(purchaseType, activity)
    }

    /**
     * Sends the product impression, then the headline from index 0, then the subheadline from
     * index 1, each computed separately for the tab that is current at that point.
     */
    override fun trackImpressions(referrer: String, et2View: ET2View) {
        sendProductImpression(et2View)
        sendHeadlineImpression(
            headline = this.getHeadlinesForCurrentTab()[0],
            tab = buildCurrentTabAnalytics().header,
            et2View = et2View
        )
        sendSubheadlineImpression(
            subHeadline = this.getHeadlinesForCurrentTab()[1],
            tab = buildCurrentTabAnalytics().subHeader,
            et2View = et2View
        )
    }

    fun onTabSwitched(et2View: ET2View, tabString: String) {
        viewModelScope.launch {
            // Everything below reads the pager's page after this 500 ms delay, not at the moment
            // the switch was reported.
            delay(500)
            analyticsEventObserver.send(
                TabSwitchInteraction.create(
                    meta = et2View.pageMeta,
                    tab = tabString
                )
            )
            sendProductImpression(et2View)
            sendHeadlineImpression(
                headline = this@ProductLandingViewModel.getHeadlinesForCurrentTab()[0],
                tab = buildCurrentTabAnalytics().header,
                et2View = et2View
            )
            sendSubheadlineImpression(
                subHeadline = this@ProductLandingViewModel.getHeadlinesForCurrentTab()[1],
                tab = buildCurrentTabAnalytics().subHeader,
                et2View = et2View
            )
            // Prices are republished only after the analytics, inside the same coroutine. If
            // viewModelScope is cancelled during the delay, neither the events nor this call run.
            this@ProductLandingViewModel.publishPrices()
        }
    }
}
