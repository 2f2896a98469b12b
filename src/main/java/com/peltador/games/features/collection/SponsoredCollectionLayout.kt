/*
 * Draws a sponsored collection hub from CollectionViewModel state: a centred dialog over a scrim
 * on non-compact windows, or a bottom sheet padded below the status bar on compact ones.
 * SponsoredCollectionLayout merges the model's fixed collection data with each uiState into a
 * CollectionBottomSheetUiState and hands one content lambda to either container. Inside, the
 * grid's cells bounce once; each cell reports to its row, each row reports to the grid, and the
 * grid's finish flips the description from primary to secondary text through AnimatedSwitch. That
 * switch sets hasAnimated in the layout, which turns grid bouncing off for later compositions of
 * the content.
 */
package com.peltador.games.features.collection

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.ReferringSourceKey
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.modifier.applyIf
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.integrations.ads.models.SponsorAdViewState
import com.peltador.games.integrations.ads.ui.SponsorAd
import com.peltador.games.integrations.et2.provider.LocalReferringSource
import kotlinx.coroutines.flow.flowOf

/**
 * Fixed cell size for dialogs at normal font scale; LargeCellSize replaces it when fontScale is at
 * least 1.3.
 */
val SmallCellSize = DpSize(106.dp, 106.dp)
val LargeCellSize = DpSize(160.dp, 160.dp)
/**
 * Also used as the normal grid icon size and as the dialog content's top padding.
 */
val BaseSpacing = 32.dp
/**
 * Used in this file only as the grid icon size under large fonts; CloseButton itself is sized at
 * 16dp.
 */
val CloseButtonSize = 44.dp
val BottomSheetHeight = 780.dp
/**
 * Upper bound on the dialog's height; the dialog's content can be shorter.
 */
val DialogHeight = 748.dp
val MaxDialogWidth = 600.dp
/**
 * Black at 32% alpha, drawn behind the dialog across the whole screen.
 */
val ScrimColor = Color.Black.copy(alpha = 0.32f)

@Composable
fun CollectionBottomSheetContent(
    state: CollectionBottomSheetUiState,
    isDark: Boolean = isSystemInDarkTheme(),
    isDialog: Boolean,
    animateGrid: Boolean,
    onDescriptionSwitched: () -> Unit,
    onItemClick: (CollectionPuzzleProgressUiState) -> Unit,
    onAction: (CollectionSalesCta) -> Unit,
) {
    // Turns true once CollectionGrid reports that every row has finished bouncing, and that starts
    // the description switch.
    var isGridAnimated by remember { mutableStateOf(false) }
    var scrollState = rememberScrollState()
    // Chosen once, on first composition, from isDark; remember has no keys, so a later theme
    // change keeps the first icon.
    val iconUrl = remember { if (isDark) state.icon.dark else state.icon.light }
    // Dialog content takes its intrinsic minimum height, with 32dp above and 10dp (32 - 22) below;
    // the sheet instead fills its space with side and top padding.
    val modifier = if (isDialog) {
        Modifier
            .height(IntrinsicSize.Min)
            .padding(top = BaseSpacing, bottom = (BaseSpacing - 22.dp))
    } else {
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
    }
    // A font scale of 1.3 or more counts as large. Outside dialogs this drops the grid to 2
    // columns, giving each cell a larger share of the width; dialogs keep 3 columns and switch to
    // LargeCellSize.
    val isLargeFont = LocalConfiguration.current.fontScale >= 1.3f
    val columns = if (isLargeFont && !isDialog) 2 else 3
    Column(
        modifier = modifier
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(65.dp),
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = state.theme,
            style = GamesTheme.typography.collectionTitle,
            color = GamesTheme.colors.primary,
        )
        Spacer(Modifier.height(8.dp))
        // Primary always shows the plain description; secondary shows the completed-collection
        // text when the collection is complete. When the switch animation isn't allowed, the pair
        // starts already switched. shouldSwitch becomes true only after the grid bounce completes.
        AnimatedSwitch(
            modifier = Modifier.padding(horizontal = 32.dp),
            shouldSwitch = isGridAnimated,
            isSwitched = !state.allowDescriptionSwitchAnimation,
            onSwitched = { onDescriptionSwitched() },
            primary = { CollectionDescription(state.description) },
            secondary = {
                CollectionDescription(
                    if (state.isCollectionComplete) state.completedCollectionDescription else state.description
                )
            },
        )
        Spacer(Modifier.height(20.dp))
        CollectionGrid(
            items = state.puzzles,
            columns = columns,
            isDialog = isDialog,
            isLargeFont = isLargeFont,
            animate = animateGrid,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            onItemChanged = { isGridAnimated = true },
            onItemClick = onItemClick,
        )
        Spacer(Modifier.height(20.dp))
        // The flow passed here is a one-value flow built from the current ad state.
        if (state.isAdEnable) {
            SponsorAd(flow = state.adFlow)
            Spacer(Modifier.height(20.dp))
        }
        // The CTA block is drawn only when state.cta is non-null, and a click passes that whole
        // CTA up to onAction.
        state.cta?.let { cta ->
            SalesCallToAction(
                modifier = Modifier.size(DpSize(200.dp, 48.dp)).heightIn(min = 48.dp),
                description = cta.copy.description,
                cta = cta.copy.cta,
                onClick = { onAction(cta) },
            )
        }
    }
}

