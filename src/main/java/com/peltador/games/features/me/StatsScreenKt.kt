package com.peltador.games.features.me

import androidx.compose.foundation.background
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.crossword.R
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.textStyle
import com.peltador.games.designsystem.utils.isReducedMotionEnabled
import com.peltador.games.features.me.components.Badge
import com.peltador.games.features.me.models.DetailedStatsCardData
import com.peltador.games.features.me.models.SmallCardData
import com.peltador.games.features.me.models.StatsCardData
import com.peltador.games.features.me.models.StatsDistribution

/**
 * Binds StatsViewModel to the screen, forwarding navigation events to onNavigate and user actions
 * to view model handlers.
 */
@Composable
fun StatsRoute(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigate: (String) -> Unit,
    viewModel: StatsViewModel = hiltViewModel()
) {
    // Collected in every lifecycle state
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.DESTROYED)
    // Keyed on Unit so the collector starts once per composition entry and survives recomposition;
    // restarting it could drop or duplicate navigation events.
    LaunchedEffect(Unit) {
        viewModel.navigationEvents.collect { event ->
            when (event) {
                is SingleEvent.NavigationEvent -> onNavigate(event.route)
            }
        }
    }

    // Nothing is drawn until the view model emits a non-null state, so the first frames of this
    // route are empty rather than a placeholder.
    val state = uiState.value ?: return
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
 * Stateless counterpart of StatsRoute: every user action is passed out as a callback, so this can
 * be previewed or tested with a plain StatsUiState.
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
    // BoxWithConstraints fills the screen and paints the theme background behind the layout, with
    // content pinned to the top center.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(color = GamesTheme.coreThemeColors.background, shape = RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        StatsLayout(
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

@Composable
fun ViewAllBadgesButton(
    modifier: Modifier = Modifier,
) {
    val currentContext = LocalContext.current
    // Reduced motion is read once and remembered, so a change to the system setting while this
    // button is on screen is not picked up until it leaves composition.
    val reducedMotion = remember { mutableStateOf(isReducedMotionEnabled(currentContext)) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RiveAnimation(
            modifier = Modifier.padding(bottom = 4.dp),
            animationResId = R.raw.view_all_badges,
            stateMachineName = "State Machine 1",
            initialReducedMotionState = reducedMotion.value,
        )
        Text(
            text = "View all badges",
            style = textStyle(16.sp, 1.2, 0.sp),
            modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 4.dp),
            color = GamesTheme.coreThemeColors.textPrimary,
        )
        Icon(
            painter = painterResource(R.drawable.ic_archive_date_selector_next),
            contentDescription = "View all badges",
            tint = GamesTheme.coreThemeColors.textPrimary,
        )
    }
}
