/*
 * Renders a puzzle onboarding screen from a PuzzleOnboardingContent of resource ids, either inside
 * a modal bottom sheet or as a bare body. PuzzleOnboardingBottomSheet measures screen width, picks
 * the sheet width and passes expanded to PuzzleOnboardingSheetContent. That body resolves each
 * resource and lays out title, intro, bullets, closing line, editor row and start button from top
 * to bottom, using BulletItem for each bullet row. Dismissal and start reach the caller only
 * through the onDismiss and onStart callbacks; the only state held here is the sheet state.
 */
package com.peltador.games.features.welcomemoment

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Text
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.designsystem.withFontSize

/**
 * Draws one bullet line: a bullet glyph followed by the text, both in body style and text color.
 */
@Composable
fun BulletItem(text: String) {
    // The 4 dp start inset sets the bullets slightly in from the column's left edge.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 4.dp)) {
        Text(
            text = "•",
            style = GamesTheme.extendedTypography.body,
            color = GamesTheme.coreThemeColors.textColor,
            modifier = Modifier.padding(end = 8.dp),
        )
        // weight(1f) gives the text all the width left after the glyph, so long lines wrap in line
        // with the text start rather than under the bullet.
        Text(
            text = text,
            style = GamesTheme.extendedTypography.body,
            color = GamesTheme.coreThemeColors.textColor,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Composable for the puzzle onboarding bottom sheet.
 * Displays the puzzle intro, editor bio, and a start button.
 *
 * @param onDismiss Called when the sheet is dismissed (swipe, back, or outside tap).
 * @param onStart Called when the user taps the start button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PuzzleOnboardingBottomSheet(content: PuzzleOnboardingContent, onDismiss: () -> Unit, onStart: () -> Unit) {
    // The window class comes from the current screen width in dp, so it is recomputed when the
    // configuration changes, for example on rotation.
    val windowSizeClass = calculateWindowSizeClass(LocalConfiguration.current.screenWidthDp.toFloat())
    // Skipping the partial state makes the sheet open straight to fully expanded, and a drag down
    // dismisses it instead of half-collapsing it.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isCompact = windowSizeClass == WindowSizeClass.COMPACT
    // Compact screens keep the default Material sheet width limit; every other class caps the
    // sheet at 500 dp so it does not stretch across wide screens.
    val sheetMaxWidth = if (isCompact) BottomSheetDefaults.SheetMaxWidth else 500.dp
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        dragHandle = {
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Custom drag handle: a 34 by 4 dp pill whose 2 dp corner radius is half its
                // height, so the ends are fully round.
                Box(
                    modifier = Modifier.width(34.dp).height(4.dp)
                        .background(
                            color = GamesTheme.coreThemeColors.buttonTextColor,
                            shape = RoundedCornerShape(2.dp),
                        ),
                )
            }
        },
        containerColor = GamesTheme.coreThemeColors.containerColor,
    ) {
        // Non-compact windows get the expanded body, so the wider padding and 32 sp title follow
        // from the same width check as the 500 dp cap.
        PuzzleOnboardingSheetContent(
            content = content,
            onStart = onStart,
            expanded = !isCompact,
        )
    }
}

/**
 * Composable for the puzzle onboarding sheet body (standalone without sheet chrome).
 *
 * @param expanded When true, uses wider horizontal padding and a larger title for the expanded sheet.
 */
@Composable
fun PuzzleOnboardingSheetContent(content: PuzzleOnboardingContent, onStart: () -> Unit, expanded: Boolean = false) {
    // Used only to choose which editor drawable to load; text and button colors come from the
    // theme.
    val isDarkTheme = isSystemInDarkTheme()

    // Horizontal padding is 80 dp when expanded and 24 dp otherwise; inside the 500 dp cap that
    // leaves at most 340 dp of content width.
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = if (expanded) 80.dp else 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the expanded layout overrides the heading size, to 32 sp; the compact layout keeps
        // the theme's heading size.
        Text(
            text = stringResource(content.titleRes),
            style = if (expanded) GamesTheme.extendedTypography.heading.withFontSize(
                32.sp,
            ) else GamesTheme.extendedTypography.heading,
            color = GamesTheme.coreThemeColors.textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(content.bodyIntroRes),
            style = GamesTheme.extendedTypography.body,
            color = GamesTheme.coreThemeColors.textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.height(12.dp))
        // Bullets render in list order, each followed by 4 dp; an empty list leaves the two 12 dp
        // spacers back to back.
        content.bulletResIds.forEach { resId ->
            BulletItem(text = stringResource(resId))
            Spacer(Modifier.height(4.dp))
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(content.happySolvingRes),
            style = GamesTheme.extendedTypography.body,
            color = GamesTheme.coreThemeColors.textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tint is Unspecified so the editor image keeps its own colors instead of being tinted
            // with the content color.
            Icon(
                painter = painterResource(
                    if (isDarkTheme) content.editorImageDark else content.editorImageLight,
                ),
                contentDescription = stringResource(content.editorImageDescriptionRes),
                modifier = Modifier.width(56.dp).height(56.dp),
                tint = Color.Unspecified,
            )
            Spacer(Modifier.width(10.dp))
            androidx.compose.foundation.layout.Column {
                Text(
                    text = stringResource(content.editorNameRes),
                    style = GamesTheme.extendedTypography.body,
                    color = GamesTheme.coreThemeColors.textColor,
                )
                Text(
                    text = stringResource(content.editorRoleRes),
                    style = GamesTheme.extendedTypography.body,
                    color = GamesTheme.coreThemeColors.textColor,
                )
            }
        }
        Spacer(Modifier.height(32.dp))
        // Fixed 200 dp width with at least 48 dp height; null elevation leaves the button flat
        // with no shadow.
        Button(
            onClick = onStart,
            modifier = Modifier.width(200.dp).heightIn(min = 48.dp),
            elevation = null,
            shape = GamesTheme.extendedShapes.button,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GamesTheme.coreThemeColors.buttonColor,
                contentColor = GamesTheme.coreThemeColors.buttonTextColor,
            ),
            contentPadding = ButtonDefaults.ContentPadding,
        ) {
            Text(
                text = stringResource(content.startButtonRes),
                style = GamesTheme.extendedTypography.button,
                color = GamesTheme.coreThemeColors.buttonTextColor,
                textAlign = TextAlign.Center,
            )
        }
        // Trailing 40 dp keeps the button clear of the bottom of the sheet.
        Spacer(Modifier.height(40.dp))
    }
}