/**
 * The sponsored collection hub of [model]'s collection: a bottom sheet on a compact window, a
 * centred dialog otherwise. Its taps' routes go to [onNavigate]; [onDismiss] closes it.
 */
@Composable
fun SponsoredCollectionLayout(
    windowSizeClass: WindowSizeClass,
    model: CollectionViewModel,
    onNavigate: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Null until the model emits its first state; the early return below depends on this.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on windowSizeClass, so a resize across the compact boundary swaps the dialog for the
    // sheet or the reverse.
    val isTablet = remember(windowSizeClass) { windowSizeClass != WindowSizeClass.COMPACT }
    val referringSource = LocalReferringSource.current
    // Consumed once each time the hub enters composition; remember has no keys, so recompositions
    // reuse this data instead of consuming it again.
    val referringSourceData = remember {
        referringSource.consumeReferringSourceData(ReferringSourceKey.SPONSORED_COLLECTION.key)
    }
    var hasAnimated by remember { mutableStateOf(false) }
    // A snapshot of model.showSubtitle taken on first composition; later changes to that value
    // don't reach AnimatedSwitch.
    val allowDescriptionSwitchAnimation = remember { model.showSubtitle }

    // Resets on every container swap so the grid bounces again in the new container. It also runs
    // on first composition, when the value is already false.
    LaunchedEffect(isTablet) {
        hasAnimated = false
    }

    // Collection lives as long as the hub stays in composition.
    LaunchedEffect(model) {
        // Only OpenUrl is handled, and its URL goes straight to onNavigate.
        model.navigationEventFlow.collect { event ->
            when (event) {
                is AppNavigationEvent.OpenUrl -> onNavigate(event.url)
            }
        }
    }
    LaunchedEffect(model) {
        // Each message goes to a ConnectivityMessageCollector built with the current context.
        model.messageFlow.collect(ConnectivityMessageCollector(context))
    }
    // Runs once per model instance while the hub stays composed. It runs before collection and
    // uiState are checked.
    LaunchedEffect(model) {
        model.onHubShown()
    }

    // This call sits in the composable body, so every recomposition reaches it with the referring
    // source data consumed above.
    ET2CoroutineScope {
        sendSponsoredCollectionScreenView(referringSourceData)
    }

    // The effects above are set up before this return, so navigation, messages and onHubShown
    // still run while nothing is drawn.
    val collection = model.collection ?: return
    // Nothing is drawn until the first state arrives.
    val state = uiState?.let {
        // Title, texts, flight dates and icon come from the collection; puzzles, ad, completion
        // and CTA come from the latest uiState, so each new state rebuilds this object. isAdEnable
        // is true only for a Visible ad, and adFlow wraps that same ad in a new flow on each
        // rebuild.
        CollectionBottomSheetUiState(
            theme = collection.theme,
            description = collection.description,
            completedCollectionDescription = collection.completedCollectionDescription,
            flightStart = collection.flightStart,
            flightEnd = collection.flightEnd,
            icon = collection.icon,
            puzzles = it.puzzles,
            isAdEnable = it.ad is SponsorAdViewState.Visible,
            isCollectionComplete = it.isCollectionComplete,
            allowDescriptionSwitchAnimation = allowDescriptionSwitchAnimation,
            adFlow = flowOf(it.ad),
            cta = it.cta,
        )
    } ?: return
    // Both containers share this lambda. animateGrid stays true until the description has
    // switched; after that, hasAnimated stops further bouncing.
    val content: @Composable () -> Unit = {
        CollectionBottomSheetContent(
            state = state,
            isDialog = isTablet,
            animateGrid = !hasAnimated,
            onDescriptionSwitched = {
                hasAnimated = true
                model.onSubtitleSwitched()
            },
            onItemClick = { model.onPuzzleClick(it.collectionGame) },
            onAction = { model.onCtaClick(it.intent) },
        )
    }
    if (isTablet) {
        CollectionDialogOverlay(onDismiss = onDismiss, content = content)
    } else {
        BottomSheetWithInsets(onDismiss = onDismiss, content = content)
    }
}

