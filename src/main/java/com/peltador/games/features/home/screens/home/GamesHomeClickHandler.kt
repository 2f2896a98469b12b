/*
 * Turns clicks and impressions from the games home screen into analytics calls and then
 * navigation, acting as a one-argument function whose behavior is fixed by the constructor used.
 * Mode 0 keeps a deep-link url and takes a crossplay card state: it tracks the click, informs the
 * view model and opens the url, possibly with invite parameters. Mode 1 keeps a NavHostController
 * and takes GamesHomeEvent values: one when block sends analytics, deduplicated through sets and
 * flags held by the view model, then an if chain starts an activity or navigates. The extra field
 * is cast back to whatever its mode implies.
 */
package com.peltador.games.features.home.screens.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.preference.PreferenceManager
import com.peltador.games.common.GameTypes
import com.peltador.games.features.home.models.BonusHubCardState
import com.peltador.games.features.home.models.DynamicCrossplayCardUIState
import com.peltador.games.features.home.models.GamesHomeEvent
import com.peltador.games.features.home.models.findInviterUserId
import com.peltador.games.features.home.models.isNewDrop
import com.peltador.games.features.home.models.toCardState
import com.peltador.games.features.home.models.interaction.HomeInteractionRegion
import com.peltador.games.features.home.toEventGameType
import com.peltador.games.features.home.toInteractionRegion
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.integrations.et2.compose.EventGameType
import com.peltador.games.integrations.et2.compose.HeadlineCardEventData
import com.peltador.games.integrations.hybrid.config.Environments
import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource

/**
 * Handles clicks on the dynamic crossplay card (mode 0) and the events of the games home screen (mode 1).
 */
