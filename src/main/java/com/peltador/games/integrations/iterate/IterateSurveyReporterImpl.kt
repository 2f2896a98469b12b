/*
 * Builds the traits that go with Iterate surveys, starts the survey prompts, and resets Iterate's
 * stored state. getUserTraits reads subscription, login and free-trial state, A/B and Statsig
 * allocations, and counters and flags from many engagement repositories, then packs them into one
 * StringToAnyMap. Each prompt method starts a coroutine on the injected scope and returns at once.
 * The coroutine calls the matching show function, and the survey event goes out through
 * promptSurvey on the main dispatcher. resetIterateRepository works directly on Iterate's global
 * repository, store and shared preferences.
 */
package com.peltador.games.integrations.iterate

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.seldalio.iterate.Iterate
import com.seldalio.iterate.data.local.DefaultIterateInMemoryStore
import com.seldalio.iterate.data.local.DefaultIterateSharedPrefs
import com.seldalio.iterate.data.remote.DefaultIterateApi
import com.seldalio.iterate.model.StringToAnyMap
import com.peltador.android.statsig.ParameterMetadata
import com.peltador.android.statsig.StatsigManager
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.games.base.abra.AbraProxy
import com.peltador.games.base.analytics.AdvertisingIdProxy
import com.peltador.games.common.CrosswordType
import com.peltador.games.data.library.repositories.iterate.BadgeDetailAttendanceRateRepository
import com.peltador.games.data.library.repositories.iterate.BonusHubEngagementRepository
import com.peltador.games.data.library.repositories.iterate.CfwEngagementRepository
import com.peltador.games.data.library.repositories.iterate.CrossplayCardTraitsRepository
import com.peltador.games.data.library.repositories.iterate.FriendsTabAttendanceRateRepository
import com.peltador.games.data.library.repositories.iterate.HeadlineCardIterateRepository
import com.peltador.games.data.library.repositories.iterate.MeTabAttendanceRateRepository
import com.peltador.games.data.library.repositories.iterate.PuzzlesGameCountRepository
import com.peltador.games.data.library.repositories.iterate.SponsoredCollectionEngagementRepository
import com.peltador.games.data.library.repositories.iterate.TrophyCaseAttendanceRateRepository
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

/**
 * The repositories marked internal can be read by other code in the same module; the rest are used
 * only inside this class. The coroutineScope runs the fire-and-forget prompts, and mainDispatcher
 * is where promptSurvey sends the survey event.
 */