@Composable
fun BottomSheetWithInsets(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // The status-bar inset padding keeps the sheet's top edge below the status bar.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.statusBars),
        content = { BottomSheetContainer(onDismiss = onDismiss, content = { content() }) },
    )
}

@Composable
fun CollectionDialogOverlay(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts hidden with visible as the target, so the dialog fades in on first composition. Every
    // dismissal path sets targetState to false and waits for the exit fade.
    var isVisible = remember { MutableTransitionState(false).apply { targetState = true } }
    // Dismiss once the exit animation has fully finished
    LaunchedEffect(isVisible.currentState, isVisible.targetState) {
        // At start, currentState is false but targetState is true, so this doesn't fire while the
        // dialog is appearing.
        if (!isVisible.currentState && !isVisible.targetState) onDismiss()
    }
    // Stays enabled through the fade-out, when currentState is still true, and is released only
    // when both states are false.
    BackHandler(enabled = isVisible.currentState || isVisible.targetState) { isVisible.targetState = false }
    // A tap on the scrim, with no ripple, starts the same exit as the back button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScrimColor, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { isVisible.targetState = false },
        contentAlignment = Alignment.Center
    ) {
        // The dialog's no-op clickable consumes taps inside it, so they never reach the scrim's
        // dismiss handler.
        AnimatedVisibility(
            visibleState = isVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                CollectionDialog(
                    modifier = Modifier
                        .widthIn(max = MaxDialogWidth)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {},
                    onDismiss = { isVisible.targetState = false },
                    content = { content() }
                )
            })
    }
}

@Composable
fun CollectionDialog(
    modifier: Modifier,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Width fills up to the caller's widthIn cap, and height is capped at DialogHeight, with 28dp
    // rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = DialogHeight)
            .background(
                GamesTheme.colors.background,
                RoundedCornerShape(28.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
        // Placed after the content, so it draws above it at the top-right, inset 22dp.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 22.dp, end = 22.dp),
            contentDescription = "close collection dialog",
            onClick = onDismiss,
        )
    }
}

