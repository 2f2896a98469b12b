/*
 * Shows the welcome moment of a crossword. The entry composable waits for the view model's first
 * state, starts ad targeting and prefetch once, and turns each entitlement button tap into
 * tracking calls plus one of the caller's callbacks. The private screen lays out a back arrow, an
 * optional bonus banner and a centred, scrolling column. The column's width and padding depend on
 * whether the window is at least 600dp wide. Shared helpers give the welcome text, the filled
 * buttons and the outlined buttons one theme styling.
 */
package com.peltador.games.features.welcomemoment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.crossword.R
import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.BonusGameVariant.CrosswordVariant
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.bonusVariantKey
import com.peltador.games.common.PuzzleProgress
import com.peltador.games.common.PuzzleReference
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.featureflag.FeatureFlagCheckpoint
import com.peltador.games.featureflag.GamesFeatures
import com.peltador.games.integrations.et2.compose.AuthSource
import com.peltador.games.integrations.et2.compose.CollectionCtaType
import com.peltador.games.integrations.et2.compose.GamesEventAsset

/**
 * The welcome moment shown before a crossword opens: the puzzle's icon, title and body, the play
 * button, the entitlement buttons and the date and byline footer. Nothing is drawn until the view
 * model has a state.
 */
@Composable
internal fun puzzleWelcomeScreen(
    openPuzzle: (PuzzleReference.Id) -> Unit,
    signInToNytClicked: () -> Unit,
    subscribeClicked: () -> Unit,
    closeClicked: () -> Unit,
    viewModel: PuzzleWelcomeViewModel = hiltViewModel(),
) {
    // The early return also skips the effect below, so targeting and prefetch start only once a
    // state exists. If the state later went back to null, the effect would leave composition and
    // run again on the next state.
    val uiState = viewModel.stateFlow.collectAsState().value ?: return
    // The ad shown before the puzzle is targeted and fetched while the welcome moment is up.
    LaunchedEffect(Unit) {
        // Targeting is called before the prefetch within the same coroutine, so it is set up
        // before the ad is requested.
        viewModel.initTargeting()
        viewModel.prefetchAd()
    }
    PuzzleWelcomeScreen(
        uiState = uiState,
        onBackClick = closeClicked,
        onPuzzleSelected = { openPuzzle(it.puzzleId) },
        onEntitlementSelected = { button ->
            when (button) {
                // Login records both an impression with the Login source and a Login collection
                // CTA click, then asks the caller to sign in.
                EntitlementButtonType.Login -> {
                    viewModel.trackImpression(AuthSource.Login)
                    viewModel.trackCollectionCtaClick(CollectionCtaType.Login)
                    signInToNytClicked()
                }
                // CreateAccount records only the Register impression, with no CTA click, and uses
                // the same sign-in callback as Login.
                EntitlementButtonType.CreateAccount -> {
                    viewModel.trackImpression(AuthSource.Register)
                    signInToNytClicked()
                }
                is EntitlementButtonType.Subscribe, EntitlementButtonType.BonusSubscribeSale -> {
                    // The sale button and the standard Subscribe button log the same CTA type and
                    // call the same callback.
                    viewModel.trackCollectionCtaClick(CollectionCtaType.Subscribe)
                    subscribeClicked()
                }
                // Play More tracks nothing here and leaves just as the back arrow does.
                EntitlementButtonType.BonusPlayMore -> closeClicked()
            }
        },
    )
}

