/*
 * Renders the screen shown before a crossword puzzle is played: a back icon, the puzzle icon, a
 * title and subtitle, one primary button, an optional sign-in block, and a date and credits line.
 * PuzzleWelcomeRoute collects a PuzzleWelcomeUiState from the view model and shows nothing until
 * that state is non-null. It then hands the state to PuzzleWelcomeScreen and wraps the click
 * callbacks so the view model hears about each click before the caller's handler runs. All shown
 * content comes from that state: progress picks the texts, entitlement status decides whether the
 * sign-in block appears, and the available width switches between a phone layout and a tablet
 * layout. Apart from the collected view-model state, the only state kept here is scroll position
 * and the credit line's remembered line count.
 */
package com.peltador.crosswords.features.welcomemoment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.peltador.android.eventtracker.pagetracker.scope.d
import com.peltador.games.common.CrosswordType
import com.peltador.games.common.PuzzleProgress
import com.peltador.crossword.PuzzleReference
import com.peltador.games.common.SolvedState
import com.peltador.games.designsystem.Text
import com.peltador.crossword.designsystem.components.puzzle.CrosswordPuzzleIcon
import com.peltador.crossword.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.OnLifecycleEvent
import com.peltador.games.integrations.subauth.EntitlementStatus
import com.peltador.crossword.features.welcome_moment.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Stateless body of the screen: all data arrives in puzzleUiState and every user action leaves
 * through a callback, which lets the preview at the end drive it with fixed states and empty
 * lambdas. BoxWithConstraints is used so that maxWidth can be read below to choose the layout.
 */
