/*
 * Builds the welcome screen's state for one crossword by combining the user's entitlement status,
 * the puzzle's info, Midi and Mini player stats, and sale and collection text into one StateFlow.
 * Navigation arguments are read lazily from the SavedStateHandle. The puzzle info is fetched
 * through one lazy deferred, which both the combine inputs and the streak strategy helpers await.
 * Every time any input emits, the combining lambda chooses the titles, subtitle, button text,
 * entitlement block and buttons again. The other public methods warm up pre-game ads and send
 * impression and collection-CTA events, and the event methods return early while the state is
 * still null.
 */
package com.peltador.games.features.welcomemoment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.common.BonusVariants
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.common.curlQuotes
import com.peltador.games.data.library.repositories.collection.sales.CollectionSalesRepositoryImpl
import com.peltador.games.data.library.repositories.sale.ReusableSaleTextRepositoryImpl
import com.peltador.games.data.library.repositories.sale.SubscribeText
import com.peltador.games.data.library.repositories.stats.all.midi.MidiPlayerDataUseCaseImpl
import com.peltador.games.data.library.repositories.stats.all.midi.MidiStreakStrategy
import com.peltador.games.data.library.repositories.stats.all.mini.MiniPlayerDataUseCaseImpl
import com.peltador.games.data.library.repositories.stats.all.mini.MiniStreakStrategy
import com.peltador.games.data.library.repositories.stats.all.model.domain.MidiPlayerData
import com.peltador.games.data.library.repositories.stats.all.model.domain.MiniPlayerData
import com.peltador.games.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCaseImpl
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.ads.managers.PreGameAdManager
import com.peltador.games.integrations.et2.compose.AuthSource
import com.peltador.games.integrations.et2.compose.CollectionCtaType
import com.peltador.games.integrations.et2.compose.DateSource
import com.peltador.games.integrations.et2.compose.EventGameType
import com.peltador.games.integrations.et2.compose.ProgressSource
import com.peltador.games.integrations.et2.compose.WelcomeMomentEventSender
import com.peltador.games.integrations.statsig.StatsigGamesParameterStore
import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters
import com.peltador.games.integrations.statsig.parameters.toPromoWindow
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.games.integrations.subauth.UserEntitlements
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import java.time.LocalDate
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinLocalDate

/**
 * entitlements and reusableSaleTextRepository are plain constructor parameters rather than
 * properties, so they can only be used while stateFlow is being built.
 */