@Composable
private fun PuzzleWelcomeScreen(
    uiState: PuzzleWelcomeUiState,
    onBackClick: () -> Unit,
    onPuzzleSelected: (PuzzleWelcomeUiState) -> Unit,
    onEntitlementSelected: (EntitlementButtonType) -> Unit,
) {
    // The welcome page is tracked while shown: a bonus puzzle's own page, else its crossword type's.
    // (The compiled screen also gives it the referring source, which nothing here hands on.)
    val pageAsset = bonusVariantKey(uiState.bonusVariants)?.let { GamesEventAsset.BonusPuzzlePage(it) }
        ?: when (uiState.crosswordType) {
            // These are reached only when bonusVariantKey finds no bonus key for the puzzle.
            CrosswordType.DAILY -> GamesEventAsset.CrosswordWelcomePage
            CrosswordType.MINI -> GamesEventAsset.MiniWelcomePage
            CrosswordType.MIDI -> GamesEventAsset.MidiWelcomePage
        }
    ET2CoroutineScope(pageAsset) {
        awaitET2Page(pageAsset, referringSource = null)
    }
    val content = uiState.welcomeContent
    val progress = uiState.puzzleProgress
    val variant = uiState.bonusVariants.crosswordVariant
    // Needs both the feature flag and a crossword variant. It only affects the gap below the play
    // button.
    val bonusEnabled = FeatureFlagCheckpoint.isEnabled(GamesFeatures.BonusContent) && variant != null
    // An empty list hides the sign-up prompt and the whole button block. Unless the puzzle is
    // completed, it also narrows the play button, e.g. 155×48dp instead of 200×48dp.
    val noButtons = uiState.entitlementButtons.isEmpty()
    val completed = progress is PuzzleProgress.Completed
    // The play button is narrower when it stands alone; otherwise it matches the entitlement buttons.
    val buttonSize = if (noButtons && !completed) DpSize(155.dp, 48.dp) else DpSize(200.dp, 48.dp)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Wide windows cap the content at 348dp and the text at 300dp. Narrow ones fill the width
        // and pad the text 40dp on each side.
        val isWide = maxWidth >= 600.dp
        // The banner depends only on the variant, not on the feature flag: Mini gets its own image
        // and every other variant gets the crossword image.
        val bonusImage = when (variant) {
            null -> null
            CrosswordVariant.Mini -> R.drawable.mini_bonus
            else -> R.drawable.xword_bonus
        }
        if (bonusImage != null) {
            // Drawn before the column in the same box, so the content lies over the banner at the
            // top centre.
            Image(painterResource(bonusImage), null, Modifier.align(Alignment.TopCenter))
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = "back button",
                    modifier = Modifier.padding(16.dp).clickable(onClick = onBackClick),
                )
            }
            // Centres the content column in the space left below the back row.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Scrolls vertically, so tall content stays reachable on short screens.
                Column(
                    modifier = (if (isWide) Modifier.widthIn(max = 348.dp) else Modifier.fillMaxSize())
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The icon reflects both the puzzle's progress and its crossword type.
                    CrosswordPuzzleIcon(progress, uiState.crosswordType, Modifier.size(48.dp))
                    // The eyebrow and its spacer appear together or not at all.
                    content.eyebrow?.let {
                        Spacer(Modifier.height(12.dp))
                        WelcomeLine(it, GamesTheme.extendedTypography.label)
                    }
                    Spacer(Modifier.height(16.dp))
                    WelcomeLine(content.title, GamesTheme.extendedTypography.title)
                    Spacer(Modifier.height(8.dp))
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .padding(if (isWide) PaddingValues() else PaddingValues(horizontal = 40.dp)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val textModifier = if (isWide) Modifier.widthIn(max = 300.dp) else Modifier
                        // An optional puzzle name, with its 16dp gap below it.
                        content.puzzleName?.let {
                            WelcomeLine(it, GamesTheme.extendedTypography.body, textModifier)
                            Spacer(Modifier.height(16.dp))
                        }
                        WelcomeLine(content.subtitle, GamesTheme.extendedTypography.headline, textModifier)
                        // Shown only while a free-access promo has an end date. The date is
                        // formatted into the subtitle string.
                        uiState.freeAccessPromoEndDate?.let { date ->
                            Spacer(Modifier.height(16.dp))
                            Text(
                                text = stringResource(
                                    R.string.welcome_free_access_subtitle,
                                    FreeAccessPromo.dateFormatter.format(date),
                                ),
                                style = GamesTheme.extendedTypography.caption,
                                modifier = textModifier,
                                color = GamesTheme.extendedColors.textColors.primary,
                                textAlign = TextAlign.Center,
                            )
                        }
                        Spacer(Modifier.height(32.dp))
                        // The call to action is reduced to plain text, so any styling in its
                        // annotated form is dropped on the button.
                        PrimaryButton(
                            text = content.primaryCta.toAnnotatedString().text,
                            modifier = Modifier.width(buttonSize.width).heightIn(min = buttonSize.height),
                            onClick = { onPuzzleSelected(uiState) },
                        )
                        // A completed bonus puzzle keeps its buttons close to the play button.
                        Spacer(Modifier.height(if (bonusEnabled && completed) 8.dp else if (noButtons) 24.dp else 20.dp))
                        // The sign-up prompt can only appear when there are entitlement buttons as
                        // well.
                        if (!noButtons) {
                            if (uiState.shouldShowSignupText) {
                                SaveProgressPrompt(progress = progress)
                                Spacer(Modifier.height(12.dp))
                            }
                            EntitlementButtons(uiState.entitlementButtons, buttonSize, onEntitlementSelected)
                            Spacer(Modifier.height(24.dp))
                        }
                        val metadata = content.metadata
                        // The date has its own line, with a 2dp gap before the byline.
                        metadata.date?.let {
                            WelcomeLine(it, GamesTheme.extendedTypography.label)
                            Spacer(Modifier.height(2.dp))
                        }
                        // Author and editor share one centred caption, one per line.
                        val byline = listOfNotNull(metadata.author, metadata.editor).map { it.toAnnotatedString().text }
                        // With neither author nor editor, the caption is left out entirely.
                        if (byline.isNotEmpty()) {
                            Text(
                                text = byline.joinToString("\n"),
                                style = GamesTheme.extendedTypography.caption,
                                color = GamesTheme.extendedColors.textColors.primary,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun WelcomeLine(text: WelcomeText, style: com.peltador.games.designsystem.NytTextStyle, modifier: Modifier = Modifier) {
    Text(
        text = text.toAnnotatedString(),
        style = style,
        modifier = modifier,
        color = GamesTheme.extendedColors.textColors.primary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EntitlementButtons(
    buttons: List<EntitlementButtonType>,
    buttonSize: DpSize,
    onSelected: (EntitlementButtonType) -> Unit,
) {
    // Each entitlement button takes the same size as the play button.
    val modifier = Modifier.width(buttonSize.width).heightIn(min = buttonSize.height)
    // An 8dp gap goes between buttons, never before the first.
    buttons.forEachIndexed { index, button ->
        if (index > 0) Spacer(Modifier.height(8.dp))
        // Subscribe uses its sale text when it has one; every other label comes from string
        // resources.
        val text = when (button) {
            EntitlementButtonType.Login -> stringResource(R.string.log_in)
            EntitlementButtonType.CreateAccount -> stringResource(R.string.create_account)
            EntitlementButtonType.BonusPlayMore -> stringResource(R.string.play_more)
            EntitlementButtonType.BonusSubscribeSale -> stringResource(R.string.bonus_subscribe_promo_button)
            is EntitlementButtonType.Subscribe -> button.text ?: stringResource(R.string.welcome_subscribe_button_title)
        }
        // Subscribing is the one filled button; the account buttons are outlined.
        if (button is EntitlementButtonType.Subscribe || button == EntitlementButtonType.BonusSubscribeSale ||
            button == EntitlementButtonType.BonusPlayMore
        ) {
            // The filled branch covers Subscribe, BonusSubscribeSale and BonusPlayMore. Login and
            // CreateAccount fall to the outlined branch.
            PrimaryButton(text, modifier) { onSelected(button) }
        } else {
            // Outlined buttons use the surface colour and a 1dp theme border, with the same shape
            // as the filled ones.
            OutlinedButton(
                onClick = { onSelected(button) },
                shape = GamesTheme.extendedShapes.button,
                border = BorderStroke(1.dp, GamesTheme.colors.border),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = GamesTheme.colors.surface,
                    contentColor = GamesTheme.colors.onSurface,
                ),
                modifier = modifier,
            ) {
                Text(text = text, style = GamesTheme.extendedTypography.button, textAlign = TextAlign.Center)
            }
        }
    }
}

@Composable
private fun PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Flat, with no elevation, in the theme's button colours. Both the play button and the filled
    // entitlement buttons use it.
    Button(
        onClick = onClick,
        elevation = null,
        shape = GamesTheme.extendedShapes.button,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.colors.buttonBackground,
            contentColor = GamesTheme.colors.buttonContent,
        ),
        modifier = modifier,
    ) {
        Text(text = text, style = GamesTheme.extendedTypography.button, textAlign = TextAlign.Center)
    }
}