@Suppress("LongMethod")
@Composable
private fun PuzzleWelcomeScreen(
    backgroundColor: Color,
    puzzleUiState: PuzzleWelcomeUiState,
    onPrimaryButtonClick: (PuzzleReference.Id) -> Unit,
    onLoginButtonClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onBackClick: () -> Unit,
    onScreenAppear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(
        modifier = modifier
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        d(puzzleUiState.crosswordType) {}

        // Only ON_RESUME is passed on; every other lifecycle event is ignored.
        OnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onScreenAppear()
            }
        }

        // The sign-in block shows only for users who are not registered, so showEntitlements is
        // simply the negation of isRegistered.
        val isRegistered = puzzleUiState.entitlementsStatus.isRegistered
        val progress = puzzleUiState.puzzleProgress
        val showEntitlements = isRegistered.not()
        val isCompleted = progress is PuzzleProgress.Completed

        // Buttons are narrower only when the user is registered and the puzzle is not completed.
        // For example, a registered user with Unfinished progress gets 155×48 dp, while an
        // anonymous user, or anyone whose puzzle is Completed, gets 200×48 dp. The same size is
        // passed to EntitlementsBlock so that all the buttons line up.
        val buttonsSize =
            if (!showEntitlements && !isCompleted) {
                DpSize(155.dp, 48.dp)
            } else {
                DpSize(200.dp, 48.dp)
            }

        // 600 dp is the threshold here: a container exactly 600 dp wide already counts as a
        // tablet.
        val isTabletDevice = this.maxWidth >= 600.dp

        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(
                    painter = painterResource(id = com.peltador.crossword.designsystem.R.drawable.f),
                    contentDescription = "back button",
                    modifier = Modifier
                        .padding(16.dp)
                        .clickable(onClick = onBackClick)
                )
            }

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // On a tablet the content column is capped at 348 dp and is centred in the Box
                // rather than filling it. On a phone it fills the screen. Both variants scroll
                // vertically, so tall content on small screens stays reachable.
                Column(
                    modifier = if (isTabletDevice) {
                        Modifier
                            .widthIn(max = 348.dp)
                            .verticalScroll(rememberScrollState())
                    } else {
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CrosswordPuzzleIcon(
                        puzzleProgress = puzzleUiState.puzzleProgress,
                        type = puzzleUiState.crosswordType,
                        modifier = Modifier.size(48.dp)
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    PuzzleTitle(
                        crosswordType = puzzleUiState.crosswordType,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Phones get 40 dp of side padding because their column fills the width.
                    // Tablets need none, because the outer column is already capped.
                    val paddingValues = if (isTabletDevice) {
                        PaddingValues()
                    } else {
                        PaddingValues(horizontal = 40.dp)
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // On a tablet the subtitle is capped at 300 dp, narrower than the 348 dp
                        // column, so long subtitles wrap earlier. Phones rely on the 40 dp padding
                        // instead.
                        PuzzleSubTitle(
                            modifier = if (isTabletDevice) {
                                Modifier.widthIn(max = 300.dp)
                            } else {
                                Modifier
                            },
                            crosswordType = puzzleUiState.crosswordType,
                            puzzleProgress = progress
                        )

                        Spacer(modifier = Modifier.height(32.dp))

                        PrimaryButton(
                            primaryText = primaryText(progress),
                            onPrimaryButtonClick = { onPrimaryButtonClick(puzzleUiState.puzzleMetaInfo.puzzleId) },
                            modifier = Modifier
                                .width(buttonsSize.width)
                                .heightIn(min = buttonsSize.height)
                        )

                        // The gap under the primary button is 20 dp when the sign-in block follows
                        // and 24 dp when it does not.
                        Spacer(modifier = Modifier.height(if (showEntitlements) 20.dp else 24.dp))

                        if (showEntitlements) {
                            EntitlementsBlock(
                                entitlementStatus = puzzleUiState.entitlementsStatus,
                                puzzleProgress = progress,
                                buttonsSize = buttonsSize,
                                onLoginButtonClick = onLoginButtonClick,
                                onCreateAccountClick = onCreateAccountClick
                            )

                            Spacer(modifier = Modifier.height(24.dp))
                        }
                        // The date line and its 2 dp spacer appear only when the state carries a
                        // date; otherwise the credits follow directly.
                        puzzleUiState.puzzleMetaInfo.date?.let {
                            Text(
                                text = it.formattedDate(),
                                style = GamesTheme.typography.label,
                                color = GamesTheme.colors.text.primary,
                                textAlign = TextAlign.Center
                            )

                            Spacer(modifier = Modifier.height(2.dp))
                        }

                        PuzzleAuthorEditorText(
                            puzzleUiState.puzzleMetaInfo.author,
                            puzzleUiState.puzzleMetaInfo.editor
                        )
                    }
                }
            }
        }
    }
}

/**
 * Joins the non-blank author and editor credits into one centred caption. When both are blank or
 * null it emits nothing at all, not even an empty Text.
 */
@Composable
private fun PuzzleAuthorEditorText(
    puzzleAuthor: String?,
    puzzleEditor: String?,
    modifier: Modifier = Modifier
) {
    // Fed back from onTextLayout below. On first layout lineCount is 1, so the two credits are
    // joined by a resource string. If that text wraps, lineCount becomes 2 or more, recomposition
    // switches the separator to a newline, and author and editor then sit on their own lines. Once
    // switched, the newline keeps the count above 1, so the layout does not flip back.
    // rememberSaveable keeps the count across configuration changes.
    val lineCount = rememberSaveable { mutableStateOf(1) }
    val style = GamesTheme.typography.caption

    val author =
        puzzleAuthor?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.a, it) }
    val editor =
        puzzleEditor?.takeIf { it.isNotBlank() }?.let { stringResource(id = R.string.h, it) }

    // The separator is wrapped in spaces by joinToString below, and it only appears when both
    // credits are present.
    val lettersText = if (lineCount.value > 1) {
        "\n"
    } else {
        stringResource(R.string.o)
    }

    val infoText = listOfNotNull(author, editor)
    if (infoText.isNotEmpty()) {
        Text(
            text = infoText.joinToString(" $lettersText "),
            style = style,
            color = GamesTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            modifier = modifier,
            onTextLayout = { lineCount.value = it.lineCount }
        )
    }
}

