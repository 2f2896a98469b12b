/*
 * Shows the player's stats screen and moves between a list of game cards and the detail of one
 * game. StatsRoute collects the view model's state and navigation events and hands every user
 * action back to the view model as a method reference. StatsContent measures the available width,
 * and StatsLayout uses it to pick the layout. StatsLayout animates between two contents keyed on
 * whether a detail is present: a card and the detail of the same game are linked by a shared
 * element keyed on the game type. A remembered selected index, set when a card is tapped, decides
 * which way the other cards slide.
 */
package com.peltador.games.features.me

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalConfiguration
import com.peltador.games.designsystem.components.error.AnimatedErrorScreen
import com.peltador.games.designsystem.components.error.ErrorViewType
import com.peltador.games.designsystem.components.home.VisibilityType
import com.peltador.games.designsystem.components.home.visibleInViewport
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.features.me.components.MoreGamesSection
import com.peltador.games.features.me.components.ProfileHeader
import com.peltador.games.features.me.components.StatsCard
import java.net.UnknownHostException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.createRegularStyle
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.DetailedStatsCardData
import com.peltador.games.features.me.models.SmallCardData
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution

/**
 * Draws nothing until the view model emits a non-null state. Navigation events are handled beside
 * the state rather than through it, so a route is acted on once per emitted event.
 */
@Composable
fun StatsRoute(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: StatsViewModel = hiltViewModel()
) {
    // Collected while the screen is at least started
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, the collection starts once when the route enters composition and is cancelled
    // only when it leaves, not on recomposition.
    LaunchedEffect(Unit) {
        // SingleEvent has only the navigation case here, and its route string is passed straight
        // to the caller's navigator.
        viewModel.navigationEvents.collect { event ->
            when (event) {
                is SingleEvent.NavigationEvent -> onNavigate(event.route)
            }
        }
    }

    // Returning early skips StatsContent entirely, so a null state leaves an empty screen rather
    // than a loading view; loading is its own content state below.
    val state = uiState.value ?: return
    // StatsContent takes plain lambdas, not the view model, so it can be composed with any
    // StatsUiState and any handlers.
    StatsContent(
        state = state,
        onBack = onBack,
        onStatsCardClick = viewModel::onStatsCardClicked,
        onSmallCardClick = viewModel::onSmallCardClicked,
        onDistributionSectionSelected = viewModel::onDistributionSectionSelected,
        onCloseDetail = viewModel::onCloseDetailScreen,
        onRetry = viewModel::onRetryClicked,
        onAvatarClick = viewModel::onAvatarClick,
        onCollapsedCardImpression = viewModel::sendCollapsedCardImpressionEvent,
        onExpandedCardImpression = viewModel::sendExpandedCardImpressionEvent,
        onSeeAllBadges = viewModel::onSeeAllBadgesClicked,
        onBadgeClick = viewModel::onBadgeClicked,
        modifier = modifier
    )
}

/**
 * Fills the whole space with the theme background and passes its constraints scope down, so the
 * layout can size itself from the real maximum width rather than the screen width.
 */
@Composable
fun StatsContent(
    state: StatsUiState,
    onBack: () -> Unit,
    onStatsCardClick: (StatsCardData) -> Unit,
    onSmallCardClick: (SmallCardData) -> Unit,
    onDistributionSectionSelected: (StatsDistribution.Section) -> Unit,
    onCloseDetail: () -> Unit,
    onCollapsedCardImpression: (StatsCardData) -> Unit,
    onExpandedCardImpression: (DetailedStatsCardData) -> Unit,
    onRetry: () -> Unit,
    onAvatarClick: () -> Unit,
    onSeeAllBadges: () -> Unit,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(color = GamesTheme.coreThemeColors.background, shape = RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        // This is the BoxWithConstraints scope, whose maxWidth StatsLayout turns into a window
        // size class.
        StatsLayout(
            constraintsScope = this,
            state = state,
            onBack = onBack,
            onStatsCardClick = onStatsCardClick,
            onSmallCardClick = onSmallCardClick,
            onDistributionSectionSelected = onDistributionSectionSelected,
            onCloseDetail = onCloseDetail,
            onCollapsedCardImpression = onCollapsedCardImpression,
            onExpandedCardImpression = onExpandedCardImpression,
            onRetry = onRetry,
            onAvatarClick = onAvatarClick,
            onSeeAllBadges = onSeeAllBadges,
            onBadgeClick = onBadgeClick,
        )
    }
}

/**
 * A row of an animation, a label and an arrow icon. It has no click handling of its own; the
 * caller adds it through the modifier.
 */