@HiltViewModel
internal class PuzzleWelcomeViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  entitlements: UserEntitlements,
  private val welcomePuzzleInfoUseCase: GetWelcomePuzzleInfoUseCaseImpl,
  private val welcomeMomentEventSender: WelcomeMomentEventSender,
  private val midiPlayerDataUseCase: MidiPlayerDataUseCaseImpl,
  val preGameAdManager: PreGameAdManager,
  private val miniPlayerDataUseCase: MiniPlayerDataUseCaseImpl,
  reusableSaleTextRepository: ReusableSaleTextRepositoryImpl,
  private val collectionSalesRepository: CollectionSalesRepositoryImpl,
) : ViewModel() {
  /**
   * Lazy, so the saved-state lookup happens on first read. If the "puzzleId" argument is missing,
   * requireNotNull throws at that point.
   */
  private val puzzleId: PuzzleReference.Id by lazy {
    PuzzleReference.Id(requireNotNull(savedStateHandle.get<Int>("puzzleId")))
  }
  /**
   * This is a separate argument from crosswordType. Only prefetchAd reads it, passing its
   * lowercased name to the ad warm-up.
   */
  private val adCrosswordType: CrosswordType by lazy {
    requireNotNull(savedStateHandle.get<CrosswordType>("adCrosswordType"))
  }
  /**
   * Null means the puzzle is not a bonus puzzle. Most of the title, body and author choices in
   * stateFlow branch on whether it is null.
   */
  private val bonusVariant: CrosswordVariant? by lazy { savedStateHandle.get<CrosswordVariant>("bonusVariant") }
  private val crosswordType: CrosswordType by lazy {
    requireNotNull(savedStateHandle.get<CrosswordType>("crosswordType"))
  }
  /**
   * Null means the puzzle was not opened from a collection. This skips the sales CTA fetch, the
   * collection button set and every collection click event.
   */
  private val collectionId: String? by lazy { savedStateHandle.get<String>("collectionId") }
  private val launchSource: PuzzleWelcomeLaunchSource? by lazy {
    savedStateHandle.get<PuzzleWelcomeLaunchSource>("launch_source")
  }

  /**
   * CoroutineStart.LAZY delays the use case until the first await. Every awaiter (the info flow
   * and both streak strategies) gets the same result, so the puzzle info is fetched only once.
   */
  private val welcomePuzzleInfoDeferred = viewModelScope.async(start = CoroutineStart.LAZY) {
    welcomePuzzleInfoUseCase.getWelcomePuzzleInfo(puzzleId, crosswordType)
  }

  /**
   * combine emits only after every input has emitted at least once. The one-shot flows emit a
   * single time, so later states come only from changes to entitlements.statusFlow, and each
   * change rebuilds the whole state. There are six inputs, so the sale flag and the CTA text are
   * paired in an inner combine and destructured in the lambda. stateIn starts eagerly with null,
   * and null marks a state that is not loaded yet.
   */
  val stateFlow: StateFlow<PuzzleWelcomeUiState?> = combine(
    entitlements.statusFlow,
    flow { emit(welcomePuzzleInfoDeferred.await()) },
    flow {
      // Midi player data is fetched only for MIDI puzzles. When the streak flag is on, the
      // strategy needs the print date from the shared puzzle info. Other types get a default
      // MidiPlayerData so combine still receives a value.
      if (crosswordType == CrosswordType.MIDI) {
        val welcomeStreakEnabled = FeatureFlagCheckpoint.isEnabled(GamesFeatures.MidiWelcomeStreakMessaging)
        emit(midiPlayerDataUseCase.getMidiPlayerData(streakStrategy(welcomeStreakEnabled)))
      } else {
        emit(MidiPlayerData())
      }
    },
    flow {
      // Mini data is fetched only for MINI puzzles with the MiniMetaGame flag on. getOrDefault
      // turns a failed result into a default MiniPlayerData instead of failing the flow.
      val miniWelcomeStreakEnabled = crosswordType == CrosswordType.MINI &&
        FeatureFlagCheckpoint.isEnabled(GamesFeatures.MiniMetaGame)
      if (miniWelcomeStreakEnabled) {
        emit(miniPlayerDataUseCase.getMiniPlayerData(miniStreakStrategy()).getOrDefault(MiniPlayerData()))
      } else {
        emit(MiniPlayerData())
      }
    },
    combine(
      flow { emit(reusableSaleTextRepository.subscribeText is SubscribeText.Sale) },
      flow { emit(if (collectionId == null) null else collectionSalesRepository.getSalesConfig().registeredCopy.cta) },
    ) { saleActive, ctaText -> saleActive to ctaText },
  ) { status, info, midiPlayerData, miniPlayerData, (saleActive, subscribeText) ->
    val puzzleProgress = PuzzleProgress.create(info.isCompleted, info.percentComplete, info.solvedState)
    // Copied into a local because the lazy-delegated property cannot be smart cast. The local lets
    // `when (bonusVariant)` below treat it as non-null after the `!= null` check.
    val bonusVariant = this@PuzzleWelcomeViewModel.bonusVariant
    // The starter flag is true only when the screen was launched from the bonus starter.
    val variants = BonusVariants(bonusVariant, launchSource == PuzzleWelcomeLaunchSource.BONUS_STARTER)
    val curratedDateFormatter = welcomeDateFormatter
    // A bonus needs both the BonusContent flag and a variant. The title, body and author choices
    // below test only `bonusVariant != null`.
    val isBonus = FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent) && bonusVariant != null
    val isCompletedBonus = isBonus && puzzleProgress is PuzzleProgress.Completed
    val launchFromBonusStarter = isBonus && launchSource == PuzzleWelcomeLaunchSource.BONUS_STARTER

    // The first matching branch wins. For example, a registered, unsubscribed user who completed a
    // bonus puzzle gets BonusCompletedRegistered. The same user on an ordinary puzzle skips the
    // bonus branches and, being registered, gets None. Only unregistered users reach Standard.
    val entitlementsBlockVariant = when {
      isCompletedBonus && status.isSubscribed -> EntitlementsBlockVariant.BonusCompletedSubscriber
      isCompletedBonus && status.isRegistered && !status.isSubscribed ->
        EntitlementsBlockVariant.BonusCompletedRegistered
      // Unsubscribed Bonus Starter puzzle users get a bonus pack sale promo
      isBonus && launchFromBonusStarter && puzzleProgress is PuzzleProgress.NoProgress && !status.isSubscribed ->
        EntitlementsBlockVariant.BonusStarterUnsubscribed
      !status.isRegistered -> EntitlementsBlockVariant.Standard
      else -> EntitlementsBlockVariant.None
    }

    // Quotes are curled first, then a blank result becomes null. This value is used only as the
    // puzzle name for non-bonus puzzles.
    val crosswordPuzzleTitle = info.title
      ?.let(::curlQuotes)
      ?.takeIf { str -> str.isNotBlank() }

    // Bonus puzzles take a fixed string per variant. Other puzzles are keyed on info.crosswordType
    // rather than the crosswordType argument.
    val welcomeTitle = when {
      bonusVariant != null -> when (bonusVariant) {
        CrosswordVariant.EasyMode -> WelcomeText.Res(R.string.welcome_bonus_easy_mode_title)
        CrosswordVariant.Mini -> WelcomeText.Res(R.string.welcome_bonus_mini_title)
        CrosswordVariant.Standard, CrosswordVariant.Monthly ->
          WelcomeText.Res(R.string.welcome_bonus_special_title)
        CrosswordVariant.Midi -> WelcomeText.Res(R.string.welcome_bonus_midi_title)
      }
      else -> {
        // A Midi player with zero solved puzzles gets the new-player title. This value only
        // matters in the MIDI branch.
        val newMidiPlayer = midiPlayerData.puzzlesSolved == 0
        when (info.crosswordType) {
          CrosswordType.DAILY -> WelcomeText.Res(R.string.welcome_the_crossword_text)

          CrosswordType.MIDI -> if (newMidiPlayer) {
            WelcomeText.Res(R.string.welcome_midi_new_player_text)
          } else {
            WelcomeText.Res(R.string.welcome_the_midi_crossword_text)
          }

          CrosswordType.MINI -> WelcomeText.Res(R.string.welcome_the_mini_crossword_text)
        }
      }
    }

    val welcomePuzzleTitle = if (bonusVariant == null && crosswordPuzzleTitle != null) {
      WelcomeText.Raw(crosswordPuzzleTitle)
    } else {
      null
    }

    // Order matters. A completed bonus for a registered but unsubscribed user is checked first,
    // then other completed bonuses per variant, then an unfinished bonus's own title or the
    // variant's default subtitle. Non-bonus puzzles fall through to the checks by progress and
    // type.
    val welcomeBody = when {
      bonusVariant != null && entitlementsBlockVariant == EntitlementsBlockVariant.BonusCompletedRegistered ->
        WelcomeText.Res(R.string.welcome_bonus_completed_registered_subtitle)
      bonusVariant != null && puzzleProgress is PuzzleProgress.Completed -> when (bonusVariant) {
        CrosswordVariant.EasyMode -> WelcomeText.Res(R.string.welcome_bonus_completed_subtitle)
        CrosswordVariant.Mini -> WelcomeText.Res(R.string.welcome_bonus_completed_subtitle)
        CrosswordVariant.Monthly -> WelcomeText.Res(R.string.welcome_bonus_monthly_completed_subtitle)
        CrosswordVariant.Standard -> WelcomeText.Res(R.string.welcome_bonus_completed_subtitle)
        CrosswordVariant.Midi -> WelcomeText.Res(R.string.welcome_bonus_completed_subtitle)
      }
      bonusVariant != null -> {
        // Same clean-up as crosswordPuzzleTitle. Here a non-blank bonus title becomes the
        // subtitle, and the variant string is used only when the title is missing or blank.
        val crosswordPuzzleSubtitle = info.title
          ?.let(::curlQuotes)
          ?.takeIf { str -> str.isNotBlank() }

        if (crosswordPuzzleSubtitle != null) {
          WelcomeText.Raw(crosswordPuzzleSubtitle)
        } else {
          when (bonusVariant) {
            CrosswordVariant.EasyMode -> WelcomeText.Res(R.string.welcome_bonus_easy_mode_subtitle)
            CrosswordVariant.Mini -> WelcomeText.Res(R.string.welcome_bonus_mini_subtitle)
            CrosswordVariant.Monthly -> WelcomeText.Res(R.string.welcome_bonus_monthly_subtitle)
            CrosswordVariant.Standard -> WelcomeText.Res(R.string.welcome_bonus_standard_subtitle)
            CrosswordVariant.Midi -> WelcomeText.Res(R.string.welcome_bonus_midi_subtitle)
          }
        }
      }
      else -> when (puzzleProgress) {
        is PuzzleProgress.NoProgress -> when (info.crosswordType) {
          CrosswordType.DAILY -> WelcomeText.Lines(
            listOf(
              R.string.welcome_crossword_fill_grid_text,
              R.string.welcome_crossword_ready_text,
            ),
          )
          // New Midi players are checked before streaks. For example, 5 puzzles solved with a
          // streak of 3 gives StreakReminder(3), and 5 solved with a streak of 0 gives the
          // unplayed subtitle.
          CrosswordType.MIDI -> if (midiPlayerData.puzzlesSolved == 0) {
            WelcomeText.Res(R.string.welcome_midi_new_player_subtitle)
          } else if (midiPlayerData.midiStreakCount > 0) {
            WelcomeText.StreakReminder(midiPlayerData.midiStreakCount)
          } else {
            WelcomeText.Res(R.string.welcome_midi_unplayed_subtitle)
          }
          // Reads the Mini data from the Mini flow, which is the default object unless the puzzle
          // is MINI and MiniMetaGame is on.
          CrosswordType.MINI -> if (miniPlayerData.miniStreakCount > 0) {
            WelcomeText.StreakReminder(miniPlayerData.miniStreakCount)
          } else {
            WelcomeText.Res(R.string.welcome_mini_unplayed_subtitle)
          }
        }

        is PuzzleProgress.Completed -> when (info.crosswordType) {
          // Only a Gold solve gets the gold subtitle. Any other completed state shows the two
          // finished lines.
          CrosswordType.DAILY -> if (puzzleProgress.solvedState == SolvedState.Gold) {
            WelcomeText.Res(R.string.welcome_crossword_completed_gold_subtitle)
          } else {
            WelcomeText.Lines(
              listOf(
                R.string.welcome_finished_puzzle_text,
                R.string.welcome_take_a_look_text,
              ),
            )
          }
          CrosswordType.MIDI -> if (puzzleProgress.solvedState == SolvedState.Gold) {
            WelcomeText.Res(R.string.welcome_crossword_completed_gold_subtitle)
          } else {
            WelcomeText.Res(R.string.welcome_midi_completed_subtitle)
          }
          CrosswordType.MINI -> WelcomeText.Res(R.string.welcome_mini_completed_subtitle)
        }

        is PuzzleProgress.Unfinished -> if (info.crosswordType == CrosswordType.MIDI) {
          WelcomeText.Res(R.string.welcome_midi_in_progress_subtitle)
        } else {
          WelcomeText.Lines(
            listOf(
              R.string.welcome_welcome_back_text,
              R.string.welcome_continue_solving_text,
            ),
          )
        }
      }
    }

    // Completed bonus puzzles for registered or subscribed users show the admire-puzzle text
    // whatever the progress. Otherwise the text follows progress. Among NoProgress puzzles, those
    // whose previousSolvedState is anything but Unsolved get the play-again text.
    val buttonText = when (entitlementsBlockVariant) {
      EntitlementsBlockVariant.BonusCompletedRegistered,
      EntitlementsBlockVariant.BonusCompletedSubscriber,
      -> R.string.welcome_bonus_admire_puzzle_text
      else -> when (puzzleProgress) {
        is PuzzleProgress.NoProgress -> if (puzzleProgress.previousSolvedState != SolvedState.Unsolved) {
          R.string.welcome_play_again_text
        } else {
          R.string.welcome_play_text
        }
        is PuzzleProgress.Unfinished -> R.string.welcome_continue_text
        is PuzzleProgress.Completed -> R.string.welcome_view_solved_puzzle_text
      }
    }

    val welcomeContent = WelcomeContent(
      title = welcomeTitle,
      subtitle = welcomeBody,
      primaryCta = WelcomeText.Res(buttonText),
      metadata = WelcomeMetadata(
        date = info.printDate?.let { localDate -> WelcomeText.Raw(value = localDate.format(curratedDateFormatter)) },
        author = info.author?.takeIf { str -> str.isNotBlank() }?.let { str ->
          WelcomeText.Res(
            id = when {
              // A blank author drops the line. Otherwise EasyMode bonuses use the grid-author
              // string, other bonuses the bonus author string, and ordinary puzzles the standard
              // one.
              bonusVariant == CrosswordVariant.EasyMode -> R.string.welcome_bonus_grid_author_text
              bonusVariant != null -> R.string.welcome_bonus_author_text
              else -> R.string.welcome_author_text
            },
            str,
          )
        },
        editor = info.editor?.takeIf { str -> str.isNotBlank() }?.let { str ->
          WelcomeText.Res(R.string.welcome_editor_text, str)
        },
      ),
      puzzleName = welcomePuzzleTitle,
      eyebrow = if (bonusVariant == null) {
        null
      } else {
        WelcomeText.Res(R.string.welcome_bonus_eyebrow)
      },
    )

    // The end date is kept only when a promo window exists, the puzzle is not completed, the user
    // is not subscribed and the CrosswordFamilyWeek flag is on. In every other case it is null.
    val freeAccessPromoEndDate = StatsigGamesParameterStore.crosswordFamilyWeekConfig
      .toPromoWindow()
      ?.endDate
      ?.takeIf { (puzzleProgress is PuzzleProgress.NoProgress || puzzleProgress is PuzzleProgress.Unfinished) &&
        !status.isSubscribed &&
        FeatureFlagCheckpoint.isEnabled(GamesFeatures.CrosswordFamilyWeek)
      }

    val isCollectionPuzzle = collectionId != null
    PuzzleWelcomeUiState(
      puzzleId = puzzleId,
      crosswordType = crosswordType,
      entitlementStatus = status,
      puzzleProgress = puzzleProgress,
      welcomeContent = welcomeContent,
      bonusVariants = variants,
      freeAccessPromoEndDate = freeAccessPromoEndDate,
      isSaleActiveTicker = saleActive,
      entitlementButtons = when {
        // Only the three bonus variants reach this inner when. Its Standard and None arms are
        // still needed because a when used as a value must cover every case.
        !(entitlementsBlockVariant == EntitlementsBlockVariant.Standard ||
          entitlementsBlockVariant == EntitlementsBlockVariant.None) ->
          when (entitlementsBlockVariant) {
            EntitlementsBlockVariant.Standard -> status.buttonsFor()
            EntitlementsBlockVariant.BonusCompletedSubscriber -> listOf(EntitlementButtonType.BonusPlayMore)
            EntitlementsBlockVariant.BonusCompletedRegistered -> listOf(EntitlementButtonType.BonusSubscribeSale)
            // Anonymous users get a Login button before the bonus sale button. All other
            // unsubscribed users get only the sale button.
            EntitlementsBlockVariant.BonusStarterUnsubscribed -> buildList {
              if (status == EntitlementStatus.Anonymous) {
                add(EntitlementButtonType.Login)
              }
              add(EntitlementButtonType.BonusSubscribeSale)
            }
            EntitlementsBlockVariant.None -> emptyList()
          }
        // Applies only when the block is Standard or None. The subscribe label is the CTA text
        // from the collection sales config, which is fetched because collectionId is non-null
        // here.
        isCollectionPuzzle -> when (status) {
          EntitlementStatus.Anonymous, EntitlementStatus.AnonymousSubscribed ->
            listOf(EntitlementButtonType.Login, EntitlementButtonType.Subscribe(subscribeText))
          EntitlementStatus.Registered -> listOf(EntitlementButtonType.Subscribe(subscribeText))
          EntitlementStatus.RegisteredSubscribed -> emptyList()
        }
        else -> status.buttonsFor()
      },
      shouldShowSignupText = entitlementsBlockVariant == EntitlementsBlockVariant.Standard ||
        entitlementsBlockVariant == EntitlementsBlockVariant.None,
      printDate = info.printDate,
      formattedCrosswordType = when {
        // Bonus variants are checked before crosswordType, so a Midi bonus is labelled "Midi"
        // whatever crosswordType holds.
        bonusVariant == CrosswordVariant.Midi -> "Midi"
        bonusVariant == CrosswordVariant.Mini -> "Mini"
        bonusVariant == CrosswordVariant.EasyMode -> "Easy Mode"
        bonusVariant == CrosswordVariant.Standard -> "Crossword"
        bonusVariant == CrosswordVariant.Monthly -> "Special Crossword"
        crosswordType == CrosswordType.MIDI -> "Midi"
        crosswordType == CrosswordType.MINI -> "Mini"
        crosswordType == CrosswordType.DAILY -> "Daily"
        else -> error("When exhaustive")
      },
    )
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = null,
  )

  /**
   * Awaits the shared puzzle info and converts its java.time print date to a kotlinx date for the
   * reminder. With no print date the strategy is None.
   */
  private suspend fun miniStreakStrategy(): MiniStreakStrategy = welcomePuzzleInfoDeferred.await()
    .printDate
    ?.let { MiniStreakStrategy.StreakReminder(printDate = it.toKotlinLocalDate()) }
    ?: MiniStreakStrategy.None

  /**
   * With the flag off it returns None without awaiting the puzzle info. With the flag on it
   * behaves like miniStreakStrategy.
   */
  private suspend fun streakStrategy(welcomeStreakEnabled: Boolean) = if (welcomeStreakEnabled) {
    welcomePuzzleInfoDeferred.await()
      .printDate
      ?.let { MidiStreakStrategy.StreakReminder(printDate = it.toKotlinLocalDate()) }
      ?: MidiStreakStrategy.None
  } else {
    MidiStreakStrategy.None
  }

  // Variant and "-welcome" page key of a bonus puzzle opened from the bonus starter
  fun bonusStarterPageInfo(state: PuzzleWelcomeUiState): Pair<CrosswordVariant, String>? {
    val variants = state.bonusVariants
    val variant = variants.crosswordVariant
    if (variant != null && variants.starter) {
      // bonusVariantKey can return null, and then no page info is returned. For a key k, the page
      // key is k followed by "-welcome".
      val variantKey = bonusVariantKey(variants)
      if (variantKey != null) {
        return variant to variantKey + "-welcome"
      }
    }
    return null
  }

  fun initTargeting() {
    // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      preGameAdManager.initAlsTargeting()
    }
  }

  fun prefetchAd() {
    viewModelScope.launch {
      // The collection id is sent as the sale SKU only when GamesCollectionsParameters marks it as
      // sponsored. Otherwise the warm-up gets null.
      val collectionTargeting = collectionId
        ?.takeIf(GamesCollectionsParameters::isSponsoredCollection)

      // The enum name is lowercased, so MIDI is sent as "midi".
      preGameAdManager.warmUp(
        crosswordType = adCrosswordType.name.lowercase(),
        collectionSaleSku = collectionTargeting,
      )
    }
  }

  fun trackImpression(source: AuthSource) {
    // No event is sent until the combined state has loaded.
    val state = stateFlow.value ?: return

    val puzzleId = puzzleId.value.toString()
    val gameType = state.crosswordType.toGameType()
    // When the state has a bonus variant key, that key replaces the page event name as the game
    // type.
    val bonusVariant = bonusVariantKey(state.bonusVariants)

    with(welcomeMomentEventSender) {
      welcomeMoment(
        puzzleId = puzzleId,
        gameType = bonusVariant ?: gameType.eventName,
        authSource = source,
      )
    }
  }

  fun trackCollectionCtaClick(type: CollectionCtaType) {
    val state = stateFlow.value ?: return
    // The event needs both a loaded state and a collection id. If either is missing nothing is
    // sent.
    val collectionId = collectionId ?: return

    val progressSource = when (state.puzzleProgress) {
      is PuzzleProgress.NoProgress -> ProgressSource.Start
      is PuzzleProgress.Unfinished -> ProgressSource.WelcomeBack
      is PuzzleProgress.Completed -> ProgressSource.Congrats
    }

    // Clicks on a completed puzzle map to Congrats and send no event.
    if (progressSource != ProgressSource.Congrats) {
      with(welcomeMomentEventSender) {
        collectionCtaClick(
          puzzleId = puzzleId.value.toString(),
          gameType = state.crosswordType.toGameType(),
          dateSource = state.printDate?.let { printDate ->
            if (printDate == LocalDate.now()) {
              // The print date is compared with LocalDate.now(), the device's current date in its
              // default time zone. Any other date, earlier or later, counts as archive.
              DateSource.Today(printDate, "today")
            } else {
              DateSource.Archive(printDate, "archive")
            }
          },
          collectionName = collectionId,
          assetName = type.asset,
        )
      }
    }
  }
}

/**
 * The game type welcome events name: the page of the crossword type.
 */
private fun CrosswordType.toGameType(): EventGameType = when (this) {
  // The when has no else, so adding a CrosswordType value makes this mapping fail to compile until
  // the new value is handled.
  CrosswordType.DAILY -> EventGameType.GamePage
  CrosswordType.MIDI -> EventGameType.MidiPage
  CrosswordType.MINI -> EventGameType.MiniPage
}