@Composable
fun CollectionGrid(
    items: List<CollectionPuzzleProgressUiState>,
    columns: Int,
    isDialog: Boolean,
    isLargeFont: Boolean,
    animate: Boolean,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    onItemChanged: (Int) -> Unit,
    onItemClick: (CollectionPuzzleProgressUiState) -> Unit,
) {
    // Counts rows that have reported that their bounce finished. It is never reset, so it only
    // grows.
    var animatedRows by remember { mutableIntStateOf(0) }
    // For example, 7 puzzles in 3 columns give rows of 3, 3 and 1, so the grid reports after 3 row
    // callbacks.
    val rows = items.chunked(columns)
    // With no items, rows.size is 0 and this matches at once. When animate is false no cell
    // reports, so this empty case is the only one that fires. LaunchedEffect(Unit) runs once while
    // the condition holds.
    if (animatedRows == rows.size) {
        LaunchedEffect(Unit) {
            onItemChanged(animatedRows)
        }
    }
    val grid: @Composable (Modifier, DpSize) -> Unit = { modifier, cellSize ->
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
        ) {
            rows.forEachIndexed { rowIndex, row ->
                CollectionGridRow(
                    modifier = Modifier,
                    items = row,
                    rowIndex = rowIndex,
                    columns = columns,
                    cellSize = cellSize,
                    animate = animate,
                    spacing = horizontalArrangement.spacing,
                    onRowAnimated = { animatedRows++ },
                    onItemClick = onItemClick,
                )
            }
        }
    }
    // Dialog cells have fixed sizes; otherwise the available width is shared among the columns
    if (isDialog) {
        // isDialog is true in this branch, so the cell is LargeCellSize under large fonts and
        // SmallCellSize otherwise.
        val cellSize = when {
            isDialog && isLargeFont -> LargeCellSize
            isDialog -> SmallCellSize
            else -> {
                val size = (Dp.Unspecified - horizontalArrangement.spacing * (columns - 1)) / columns
                DpSize(size, size)
            }
        }
        grid(Modifier, cellSize)
    } else {
        // BoxWithConstraints supplies maxWidth. For example, 360dp of width with 8dp spacing and 3
        // columns gives (360 - 16) / 3 ≈ 114.7dp square cells.
        BoxWithConstraints(modifier = Modifier) {
            val cellSize = when {
                isDialog && isLargeFont -> LargeCellSize
                isDialog -> SmallCellSize
                else -> {
                    val size = (maxWidth - horizontalArrangement.spacing * (columns - 1)) / columns
                    DpSize(size, size)
                }
            }
            grid(Modifier, cellSize)
        }
    }
}

@Composable
fun CollectionGridRow(
    modifier: Modifier,
    items: List<CollectionPuzzleProgressUiState>,
    rowIndex: Int,
    columns: Int,
    cellSize: DpSize,
    animate: Boolean,
    spacing: Dp,
    onRowAnimated: (Int) -> Unit,
    onItemClick: (CollectionPuzzleProgressUiState) -> Unit,
) {
    // Uses the same 1.3 threshold as the content to size the card icon: 44dp under large fonts and
    // 32dp otherwise. Only the width is passed on.
    val isLargeFont = LocalConfiguration.current.fontScale >= 1.3f
    var animatedCells by remember { mutableIntStateOf(0) }
    val iconSize = if (isLargeFont) DpSize(CloseButtonSize, CloseButtonSize) else DpSize(BaseSpacing, BaseSpacing)
    // When every cell in this row has bounced, the row reports once, and the grid's row counter
    // moves up by one.
    if (animatedCells == items.size) {
        LaunchedEffect(Unit) {
            onRowAnimated(animatedCells)
        }
    }
    // spacedBy with CenterHorizontally centres a shorter last row under the full rows.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top,
        content = {
            items.forEachIndexed { index, item ->
                AnimatedGridCellBounce(
                    modifier = Modifier.size(cellSize),
                    columns = columns,
                    count = items.size,
                    index = index,
                    row = rowIndex,
                    isBouncing = animate,
                    onItemChanged = { animatedCells++ },
                    content = {
                        SmallGameCard(
                            modifier = Modifier.size(cellSize),
                            state = item,
                            size = iconSize.width,
                            onClicked = onItemClick,
                        )
                    },
                )
            }
        }
    )
}

@Composable
fun AnimatedGridCellBounce(
    modifier: Modifier,
    columns: Int,
    count: Int,
    index: Int,
    row: Int,
    isBouncing: Boolean,
    onItemChanged: (Int) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Vertical offset in pixels, applied through graphicsLayer, so the bounce doesn't change
    // layout or move neighbouring cells.
    val offsetY = remember { Animatable(0f) }
    if (isBouncing) {
        // Lifts the cell 8dp (negative translation moves up), brings it back, then reports. All
        // cells launch in the same composition. If isBouncing turns false first, the effect is
        // cancelled and this cell never reports.
        LaunchedEffect(index, row) {
            offsetY.animateTo(with(density) { -8.dp.toPx() })
            offsetY.animateTo(0f)
            onItemChanged(index)
        }
    }
    Box(
        modifier = modifier
            .graphicsLayer { translationY = offsetY.value },
    ) { content() }
}

