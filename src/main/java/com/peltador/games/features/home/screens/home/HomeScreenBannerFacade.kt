/*
 * Builds the home screen's top banner as a flow that chooses between a free-trial banner, a fixed
 * new-subscriber greeting, and a greeting assembled from time of day, visit history, the
 * subscribe-message flag and sale banner status. bannerFlow combines entitlement status, a
 * caller-supplied Boolean flow and a manual refresh trigger, then uses flatMapLatest to switch to
 * one of those three sources. Switching cancels the previous source, so only the banner for the
 * latest inputs is emitted. Emitting on sharedFlow re-runs the selection with unchanged inputs.
 */
package com.peltador.games.features.home.screens.home

import com.peltador.games.common.time.PeriodOfDay
import com.peltador.games.data.library.repositories.freetrial.PerAppSessionFreeTrialRepository
import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.data.library.repositories.sale.SaleBannerStatusUseCase
import com.peltador.games.data.library.repositories.userstate.PlayHistoryRepository
import com.peltador.games.data.library.repositories.userstate.ShowWelcomeSubscribeMessageRepository
import com.peltador.games.data.library.repositories.userstate.Visit
import com.peltador.games.designsystem.components.text.toMarkdownString
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.features.home.components.FreeTrialHeaderState
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.FreeTrialBanner
import com.peltador.games.features.home.models.GreetingBanner
import com.peltador.games.features.home.models.GreetingBannerState
import com.peltador.games.features.home.models.HomeScreenBanner
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.parameters.DuolingoMessagingParameters
import com.peltador.games.integrations.statsig.parameters.toPromoWindow
import com.peltador.games.integrations.subauth.UserEntitlements
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class HomeScreenBannerFacade(
  val subheaderCopy: SubscriberSubHeaderCopy,
  val periodOfDayFlow: Flow<PeriodOfDay>,
  val userEntitlements: UserEntitlements,
  val playHistoryRepository: PlayHistoryRepository,
  val saleBannerStatusUseCase: SaleBannerStatusUseCase,
  val welcomeSubscribeMessageRepository: ShowWelcomeSubscribeMessageRepository,
  val freeTrialRepository: PerAppSessionFreeTrialRepository,
  val headlineCardsFacade: HeadlineCardsFacade,
) {
  /**
   * Created once at construction and shared by every bannerFlow collection; when true, it hides
   * the greeting line and changes the no-ads copy and state.
   */
  val showSubscribeMessageFlow =
    welcomeSubscribeMessageRepository.showSubscribeMessageBasedOnDaysSinceInstallFlow()

  // Each emission forces the banner to be rebuilt
  val sharedFlow = MutableSharedFlow<Unit>()

  /**
   * Each sale-banner status builds a new FreeTrialBanner; mapLatest cancels an unfinished build
   * when a newer status arrives.
   */
  val freeTrialBannerState: Flow<FreeTrialBanner> =
    saleBannerStatusUseCase.getSaleBannerStatus().mapLatest {
      FreeTrialBanner(
        headerState = when {
          // The first-appearance check runs again for each status emission, so the header can move
          // from Initial to Active while the flow is collected.
          freeTrialRepository.isFirstTimeAppearance() -> FreeTrialHeaderState.Initial
          else -> FreeTrialHeaderState.Active
        },
        saleBannerState = it,
        javaClass = FreeTrialHeaderState.Active::class.java.name,
      )
    }

  /**
   * Cold flow that emits one fixed banner and completes; this banner carries no sale banner and no
   * action.
   */
  val newSubscriberHeaderState: Flow<GreetingBanner> = flow {
    emit(
      GreetingBanner(
        state = GreetingBannerState.NewSubscriberHeader,
        title = "Welcome to your *Games Subscription*".toMarkdownString(),
        ctaSecondary = null,
        saleBannerState = SaleBannerState.NoBanner,
        messageToVoiceover = "javaClass",
        action = BannerAction.None,
      )
    )
  }

  /**
   * combine emits only after all three sources have produced a value. sharedFlow has no replay, so
   * onStart supplies its first value. distinctUntilChanged keeps an equal entitlement status from
   * re-triggering, but a new changesState value or a refresh still restarts the inner flow.
   */
  fun bannerFlow(changesStateFlow: Flow<Boolean>): Flow<HomeScreenBanner> = combine(
    userEntitlements.entitlementStatusFlow.distinctUntilChanged(),
    changesStateFlow,
    sharedFlow.onStart { emit(Unit) },
  ) { entitlementStatus, changesState, _ -> entitlementStatus to changesState }
    .flatMapLatest {
      val (entitlementStatus, changesState) = it
      // Branch order matters: free-trial users always get the trial banner, whatever changesState
      // is. newGameTesterFlag is read only when the selection re-runs and is not observed.
      when {
        entitlementStatus.isFreeTrial -> freeTrialBannerState
        // Non-trial users get the welcome header when changesState is true or the tester flag is
        // set, regardless of isPaid.
        !entitlementStatus.isFreeTrial &&
          (changesState || headlineCardsFacade.newGameTesterFlag)
        -> newSubscriberHeaderState

        else -> combine(
          periodOfDayFlow,
          playHistoryRepository.getVisitFlow(),
          showSubscribeMessageFlow,
          saleBannerStatusUseCase.getSaleBannerStatus(),
        ) { period, visit, showSubscribeMessage, saleBannerState ->
          // Users without access always get the no-ads greeting
          val actualVisit = when {
            !entitlementStatus.isPaid -> Visit.ShowNoAds
            else -> visit
          }

          // Example: an unpaid user in the evening maps to ShowNoAds and gets "Good evening."; a
          // return visit gets "Welcome back." at any period.
          val messageString = when {
            showSubscribeMessage -> "".toMarkdownString()
            else -> when (actualVisit) {
              Visit.ShowNoAds, Visit.FirstVisitEver, Visit.FirstVisitOfDay -> {
                when (period) {
                  PeriodOfDay.MORNING -> "`Good morning.`"
                  PeriodOfDay.AFTERNOON -> "`Good afternoon.`"
                  PeriodOfDay.EVENING -> "`Good evening.`"
                }
              }
              Visit.ReturnVisitOfDay -> "`Welcome back.`"
            }.toMarkdownString()
          }

          if (DuolingoMessagingParameters.isWindowActive) {
            StatsigGamesParameterStore.getDuoAcquisitionAATest()
          }
          // Pairs the body copy with the banner action; first-ever visits get fixed welcome copy
          // and no action.
          val statusString = when (actualVisit) {
            Visit.FirstVisitEver -> {
              "Welcome to your new place to play.".toMarkdownString() to BannerAction.None
            }
            Visit.ShowNoAds -> {
              if (showSubscribeMessage) {
                "Get over 10,000 puzzles,\nno pre-game ads, and\npersonalized game analysis.".toMarkdownString() to BannerAction.Subscribe
              } else {
                "Play with no pre-game ads and\naccess over 10,000 puzzles in our archives.".toMarkdownString() to BannerAction.Subscribe
              }
            }
            else -> when {
              entitlementStatus.isPaid -> {
                // ShowNoAds is already handled by the outer when, so the empty map is not looked
                // up here.
                val subHeader: Map<PeriodOfDay, List<String>> = when (actualVisit) {
                  Visit.FirstVisitEver,
                  Visit.FirstVisitOfDay -> subheaderCopy.firstVisitCopies
                  Visit.ReturnVisitOfDay -> subheaderCopy.returnVisitCopies
                  Visit.ShowNoAds -> mapOf()
                }
                // A period missing from the copies map throws, which fails the banner flow for the
                // collector.
                val allCopies: List<String> = subHeader[period]
                  ?: throw AssertionError("Unmapped period for $actualVisit: $period")
                // The index is always 0, so the first copy is used; an empty list makes the modulo
                // throw ArithmeticException.
                val copy = allCopies[0 % allCopies.size]
                // Uses today's date in the system default zone, formatted by the injected
                // formatter, to fill the "<day of week>" token.
                val day = subheaderCopy.dayOfWeekFormatter.format(LocalDate.now())
                copy.replace("<day of week>", day).toMarkdownString() to BannerAction.None
              }
              else -> "[Subscribe] for full access to all games.".toMarkdownString() to BannerAction.Subscribe
            }
          }

          val (textPart, actionPart) = statusString
          // Example: an unpaid user in the evening without the subscribe message gets the
          // greeting, a newline, then "Play with no pre-game ads…"; with the message, only the
          // body text is shown.
          val markdownString = when {
            showSubscribeMessage ->
              textPart.toString().toMarkdownString()
            else -> "$messageString\n$textPart".toMarkdownString()
          }

          GreetingBanner(
            state = when (actualVisit) {
              // For ShowNoAds, the subscribe message wins first, then the Duolingo flag, then the
              // crossword flag, else GeneralNew; any other visit is GeneralOld.
              Visit.ShowNoAds -> {
                when {
                  showSubscribeMessage -> GreetingBannerState.SubscriberWelcomeMessage
                  else -> when {
                    FeatureFlagCheckpoint.isEnabled(GamesFeatures.DuolingoAcquisition) -> {
                      // Leaves the combine lambda with a separate offer banner, so the computed
                      // title and action are discarded.
                      return@combine GreetingBanner(
                        state = GreetingBannerState.DuolingoAcquisition,
                        title = "Limited Time Offer".toMarkdownString(),
                        ctaSecondary = "See other offers",
                        ctaPrimary = "Subscribe now",
                        headline = "Annual Games subscribers get 6 months of Super Duolingo for free.",
                        saleBannerState = saleBannerState,
                        messageToVoiceover = "Limited Time Offer " + "Annual Games subscribers get 6 months of Super Duolingo for free.",
                        action = BannerAction.Subscribe,
                      )
                    }
                    FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek) -> {
                      // endDate is null when no promo window comes from the config, and then the
                      // open-ended wording is used.
                      val endDate =
                        toPromoWindow(StatsigGamesParameterStore.getCrosswordFamilyWeekConfig())?.endDate
                      val crosswordTitle = (
                        "*You have free access to all 3 crosswords.*\n" + when (endDate) {
                          null -> "Solve new puzzles in the app while the offer lasts."
                          else -> "Solve new puzzles now through " + dateFormatter.format(endDate) + "."
                        }
                        ).toMarkdownString()
                      // The voiceover repeats the crossword title text so spoken and shown copy
                      // match.
                      return@combine GreetingBanner(
                        state = GreetingBannerState.CrosswordFamilyWeek,
                        title = crosswordTitle,
                        ctaSecondary = "Subscribe to Games",
                        saleBannerState = saleBannerState,
                        messageToVoiceover = crosswordTitle.value,
                        action = BannerAction.Subscribe,
                      )
                    }
                    else -> GreetingBannerState.GeneralNew
                  }
                }
              }
              else -> GreetingBannerState.GeneralOld
            },
            title = markdownString,
            ctaSecondary = when (actualVisit) {
              // Only no-ads banners get a secondary subscribe button.
              Visit.ShowNoAds -> "Subscribe to Games"
              else -> null
            },
            saleBannerState = saleBannerState,
            messageToVoiceover = markdownString.value,
            action = actionPart,
          )
        }
      }
    }

  companion object {
    /**
     * Exposed as a static field for Java callers; the formatter renders the full month name then
     * the day number, and being immutable it is shared by all instances.
     */
    @JvmField
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d")
  }
}