class IterateSurveyReporterImpl @Inject constructor(
    internal val application: Application,
    private val subauthClient: SubauthRxJavaClient,
    private val entitlementClient: SubauthEntitlementClient,
    private val appEntitlements: AppEntitlements,
    private val abraProxy: AbraProxy,
    private val advertisingIdProxy: AdvertisingIdProxy,
    internal val friendsTabAttendanceRateRepository: FriendsTabAttendanceRateRepository,
    internal val meTabAttendanceRateRepository: MeTabAttendanceRateRepository,
    internal val trophyCaseAttendanceRateRepository: TrophyCaseAttendanceRateRepository,
    internal val badgeDetailAttendanceRateRepository: BadgeDetailAttendanceRateRepository,
    internal val crossplayCardTraitsRepository: CrossplayCardTraitsRepository,
    private val puzzlesGameCountRepository: PuzzlesGameCountRepository,
    private val headlineCardIterateRepository: HeadlineCardIterateRepository,
    private val cfwEngagementRepository: CfwEngagementRepository,
    internal val sponsoredCollectionEngagementRepository: SponsoredCollectionEngagementRepository,
    private val bonusHubEngagementRepository: BonusHubEngagementRepository,
    private val statsigManager: StatsigManager,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: MainCoroutineDispatcher
) : IterateSurveyReporter {

    /**
     * Reads every source one after another on the caller's coroutine and returns a fresh map each
     * time, so the values are current as of this call. referralPage and referralGame are passed
     * through unchanged, null included.
     */
    suspend fun getUserTraits(referralPage: String?, referralGame: String?): StringToAnyMap {
        val agentId = advertisingIdProxy.getAdvertisingIdString()
        // The order of the branches matters: a subscribed user is "sub" whether or not they are
        // logged in. A logged-in user without a subscription is "regi", and everyone else is
        // "anon".
        val subscriptionStatus = when {
            appEntitlements.isSubscribed() -> "sub"
            subauthClient.isLoggedIn() -> "regi"
            else -> "anon"
        }
        // Login state is read a second time and reported on its own. So subStatus "sub" can appear
        // next to loggedIn false whenever isSubscribed is true for a user who is not logged in.
        val loggedIn = subauthClient.isLoggedIn()
        // True only for FreeTrialState.Active; every other free-trial state gives false.
        val freeTrialActive = entitlementClient.getFreeTrialState() is FreeTrialState.Active
        // A LinkedHashMap keeps the order in which the tests are returned. If two tests share a
        // name, the later one's variant replaces the earlier one.
        val abraVariants = LinkedHashMap<String, String?>()
        for (test in abraProxy.getAllTests()) {
            abraVariants[test.testName] = test.variant
        }
        // The allocations are turned into a name-to-value map; if a name appears twice, the last
        // value wins. The value types asked for are the default set plus Object.
        val statsigVariants = statsigManager.getAllocations(
            StatsigGamesParameterStore,
            ParameterMetadata.defaultValueTypes + ParameterMetadata.ValueType.Object,
            true
        ).associate { it.name to it.value }
        // Both variant maps are stored as JSON text, not as nested maps. headlineCardLifetime is
        // the set's toString text. A null last-played bonus puzzle is sent as an empty string,
        // while the referral values may stay null.
        return StringToAnyMap(
            "agentID" to agentId,
            "subStatus" to subscriptionStatus,
            "loggedIn" to loggedIn,
            "gamesAndroid_free_trial_3p" to freeTrialActive,
            "variants" to JSONObject(abraVariants).toString(),
            "variants_statsig" to JSONObject(statsigVariants).toString(),
            "referralPage" to referralPage,
            "referralGame" to referralGame,
            "deviceType" to "Android",
            "friendsTabVisits" to friendsTabAttendanceRateRepository.currentAttendanceCount(),
            "meTabVisits" to meTabAttendanceRateRepository.currentAttendanceCount(),
            "openedBadgeDetail" to badgeDetailAttendanceRateRepository.currentAttendanceCount(),
            "trophyCaseVisits" to trophyCaseAttendanceRateRepository.currentAttendanceCount(),
            "locale" to Locale.getDefault().country,
            "crossplayCardDisplayed" to crossplayCardTraitsRepository.getCardDisplayed(),
            "crossplayCardMostRecent" to crossplayCardTraitsRepository.getMostRecentCardState(),
            "xwd_start" to puzzlesGameCountRepository.currentStartedCount(CrosswordType.DAILY),
            "midi_start" to puzzlesGameCountRepository.currentStartedCount(CrosswordType.MIDI),
            "mini_start" to puzzlesGameCountRepository.currentStartedCount(CrosswordType.MINI),
            "xwd_solved" to puzzlesGameCountRepository.currentSolvedCount(CrosswordType.DAILY),
            "midi_solved" to puzzlesGameCountRepository.currentSolvedCount(CrosswordType.MIDI),
            "mini_solved" to puzzlesGameCountRepository.currentSolvedCount(CrosswordType.MINI),
            "referral_card" to headlineCardIterateRepository.getMostRecentHeadLineCardClicked(),
            "headlineCardLifetime" to headlineCardIterateRepository.getHeadlineCardClickedSet().toString(),
            "headlineCardClicks" to headlineCardIterateRepository.getCurrentHeadlineCardsClickedCount(),
            "played_free_xwd_week_puzzle" to cfwEngagementRepository.hasPlayedCfwPuzzle(),
            "solved_free_xwd_week_puzzle" to cfwEngagementRepository.hasSolvedCfwPuzzle(),
            "played-sponsored-collection" to sponsoredCollectionEngagementRepository.hasPlayedCollectionPuzzle(),
            "visited-sponsored-collection-hub" to sponsoredCollectionEngagementRepository.currentHubVisitCount(),
            "bonus-hub-visits" to bonusHubEngagementRepository.currentHubVisitCount(),
            "played-starter-set" to bonusHubEngagementRepository.hasPlayedStarterSetPuzzle(),
            "played-bonus-puzzle-archive" to bonusHubEngagementRepository.hasPlayedArchivePuzzle(),
            "last-played-bonus-puzzle" to (bonusHubEngagementRepository.lastPlayedBonusPuzzle() ?: "")
        )
    }

    /**
     * This and every other prompt method below only launch a coroutine on the injected scope and
     * return straight away. The caller neither waits for the survey nor sees its errors; those are
     * left to the scope's own handling.
     */
    override fun promptOpenBadgeDetailSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showBadgeDetailSurvey(fragmentManager) }
    }

    override fun promptOpenFriendsTabSurvey(
        fragmentManager: FragmentManager,
        game: String,
        referral: String
    ) {
        coroutineScope.launch { showFriendsTabSurvey(fragmentManager, game, referral) }
    }

    override fun promptOpenGamesTabSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showGamesTabSurvey(fragmentManager) }
    }

    override fun promptOpenMeTabSurvey(
        fragmentManager: FragmentManager,
        game: String,
        referral: String
    ) {
        coroutineScope.launch { showMeTabSurvey(fragmentManager, game, referral) }
    }

    override fun promptOpenSponsoredCollectionHubSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showSponsoredCollectionHubSurvey(fragmentManager) }
    }

    override fun promptOpenTrophyCaseSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showTrophyCaseSurvey(fragmentManager) }
    }

    override fun promptReturnFromArchiveSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showReturnFromArchiveSurvey(fragmentManager) }
    }

    /**
     * game may be null and is handed to showReturnFromBonusPuzzleSurvey as it is.
     */
    override fun promptReturnFromBonusPuzzleSurvey(
        fragmentManager: FragmentManager,
        game: String?
    ) {
        coroutineScope.launch { showReturnFromBonusPuzzleSurvey(fragmentManager, game) }
    }

    override fun promptReturnFromPacksSurvey(fragmentManager: FragmentManager) {
        coroutineScope.launch { showReturnFromPacksSurvey(fragmentManager) }
    }

    /**
     * collectionId may be null and is passed through unchanged.
     */
    override fun promptReturnFromSponsoredCollectionHubSurvey(
        fragmentManager: FragmentManager,
        collectionId: String?
    ) {
        coroutineScope.launch {
            showReturnFromSponsoredCollectionHubSurvey(
                fragmentManager,
                collectionId
            )
        }
    }

    /**
     * referral is nullable here, unlike the non-null referral taken by the friends-tab and me-tab
     * prompts.
     */
    override fun promptReturnToGamesTabSurvey(
        fragmentManager: FragmentManager,
        game: String,
        referral: String?
    ) {
        coroutineScope.launch { showReturnToGamesTabSurvey(fragmentManager, game, referral) }
    }

    /**
     * Unlike the prompt methods, this suspends until sendSurveyEvent returns. The referral values
     * default to null when a survey has no referral context.
     */
    suspend fun promptSurvey(
        fragmentManager: FragmentManager,
        surveyName: String,
        referralPage: String? = null,
        referralGame: String? = null,
    ) {
        // FragmentManager work must run on the main thread, so the survey event is switched there
        // whatever dispatcher the caller uses.
        withContext(mainDispatcher) {
            // sendSurveyEvent takes its arguments in a different order from this function's
            // parameters: referrals first, then the survey name, then the fragment manager. Keep
            // that order when editing this call.
            sendSurveyEvent(referralPage, referralGame, surveyName, fragmentManager)
        }
    }

    /**
     * The order of the steps is part of the contract. First the in-memory fields are cleared, then
     * the preferences are wiped, then the preview id is restored, and only after that are the key
     * and repository checked before the API is rebuilt.
     */
    override fun resetIterateRepository() {
        // Does nothing when Iterate.repository is null.
        val repository = Iterate.repository
        if (repository != null) {
            // Both this cast and the shared-preferences cast below assume Iterate's default
            // implementations. Any other store or preferences type throws ClassCastException
            // before anything is cleared.
            val store = repository.inMemoryStore as DefaultIterateInMemoryStore
            // The in-memory preview survey id survives the reset
            val preservedValue = store.previewSurveyId
            // Both fields are cleared before the shared preferences are wiped; only the preview
            // survey id is restored afterwards, so the event traits always stay null after a reset.
            store.previewSurveyId = null
            store.eventTraits = null
            (repository.sharedPrefs as DefaultIterateSharedPrefs).preferences.edit().clear().apply()
            // If no preview survey id was set before the reset, it stays null afterwards.
            if (preservedValue != null) {
                store.previewSurveyId = preservedValue
            }
            // Iterate.repository is read again, so the API below is replaced on whatever it holds
            // now; if it is null, this throws with the same message as an uninitialised lateinit
            // property.
            val currentRepository = Iterate.repository
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property $ITERATE_REPOSITORY_PROPERTY_NAME has not been initialized"
                )
            // A null Iterate.apiKey throws here, after the store and preferences have already been
            // cleared.
            val apiKey = Iterate.apiKey
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property $API_KEY_PROPERTY_NAME has not been initialized"
                )
            // Replacing the API with a new DefaultIterateApi built from the current key is the last
            // step of the reset.
            currentRepository.api = DefaultIterateApi(apiKey)
        }
    }

    /**
     * These names are used only to build exception messages that read like the errors thrown for
     * an uninitialised lateinit property.
     */
    companion object {
        private const val ITERATE_REPOSITORY_PROPERTY_NAME = "iterateRepository"
        private const val API_KEY_PROPERTY_NAME = "apiKey"
    }
}
