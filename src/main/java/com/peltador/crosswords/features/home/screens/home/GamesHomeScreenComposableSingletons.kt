/*
 * Three composable lambdas each call GamesHomeScreen with a home-screen state built from
 * sampleGamesHomeScreenState() and with every callback left empty, so clicks, dismissals and
 * feedback do nothing. They differ only in the state they pass. The first two replace the banner
 * with a subscribe banner and set hasInternet to false, and the second also turns isWordleCarousel
 * off. The third passes the sample state unchanged, and all three pass showArchiveTooltip as
 * false.
 */
package com.peltador.crosswords.features.home.screens.home

import com.peltador.games.features.home.screens.home.GamesHomeScreen

import androidx.compose.runtime.Composable
import com.peltador.games.common.CrosswordType
import com.peltador.crossword.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.text.markdown
import com.peltador.games.features.home.models.ArchiveGameSection
import com.peltador.games.features.home.models.ArchiveSelectionSource
import com.peltador.crosswords.features.home.models.Banner
import com.peltador.games.features.home.models.BannerAction
import com.peltador.games.features.home.models.GameInfo
import com.peltador.games.features.home.models.GameRegionInfo
import com.peltador.crosswords.features.home.sample.sampleGamesHomeScreenState
import com.peltador.android.eventtracker.context.PageContext

// Composable lambdas rendering the games home screen with sample state and no-op callbacks.
internal object GamesHomeScreenComposableSingletons {
    /**
     * Offline state with a subscribe banner; isWordleCarousel keeps whatever the sample state
     * holds.
     */
    lateinit var lambda1: @Composable () -> Unit
        internal set

    /**
     * Identical to lambda1 except that isWordleCarousel is forced to false.
     */
    lateinit var lambda2: @Composable () -> Unit
        internal set

    /**
     * Uses the sample state as is, so banner and connectivity come from
     * sampleGamesHomeScreenState().
     */
    lateinit var lambda3: @Composable () -> Unit
        internal set

    /**
     * These assignments run while the object is initialized, before any outside read, so the
     * lateinit properties are set when first read; the internal setters still let code in this
     * module replace them later.
     */
    init {
        // copy() keeps every other sample field and overrides only the banner and hasInternet.
        lambda1 = {
            GamesHomeScreen(
                state = sampleGamesHomeScreenState().copy(
                    banner = Banner(
                        bannerText = markdown("`Good Morning.`\n[Subscribe] for access to all games."),
                        bannerAction = BannerAction.Subscribe
                    ),
                    hasInternet = false
                ),
                onGameCTAClicked = { _: GameInfo -> },
                onOpenArchiveClicked = { _: ArchiveGameSection, _: ArchiveSelectionSource -> },
                onPremiumGamesCTAClicked = { _: CrosswordType -> },
                onGameRegionCTAClicked = { _: GameRegionInfo -> },
                onBannerButtonClicked = { _: BannerAction ->  },
                onBannerDismissed = { _: Banner -> },
                onRegisterBackClicked = {  },
                showArchiveTooltip = false,
                showSaleBanner = { _: SaleBannerState.ShowBanner -> },
                onLeaveFeedbackClicked = { _: PageContext -> }
            )
        };
        // Same banner text and action as lambda1, so the two differ only in the carousel flag.
        lambda2 = {
            GamesHomeScreen(
                state = sampleGamesHomeScreenState().copy(
                    banner = Banner(
                        bannerText = markdown("`Good Morning.`\n[Subscribe] for access to all games."),
                        bannerAction = BannerAction.Subscribe
                    ),
                    hasInternet = false,
                    isWordleCarousel = false
                ),
                onGameCTAClicked = { _: GameInfo -> },
                onOpenArchiveClicked = { _: ArchiveGameSection, _: ArchiveSelectionSource -> },
                onPremiumGamesCTAClicked = { _: CrosswordType -> },
                onGameRegionCTAClicked = { _: GameRegionInfo -> },
                onBannerButtonClicked = { _: BannerAction ->  },
                onBannerDismissed = { _: Banner -> },
                onRegisterBackClicked = {  },
                showArchiveTooltip =  false,
                showSaleBanner = { _: SaleBannerState.ShowBanner -> },
                onLeaveFeedbackClicked = { _: PageContext -> }
            )
        };
        // No copy() here, so the banner and hasInternet are whatever the sample state provides.
        lambda3 = {
            GamesHomeScreen(
                state = sampleGamesHomeScreenState(),
                onGameCTAClicked = { _: GameInfo -> },
                onOpenArchiveClicked = { _: ArchiveGameSection, _: ArchiveSelectionSource -> },
                onPremiumGamesCTAClicked = { _: CrosswordType -> },
                onGameRegionCTAClicked = { _: GameRegionInfo -> },
                onBannerButtonClicked = { _: BannerAction ->  },
                onBannerDismissed = { _: Banner -> },
                onRegisterBackClicked = {  },
                showArchiveTooltip = false,
                showSaleBanner = { _: SaleBannerState.ShowBanner -> },
                onLeaveFeedbackClicked = { _: PageContext -> }
            )
        };
    }
}
