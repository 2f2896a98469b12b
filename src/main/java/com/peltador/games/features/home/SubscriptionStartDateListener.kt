/*
 * Decides whether a new subscriber should see the sale headline cards.
 * shouldShowNewSubHeadlineCards rules out the control variant, non-3P entitlements and
 * games-and-cross entitlements, then hands the current user data to validateSubscriptionStartDate.
 * That method builds a sale window from the banner's urgency messages and picks a start date: a
 * saved debug override first, then a matching subscription's start date, and otherwise the first
 * active purchase. isWithinSaleWindow then needs the Week1 variant, a start within the last seven
 * days and a start inside the window. All dates are placed in the New York zone of clock.
 */
package com.peltador.games.features.home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.games.data.library.repositories.sale.BannerManagerConfig
import com.peltador.games.data.library.repositories.userstate.PreferenceKeys
import com.peltador.games.integrations.statsig.parameters.HeadlineCardsNewSubsParameters
import com.peltador.games.integrations.subauth.EntitlementStatus

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import timber.log.Timber

class SubscriptionStartDateListener(
    private val subauthClient: SubauthCoreClientAPI,
    private val bannerConfig: BannerManagerConfig,
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * Every conversion and today() use this zone, so window bounds and start dates are compared on
     * the same calendar.
     */
    val clock by lazy { Clock.system(ZoneId.of("America/New_York")) }
    /**
     * A function rather than a stored value, so each check reads the current time.
     */
    private val today: () -> ZonedDateTime = { ZonedDateTime.now(clock) }

    /**
     *  Checks for existence of active 3P sub_start_date within applicable headline card sale window.
     */
    private suspend fun checkSubStartDate3P(saleWindow: Pair<ZonedDateTime, ZonedDateTime>, overrideStartDate: ZonedDateTime?): Boolean {
        when {
            overrideStartDate != null -> return isWithinSaleWindow(overrideStartDate, saleWindow)
            else -> {
                // Empty purchase lists are skipped and first() waits for the first non-empty list.
                // No active purchase, or one with no start date, gives false.
                return subauthClient.observeUserPurchases()
                    .filterNot { it.isEmpty() }
                    .distinctUntilChanged { old, new -> old == new }
                    .map { purchases ->
                        purchases.firstOrNull { it.isActiveSubscription ?: false }?.startDateMillis
                            ?.toLong()?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), clock.zone) }
                            ?.let { isWithinSaleWindow(it, saleWindow) } ?: false
                    }.first()
            }
        }
    }
    /**
     * The stored string is parsed as an ISO local date at midnight in the clock's zone. A value
     * that fails to parse is logged and treated as no override.
     */
    private suspend fun getDebugStartDateOverride() = dataStore.data
        .map {
            it[PreferenceKeys.CUSTOM_SUB_START_DATE]
        }.first()?.let {
            try {
                LocalDate.parse(it).atStartOfDay(clock.zone)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }

    /**
     *  Determines if [startDate] is within applicable headline card sale window.
     */
    private fun isWithinSaleWindow(startDate: ZonedDateTime, saleWindow: Pair<ZonedDateTime, ZonedDateTime>): Boolean {
        // The +1 makes the start day count as day 1: a start at midnight three days back gives a
        // between of 3, so 4. A start more than a day ahead gives 0 or less and fails the 1..7
        // check.
        val daysSinceStartDate = (ChronoUnit.DAYS.between(startDate, today()) + 1).toInt()
        // Both window bounds are inclusive.
        return HeadlineCardsNewSubsParameters.getVariant == HeadlineCardsNewSubsParameters.ReadVariantType.Week1 && (daysSinceStartDate in 1..7) && (startDate >= saleWindow.first && startDate <= saleWindow.second)
    }

    /**
     *  For enrolled non-control variants evaluates if user is eligible to show the sales headline cards.
     */
    suspend fun shouldShowNewSubHeadlineCards(activeEntitlementStatus: EntitlementStatus): Boolean {
        // Any one of these conditions ends the check early, before any user data is read.
        if ((HeadlineCardsNewSubsParameters.getVariant == HeadlineCardsNewSubsParameters.ReadVariantType.Control ||
                    !activeEntitlementStatus.`is3P` || activeEntitlementStatus.isGamesAndCross)
        ) {
            return false
        }
        // Only the first emission of user data is used.
        val data = subauthClient.observeUserData().first()
        return validateSubscriptionStartDate(data)
    }

    suspend fun validateSubscriptionStartDate(data: UserData?): Boolean {
        val overrideStartDate = getDebugStartDateOverride()
        // Looks for a Games entitlement not billed through GooglePlay. With none found, the
        // purchase list is checked instead.
        val userSubscription = data?.subscriptions()?.find {
            it.hasActiveEntitlement(UserSubscriptionEntitlement.Games) && it.billingSource != "GooglePlay"
        }
        var shouldShow = false

        // Only the first distinct banner emission is read. When there are no messages, the result
        // is null, the let block is skipped and the answer stays false.
        bannerConfig.observeBannerData().map { banner ->
            // ensure we have a message before processing start/end dates
            if (banner?.bannerUrgencyMessages?.isNotEmpty() == true) {
                // the sale window spans from the first message's start to the last message's end
                val firstMessage = banner.bannerUrgencyMessages.first()
                val lastMessage = banner.bannerUrgencyMessages.last()
                val startDateSeconds = firstMessage.startTimeInterval
                val endDateSeconds = lastMessage.endTimeInterval
                val startDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(startDateSeconds.toLong()),
                    clock.zone
                )
                val endDate = ZonedDateTime.ofInstant(
                    Instant.ofEpochSecond(endDateSeconds.toLong()),
                    clock.zone
                )
                startDate to endDate
            } else null
        }.distinctUntilChanged().first()?.let { saleWindow ->

            when (userSubscription) {
                // The override still takes precedence inside checkSubStartDate3P.
                null -> shouldShow = checkSubStartDate3P(saleWindow, overrideStartDate)
                else -> {
                    when (overrideStartDate) {
                        null -> {
                            // A subscription without a start date leaves shouldShow false.
                            userSubscription.startDate?.let { startDate ->

                                ZonedDateTime.ofInstant(startDate.toInstant(), clock.zone).run {
                                    shouldShow = isWithinSaleWindow(this, saleWindow)
                                }
                            }
                        }

                        else -> {
                            overrideStartDate.let { startDate ->
                                shouldShow = isWithinSaleWindow(startDate, saleWindow)

                            }
                        }
                    }
                }
            }
        }
        return shouldShow

    }
}