@Composable
fun AnimatedSwitch(
    modifier: Modifier,
    shouldSwitch: Boolean,
    isSwitched: Boolean,
    onSwitched: () -> Unit,
    primary: @Composable () -> Unit,
    secondary: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // Last measured height of whichever child resized most recently. As a minimum height, it keeps
    // the box from collapsing while the primary slides out.
    var containerHeight by remember { mutableStateOf(0.dp) }
    // Primary starts visible unless already switched, and isReversed mirrors this for the
    // secondary, so exactly one shows at first, without an enter animation.
    val state = remember { MutableTransitionState(!isSwitched) }
    var isReversed by remember { mutableStateOf(isSwitched) }
    // Runs once while the condition holds: it hides the primary, reveals the secondary sliding in
    // from below by its full height, then reports. isSwitched is fixed by the caller, so a pair
    // that starts switched never animates.
    if (shouldSwitch && !isSwitched) {
        LaunchedEffect(Unit) {
            state.targetState = false
            isReversed = true
            onSwitched()
        }
    }
    // Both children are centred and overlap during the swap; clipToBounds hides whatever slides
    // outside the box.
    Box(
        modifier = modifier
            .heightIn(min = containerHeight)
            .clipToBounds(),
        content = {
            AnimatedVisibility(
                visibleState = state,
                modifier = Modifier
                    .onSizeChanged { sz ->
                        containerHeight = with(density) { sz.height.toDp() }
                    }
                    .align(Alignment.Center),
                exit = fadeOut() + slideOutVertically(),
                content = { primary() }
            )
            AnimatedVisibility(
                visible = isReversed,
                modifier = Modifier
                    .onSizeChanged { sz ->
                        containerHeight = with(density) { sz.height.toDp() }
                    }
                    .align(Alignment.Center),
                enter = fadeIn() + slideInVertically { it },
                content = { secondary() }
            )
        },
    )
}

@Composable
fun BottomSheetContainer(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The window class here comes from the current screen width, not from the caller's class. On
    // non-compact widths the sheet is capped at MaxDialogWidth.
    val windowSizeClass = calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat())
    // Only the top corners are rounded, so the sheet meets the bottom edge square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyIf(windowSizeClass != WindowSizeClass.COMPACT) { widthIn(max = MaxDialogWidth) }
            .background(
                GamesTheme.colors.background,
                RoundedCornerShape(28.dp, 28.dp, 0.dp, 0.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
        // Uses the same 22dp top-right inset as the dialog's close button.
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 22.dp, end = 22.dp),
            contentDescription = "close collection bottom sheet",
            onClick = onDismiss,
        )
    }
}

@Composable
fun CloseButton(
    modifier: Modifier,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The caller's modifier places the outer box, and the IconButton inside is fixed at 16dp.
    Box(modifier = modifier) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .size(16.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = contentDescription,
            )
        }
    }
}

@Composable
fun SalesCallToAction(
    modifier: Modifier = Modifier,
    description: String,
    cta: String,
    onClick: () -> Unit,
) {
    // Emits its text, spacers and button straight into the caller's layout with no container of
    // its own, so inside a Column they stack vertically. The modifier applies only to the button.
    Text(
        text = description,
        style = GamesTheme.typography.collectionDescription,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = GamesTheme.colors.primary,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(16.dp))
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = GamesTheme.extendedShapes.button,
        border = BorderStroke(1.dp, GamesTheme.colors.primary),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.colors.background,
            contentColor = GamesTheme.colors.primary,
        )
    ) { Text(cta, style = GamesTheme.typography.button) }
    Spacer(Modifier.height(16.dp))
}

/** The collection's description under its title, centred. */
@Composable
private fun CollectionDescription(text: String) {
    Text(
        text = text,
        style = GamesTheme.typography.collectionDescription,
        color = GamesTheme.colors.primary,
        textAlign = TextAlign.Center,
    )
}