class GamesHomeClickHandler : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke and is set only by the constructors: 0 for the crossplay card
     * handler, 1 for the event handler; any other value would fall to the event branch.
     */
    val mode: Int
    val viewModel: GamesHomeViewModel
    val context: Context
    /**
     * Holds the url string in mode 0 and the NavHostController in mode 1; invoke casts it without
     * checking, so it must match the mode.
     */
    val extra: Any

    /**
     * Builds the mode 0 handler, which expects each event to be a DynamicCrossplayCardUIState and
     * opens url when the card is clicked.
     */
    constructor(viewModel: GamesHomeViewModel, url: String, factory: GamesHomeRouteFactory, context: Context) {
        mode = 0
        this.viewModel = viewModel
        this.extra = url
        this.context = context
    }

    /**
     * Builds the mode 1 handler, which expects GamesHomeEvent values and uses navHostController
     * for in-app routes.
     */
    constructor(
        viewModel: GamesHomeViewModel,
        context: Context,
        factory: GamesHomeRouteFactory,
        navHostController: NavHostController,
    ) {
        mode = 1
        this.viewModel = viewModel
        this.context = context
        this.extra = navHostController
    }

    /**
     * Returns Unit in both modes, so the result carries no data. An event of the wrong type for
     * the mode fails its cast with a ClassCastException.
     */
    public override operator fun invoke(event: Any?): Any? {
        when (mode) {
            0 -> {
                val url = extra as String
                val dynamicCrossplayCardUIModel = event as DynamicCrossplayCardUIState
                val tabSender = viewModel.tabEventSender
                val variantName = dynamicCrossplayCardUIModel.toCardState().name
                val inviterUserId = dynamicCrossplayCardUIModel.findInviterUserId()

                // Tracking happens before the view model callback and before the activity starts,
                // so the click is reported even if starting the activity throws.
                tabSender.trackDynamicCrossplayClicked(variantName, inviterUserId)

                viewModel.onDynamicCrossplayClicked()

                // Only a NewWithInvites card with a non-blank invite code changes the url: code
                // abc appends inviteCode=abc and pid=dynamic_crossplay_card as query parameters,
                // while a blank code such as "  " or any other card state opens url as given.
                val deepLinkUrl: Uri? = if (dynamicCrossplayCardUIModel is DynamicCrossplayCardUIState.NewWithInvites) {
                    val inviteCode = dynamicCrossplayCardUIModel.inviteCode

                    if (inviteCode.isBlank()) {
                        Uri.parse(url)
                    } else {
                        Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("inviteCode", inviteCode)
                            .appendQueryParameter("pid", "dynamic_crossplay_card")
                            .build()
                    }
                } else {
                    Uri.parse(url)
                }

                val intent = Intent(Intent.ACTION_VIEW, deepLinkUrl)
                // NEW_TASK lets startActivity work from a context that is not an Activity, such as
                // the application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return Unit
            }
            else -> {
                val navHostController = extra as NavHostController
                val it = event as GamesHomeEvent
                val tabSender = viewModel.tabEventSender
                val bonusHubSender = viewModel.bonusHubEventSender

                // Analytics first, then navigation below.
                when (it) {
                    is GamesHomeEvent.HeadlineCardsEvent -> {
                        when (it) {
                            is GamesHomeEvent.HeadlineCardsEvent.HeadlineCardClicked -> {
                                val headlineCardState = it.headlineCardState
                                val cardModel = it.cardModel

                                viewModel.processHeadlineCardClickIterateEvent(cardModel)

                                // Finds the position of the clicked card by id for the analytics
                                // payload; if the card is missing from the list, the index is -1.
                                val selectedCardIndex = headlineCardState.cards.indexOfFirst { cardUiModel ->
                                    cardUiModel.id == cardModel.id
                                }

                                val cardInfo = HeadlineCardEventData(selectedCardIndex, cardModel.title)

                                tabSender.trackHeadlineCardClicked(cardInfo)
                            }
                            is GamesHomeEvent.HeadlineCardsEvent.HeadlineCardSectionShown -> {
                                val headlineCardState = it.headlineCardState
                                val trackedIds = viewModel.headlineCardsFacade

                                // The first part of impressionState marks that the section order
                                // was sent; it is set before sending, so later section-shown
                                // events send nothing until something resets it.
                                if (!trackedIds.impressionState.first) {
                                    trackedIds.impressionState = trackedIds.impressionState.copy(first = true)

                                    val headlineSectionOrder =
                                        headlineCardState.cards.mapIndexed { index, cardUiModel ->
                                            HeadlineCardEventData(index, cardUiModel.title)
                                        }

                                    tabSender.trackHeadlineSectionOrder(headlineSectionOrder)
                                }
                            }
                            is GamesHomeEvent.HeadlineCardsEvent.HeadlineCardShown -> {
                                val headlineCardState = it.headlineCardState
                                val cardModel = it.cardModel
                                val trackedIds = viewModel.headlineCardsFacade

                                val uniqueCardId = cardModel.id
                                // The second part of impressionState holds the card ids already
                                // reported, so each id sends one impression; a card with id 7
                                // scrolled back into view finds 7 in the set and is skipped.
                                if (!trackedIds.impressionState.second.contains(uniqueCardId)) {
                                    trackedIds.impressionState = trackedIds.impressionState.copy(
                                        second = trackedIds.impressionState.second + uniqueCardId,
                                    )

                                    val indexStory =
                                        headlineCardState.cards.indexOfFirst { card -> card.id == uniqueCardId }
                                    val cardInfo = HeadlineCardEventData(indexStory, cardModel.title)
                                    tabSender.trackHeadlineCardShown(cardInfo)
                                }
                            }
                            GamesHomeEvent.HeadlineCardsEvent.HeadlineCardsLoadingShown -> {
                                val trackedIds = viewModel.headlineCardsFacade

                                // The loading screen is reported once per facade, guarded by
                                // loadingScreenTracked.
                                if (!trackedIds.loadingScreenTracked) {
                                    trackedIds.loadingScreenTracked = true
                                    tabSender.trackLoadingScreenShown()
                                }
                            }
                        }
                    }
                    is GamesHomeEvent.DynamicGameCardClicked -> Unit
                    is GamesHomeEvent.BotCardEvent -> {
                        when (it) {
                            is GamesHomeEvent.BotCardEvent.BotCardShown -> {
                                val botCardEvent = it.botCardData

                                // The key joins the game name with -bot, so an impression is sent
                                // only while add reports the key as new; a repeat add returns
                                // false and nothing is tracked.
                                if (viewModel.trackedImpressions.add("${botCardEvent.game.name}-bot")) {
                                    val gameType = botCardEvent.game.toEventGameType()
                                    tabSender.trackBotCardImpression(gameType)
                                }
                            }
                            is GamesHomeEvent.BotCardEvent.BotCardClicked -> {
                                val botCardEvent = it.botCardData
                                val gameType = botCardEvent.game.toEventGameType()

                                // A bot card stands in its game's card row (after today's card or
                                // inside it), which analytics report as the carousel.
                                val region = HomeInteractionRegion.CAROUSEL_SOURCE.toInteractionRegion()
                                val copy = it.botCardCopy

                                tabSender.trackPlayBotEntryPointClicked(gameType, region, copy)
                            }
                        }
                    }
                    is GamesHomeEvent.BonusHubCardShown -> {
                        val cardState = it.cardState
                        // Deduplicates by the card state's class, not its value: two FirstTimeView
                        // states count as one, so each state type is reported once and
                        // onBonusHubCardShown runs at most once while the set keeps that class.
                        if (viewModel.trackedBonusHubCardTypes.add(cardState::class)) {
                            // isNewDrop decides the label: new-drop for a new drop, bau for any
                            // other state.
                            val dropType = if (isNewDrop(cardState)) "new-drop" else "bau"
                            bonusHubSender.trackBonusHubScrolledTo(dropType)
                            if (cardState is BonusHubCardState.FirstTimeView) {
                                viewModel.onBonusHubCardShown()
                            }
                        }
                    }
                    GamesHomeEvent.BonusHubCardClicked -> {
                        bonusHubSender.trackBonusHubCardClicked()
                    }
                    is GamesHomeEvent.SponsoredCollectionEvent -> {
                        when (it) {
                            is GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionClicked -> {
                                // A click reports the collection id with the Collection type and
                                // no further details; navigation happens in the chain below.
                                tabSender.sendDateCardInteraction(it.collectionId, EventGameType.Collection, null, null)
                            }
                            is GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionShown -> {
                                val collectionId = it.collectionId
                                val regionOrder = it.regionOrder

                                // Impressions are keyed by collection id with a
                                // sponsored-collection- prefix, so each collection reports its
                                // regionOrder only the first time it is shown.
                                if (viewModel.trackedImpressions.add("sponsored-collection-${collectionId}")) {
                                    tabSender.sendScrollImpression(
                                        EventGameType.Collection,
                                        regionOrder,
                                    )
                                }
                            }
                        }
                    }
                }

                // Only click events lead to navigation; impression and loading events fall through
                // to return Unit.
                if (it is GamesHomeEvent.HeadlineCardsEvent.HeadlineCardClicked) {
                    val cardModel = it.cardModel
                    // The card url opens as a view intent limited to this app's package, with HOME
                    // stored as launch source in the extras.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setPackage(context.packageName)
                    intent.data = Uri.parse(cardModel.url)

                    val bundle = Bundle()
                    bundle.putLaunchSource(PuzzleWelcomeLaunchSource.HOME)
                    intent.putExtras(bundle)

                    context.startActivity(intent)
                } else if (it is GamesHomeEvent.DynamicGameCardClicked) {
                    val cardModel = it.cardModel
                    val colorHex = cardModel.colorHex
                    val name = cardModel.name
                    val hybridUrl = cardModel.hybridUrl

                    // Reads the environment url from default preferences, falling back to PROD
                    // when unset; a stored value that matches no Environments entry also falls
                    // back to PROD, so a hybridUrl of /games/x under PROD becomes the PROD url
                    // followed by /games/x.
                    val environment = PreferenceManager.getDefaultSharedPreferences(context)
                        .getString("GAMES_ENV_KEY", Environments.PROD.url)
                    val env = Environments.entries.find { it.url == environment }
                    val realHybridUrl = "${env?.url ?: Environments.PROD.url}$hybridUrl"

                    // Packs the card into DynamicGame data with no game type or archive path; the
                    // page name is the lowercased card name, e.g. Sudoku becomes sudoku, and the
                    // data is passed under the COMPONENT_DATA extra key.
                    val dynamicGameData = HybridComponentData.DynamicGame(
                        game = GameTypes.NONE,
                        archivePath = null,
                        hybridUrl = realHybridUrl,
                        pageName = name.lowercase(),
                        colorHex = colorHex,
                    )
                    val intent = Intent(context, HybridComponentActivity::class.java)
                    intent.putExtra("COMPONENT_DATA", dynamicGameData)
                    context.startActivity(intent)
                } else if (it is GamesHomeEvent.SponsoredCollectionEvent.SponsoredCollectionClicked) {
                    val collectionId = it.collectionId
                    // launchSingleTop keeps a second click from stacking another copy of the
                    // collection destination when it is already on top.
                    navHostController.navigate(Routes.Collection.route(collectionId)) {
                        launchSingleTop = true
                    }
                } else if (it is GamesHomeEvent.BotCardEvent.BotCardClicked) {
                    // Only the bots at these game positions have a deep link.
                    val url = when (it.botCardData.game.ordinal) {
                        4 -> "nytxwd://wordle-bot"
                        8 -> "nytxwd://connections-bot"
                        else -> null
                    }
                    // Bots at other positions yield null, so their click is still tracked above
                    // but opens nothing; a matching url opens inside this app with a flag marking
                    // the carousel as the source.
                    url?.let { botUrl ->
                        Intent(Intent.ACTION_VIEW).apply {
                            setPackage(context.packageName)
                            data = Uri.parse(botUrl)
                            putExtra("extra_from_carousel_bot", true)
                            context.startActivity(this)
                        }
                    }
                } else if (it == GamesHomeEvent.BonusHubCardClicked) {
                    // The bonus route is entered with launchSingleTop, so repeated clicks do not
                    // stack it.
                    navHostController.navigate("bonus") {
                        launchSingleTop = true
                    }
                }
                return Unit
            }
        }
    }
}