@Composable
private fun PrimaryButton(
    primaryText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Filled button using the theme's primary colours; elevation = null removes the Material
    // shadow.
    val shape = GamesTheme.shapes.button

    val buttonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = GamesTheme.colors.button.primary,
            contentColor = GamesTheme.colors.button.onPrimary
        )

    Button(
        onClick = onPrimaryButtonClick,
        elevation = null,
        shape = shape,
        colors = buttonColors,
        modifier = modifier
    ) {
        Text(
            text = primaryText,
            style = GamesTheme.typography.button,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Outlined counterpart of PrimaryButton, drawn with a 1 dp themed border. EntitlementsBlock uses
 * it for the account actions.
 */
@Composable
private fun SecondaryButton(
    secondaryText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = GamesTheme.shapes.button

    val border = BorderStroke(1.dp, GamesTheme.colors.button.border)

    val buttonColors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = GamesTheme.colors.button.surface,
            contentColor = GamesTheme.colors.button.onSurface
        )

    OutlinedButton(
        onClick = onClick,
        shape = shape,
        border = border,
        colors = buttonColors,
        modifier = modifier
    ) {
        Text(
            text = secondaryText,
            style = GamesTheme.typography.button,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun PuzzleTitle(modifier: Modifier = Modifier, crosswordType: CrosswordType) {
    // Using when as an expression over the enum forces a title resource for every CrosswordType,
    // so adding a type fails to compile until a case is added here.
    val textId =
        when (crosswordType) {
            CrosswordType.DAILY -> R.string.q
            CrosswordType.MINI -> R.string.r
        }
    Text(
        text = stringResource(id = textId),
        style = GamesTheme.typography.title,
        color = GamesTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

@Composable
private fun PuzzleSubTitle(
    modifier: Modifier = Modifier,
    crosswordType: CrosswordType,
    puzzleProgress: PuzzleProgress
) {
    // The subtitle depends on progress. Unplayed and completed puzzles also vary by crossword
    // type, and the completed case additionally takes solvedState. Unfinished uses one text for
    // all types.
    val subtitle = when (puzzleProgress) {
        is PuzzleProgress.NoProgress -> getUnplayedSubtitleText(crosswordType)
        is PuzzleProgress.Unfinished -> getUnfinishedSubtitleText()
        is PuzzleProgress.Completed -> getCompletedSubtitleText(crosswordType, puzzleProgress.solvedState)
    }

    Text(
        text = subtitle,
        style = GamesTheme.typography.subtitle,
        color = GamesTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

/**
 * Shown only when the user is not registered. It always shows the body text, then account buttons
 * that depend on the entitlement status.
 */
@Suppress("LongMethod")
@Composable
private fun EntitlementsBlock(
    modifier: Modifier = Modifier,
    entitlementStatus: EntitlementStatus,
    puzzleProgress: PuzzleProgress,
    buttonsSize: DpSize,
    onLoginButtonClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BodyText(puzzleProgress = puzzleProgress)

        Spacer(modifier = Modifier.height(12.dp))

        // Anonymous users get both a login button and a create-account button, with an 8 dp gap
        // between them. AnonymousSubscribed users get only create-account. Any other status shows
        // the body text and the 12 dp spacer with no buttons.
        when (entitlementStatus) {
            EntitlementStatus.Anonymous -> {
                SecondaryButton(
                    secondaryText = stringResource(R.string.j),
                    modifier = Modifier
                        .width(buttonsSize.width)
                        .heightIn(min = buttonsSize.height),
                    onClick = onLoginButtonClick
                )

                Spacer(modifier = Modifier.height(8.dp))

                SecondaryButton(
                    secondaryText = stringResource(R.string.d),
                    modifier = Modifier
                        .width(buttonsSize.width)
                        .heightIn(min = buttonsSize.height),
                    onClick = onCreateAccountClick
                )
            }
            EntitlementStatus.AnonymousSubscribed -> {
                SecondaryButton(
                    secondaryText = stringResource(R.string.d),
                    modifier = Modifier
                        .width(buttonsSize.width)
                        .heightIn(min = buttonsSize.height),
                    onClick = onCreateAccountClick
                )
            }
            else -> {
                // do nothing
            }
        }
    }
}

@Composable
private fun BodyText(
    modifier: Modifier = Modifier,
    puzzleProgress: PuzzleProgress,
) {
    // Unplayed and unfinished puzzles share one body text; only Completed uses a different one.
    val text = when (puzzleProgress) {
        is PuzzleProgress.NoProgress,
        is PuzzleProgress.Unfinished -> stringResource(R.string.t)

        is PuzzleProgress.Completed -> stringResource(R.string.u)
    }

    Text(
        text = text,
        style = GamesTheme.typography.body,
        color = GamesTheme.colors.text.primary,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

/**
 * A composable rather than a plain function because it reads string resources, so it can only be
 * called during composition.
 */
@Composable
private fun primaryText(
    progress: PuzzleProgress
): String {
    return when (progress) {
        is PuzzleProgress.NoProgress -> {
            val previousSolvedState = progress.previousSolvedState

            // For an unplayed puzzle, the label depends on the earlier solve: any
            // previousSolvedState other than Unsolved selects the first resource, and Unsolved
            // selects the second.
            if (previousSolvedState != SolvedState.Unsolved) {
                stringResource(R.string.m)
            } else {
                stringResource(R.string.n)
            }
        }

        is PuzzleProgress.Unfinished -> stringResource(R.string.c)
        is PuzzleProgress.Completed -> stringResource(R.string.s)
    }
}

/**
 * The pattern gives the full month name, the day without zero padding, and a four-digit year.
 * Because no locale is passed, the month name follows the device's default formatting locale.
 */
private fun LocalDate.formattedDate() = format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))

@Composable
fun PuzzleWelcomeRoute(
    modifier: Modifier = Modifier,
    viewModel: PuzzleWelcomeViewModel = hiltViewModel(),
    onPrimaryButtonClick: (puzzleId: PuzzleReference.Id) -> Unit,
    onLoginButtonClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The value is read on each recomposition, so any new state emitted by uiState redraws the
    // screen; while it is null, nothing is drawn.
    val state = viewModel.uiState.collectAsState().value

    if (state != null) {
        // Each click wrapper calls the view model first and then the caller's navigation callback,
        // so the view model is notified before any navigation happens. Back clicks go straight to
        // the caller without touching the view model.
        PuzzleWelcomeScreen(
            backgroundColor = state.crosswordType.toBackgroundColor(),
            puzzleUiState = state,
            onPrimaryButtonClick = { id ->
                viewModel.onPlayClick()
                onPrimaryButtonClick(id)
            },
            onLoginButtonClick = {
                viewModel.onLoginClick()
                onLoginButtonClick()
            },
            onCreateAccountClick = {
                viewModel.onRegisterClick()
                onCreateAccountClick()
            },
            onBackClick = onBackClick,
            onScreenAppear = viewModel::onWelcomeMomentShown,
            modifier = modifier
        )
    }
}

/**
 * Renders one preview per PuzzleWelcomeUiState supplied by PuzzleWelcomePreviewParameter, using
 * no-op callbacks and a full-size modifier.
 */
@Preview
@Composable
fun PuzzleWelcomeScreenPreview(
    @PreviewParameter(PuzzleWelcomePreviewParameter::class) previewParameter: PuzzleWelcomeUiState
) {
    GamesTheme {
        PuzzleWelcomeScreen(
            backgroundColor = previewParameter.crosswordType.toBackgroundColor(),
            puzzleUiState = previewParameter,
            onPrimaryButtonClick = {},
            onLoginButtonClick = {},
            onCreateAccountClick = {},
            onBackClick = {},
            onScreenAppear = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