@Composable
fun ViewAllBadgesButton(
    modifier: Modifier = Modifier,
) {
    val currentContext = LocalContext.current
    // Read once and remembered, so a change to the system setting takes effect only after the
    // button leaves and re-enters composition.
    val reducedMotion = remember { mutableStateOf(currentContext.isReducedMotionEnabled()) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bottom padding on the animation and on the label lifts both by the same 4dp within
        // the vertically centred row.
        RiveAnimation(
            modifier = Modifier.padding(bottom = 4.dp),
            resId = R.raw.view_all_badges,
            stateMachine = "State Machine 1",
            reducedMotion = reducedMotion.value,
        )
        Text(
            text = "View all badges",
            style = createRegularStyle(16.sp, 1.2, 0.sp),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 4.dp),
            color = GamesTheme.coreThemeColors.textPrimary,
        )
        // The icon repeats the label as its description, so a screen reader announces the arrow as
        // the same action.
        Icon(
            painter = painterResource(R.drawable.ic_archive_date_selector_next),
            contentDescription = "View all badges",
            tint = GamesTheme.coreThemeColors.textPrimary,
        )
    }
}

/**
 * The stats inside a shared-transition layout: the detail of the selected game, or the column of
 * the profile and the cards (or the error, loading or empty view). Wide windows get a fixed width
 * (wider at large font scales); compact ones the full width less 10dp a side.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun StatsLayout(
    constraintsScope: BoxWithConstraintsScope,
    state: StatsUiState,
    onBack: () -> Unit,
    onStatsCardClick: (StatsCardData) -> Unit,
    onSmallCardClick: (SmallCardData) -> Unit,
    onDistributionSectionSelected: (StatsDistribution.Section) -> Unit,
    onCloseDetail: () -> Unit,
    onCollapsedCardImpression: (StatsCardData) -> Unit,
    onExpandedCardImpression: (DetailedStatsCardData) -> Unit,
    onRetry: () -> Unit,
    onAvatarClick: () -> Unit,
    onSeeAllBadges: () -> Unit,
    onBadgeClick: (Badge) -> Unit,
) {
    // The shared-transition scope lets a card's sharedElement modifier match the detail shown
    // inside the same AnimatedContent, which is given that content's scope.
    SharedTransitionLayout {
        val scrollState = rememberScrollState()
        // maxWidth.value is the width in dp as a plain number.
        val windowSizeClass = calculateWindowSizeClass(constraintsScope.maxWidth.value)
        // A non-compact window gets a fixed column width. For example, a font scale of 1.0 gives
        // 430dp, while 1.3 or more gives 560dp, because the test is strictly below 1.3.
        val modifier = if (windowSizeClass != WindowSizeClass.COMPACT) {
            Modifier.width(if (LocalConfiguration.current.fontScale < 1.3f) 430.dp else 560.dp)
        } else {
            Modifier.padding(horizontal = 10.dp).fillMaxWidth()
        }
        // The index of the card last opened, from which the other cards slide away and back.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // With only two content keys (detail present or not), a change such as Loading to Stats
        // keeps the same content and recomposes it in place with no fade. Only opening or closing
        // a detail runs the transition.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                // Only the detail fades in; the list comes back at once.
                fadeIn(initialAlpha = if (targetState.contentUiState.detail() != null) 0f else 1f) togetherWith fadeOut()
            },
            contentKey = { it.contentUiState.detail() != null },
        ) { shown ->
            val header = state.headerInfo
            // The detail comes from this content's own state, so a detail that is fading out keeps
            // drawing its game. The header above uses the latest state in both contents.
            val detail = shown.contentUiState.detail()
            if (detail != null) {
                // Each detail composition gets a fresh scroll state, so the detail always opens
                // scrolled to the top, while the list keeps the scroll state remembered outside
                // the transition.
                StatsDetail(
                    game = detail.statsInfo.statsData.gameType,
                    primaryStats = detail.statsInfo.statsData.primaryStats,
                    secondaryStats = detail.statsInfo.statsData.secondaryStats,
                    badges = detail.badges,
                    distribution = detail.statsInfo.progressDistribution,
                    animatedVisibilityScope = this,
                    windowSizeClass = windowSizeClass,
                    onBack = onCloseDetail,
                    onSectionSelected = onDistributionSectionSelected,
                    sendExpandedCardImpressionEvent = { onExpandedCardImpression(detail) },
                    onSeeAllBadges = onSeeAllBadges,
                    onBadgeClick = onBadgeClick,
                    modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 12.dp, bottom = 24.dp),
                )
            } else {
                // The column reads the state this content was started with, as the detail does.
                val content = shown.contentUiState
                // Only the card list scrolls at column level. The error and empty views bring
                // their own vertical scroll with fillMaxSize, and Compose throws when one vertical
                // scroll is measured inside another with unbounded height.
                val isStats = content is StatsContentUiState.Stats
                // The width or padding picked above is appended after the scroll and the vertical
                // padding, so the whole column, header included, gets that width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyIf(isStats) { verticalScroll(scrollState) }
                        .padding(vertical = 20.dp)
                        .then(modifier),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The avatar address is the avatar path appended to a fixed prefix; a null
                    // path leaves just the prefix.
                    ProfileHeader(
                        header.userName,
                        "https://avatar.example" + header.avatarUrl.orEmpty(),
                        header.subscriptionDate,
                        onAvatarClick,
                        Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 24.dp),
                    )
                    if (isStats) {
                        // The click handler for seeing all badges is attached here, since the
                        // button itself has none.
                        ViewAllBadgesButton(Modifier.padding(bottom = 10.dp).clickable(onClick = onSeeAllBadges))
                    } else {
                        // The divider separates the profile from the error, loading or empty view.
                        Divider(
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                                .background(GamesTheme.coreThemeColors.divider),
                            thickness = 0.5.dp,
                        )
                    }
                    // Each branch of the content state draws its own body under the shared header.
                    when (content) {
                        is StatsContentUiState.Stats -> {
                            // Each card is pulled 28dp over the one before it.
                            Column(verticalArrangement = Arrangement.spacedBy((-28).dp)) {
                                // filterIsInstance keeps only stats cards from the section, and
                                // the index used for sliding and for the last-card test counts
                                // only those.
                                val cards = content.statsCardsSection.filterIsInstance<StatsCardData>()
                                // Example for sliding: with four cards and selectedIndex 2, cards
                                // 0 and 1 leave and return by minus their full height (upwards),
                                // while cards 2 and 3 do so by plus their full height (downwards).
                                cards.forEachIndexed { index, statsCardData ->
                                    val slide = { fullHeight: Int -> if (index < selectedIndex.intValue) -fullHeight else fullHeight }
                                    // Each card reports a collapsed impression when it becomes
                                    // visible, and shares its bounds with the detail under the key
                                    // of its game type, using a default tween for the bounds.
                                    StatsCard(
                                        game = statsCardData.gameType,
                                        stats = statsCardData.primaryStats.map { it.statValue },
                                        statsDescriptions = statsCardData.primaryStats.map { it.description },
                                        modifier = Modifier
                                            .visibleInViewport(VisibilityType.BOTH) { onCollapsedCardImpression(statsCardData) }
                                            .sharedElement(
                                                rememberSharedContentState(key = statsCardData.gameType),
                                                animatedVisibilityScope = this@AnimatedContent,
                                                boundsTransform = { _, _ -> tween() },
                                            )
                                            .fillMaxWidth()
                                            .animateEnterExit(slideInVertically(initialOffsetY = slide), slideOutVertically(targetOffsetY = slide)),
                                        cardWidth = if (index != cards.size - 1) 28f else 0f,
                                        cardHeight = 6f,
                                        onClick = {
                                            if (!isTransitionActive) {
                                                // The index is stored before the click is forwarded,
                                                // so the slide directions are already set when the
                                                // state change starts the transition. Clicks are
                                                // ignored while a shared transition is running.
                                                selectedIndex.intValue = index
                                                onStatsCardClick(statsCardData)
                                            }
                                        },
                                    )
                                }
                            }
                            // Small cards are filtered the same way. The spacer and the section
                            // appear only when at least one small card remains.
                            val moreGames = content.smallCardsSection.filterIsInstance<SmallCardData>()
                            if (moreGames.isNotEmpty()) {
                                Spacer(Modifier.height(40.dp))
                                MoreGamesSection(moreGames, onClick = onSmallCardClick)
                            }
                        }
                        is StatsContentUiState.Error -> Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            // Only an UnknownHostException is shown as offline; any other
                            // throwable gets the generic error. Both offer a retry action that
                            // calls back to the view model.
                            AnimatedErrorScreen(
                                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                                errorViewType = if (content.throwable is UnknownHostException) ErrorViewType.OfflineType() else ErrorViewType.GenericType(),
                                onActionButtonClick = onRetry,
                            )
                        }
                        // The spinner is centred in a box that fills the space left below the
                        // header and divider.
                        StatsContentUiState.Loading -> Box(Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(48.dp).align(Alignment.Center),
                                color = GamesTheme.coreThemeColors.textPrimary,
                            )
                        }
                        // The empty view scrolls on its own and is given onBack, so the user can
                        // leave from it.
                        StatsContentUiState.NoStats -> Column(
                            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            EmptyStatsContent(Modifier.fillMaxWidth().padding(top = 40.dp), onBack)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Null for every state other than Stats, and for Stats with no detailed card. Both the transition
 * spec and the content key rely on this single test.
 */
private fun StatsContentUiState.detail(): DetailedStatsCardData? = (this as? StatsContentUiState.Stats)?.detailedStatsCardData
