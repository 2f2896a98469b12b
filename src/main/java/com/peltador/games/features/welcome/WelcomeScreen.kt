/*
 * Builds a scrollable welcome screen with two images, a title, a description and three actions:
 * create account, log in and play without an account. WelcomeScreen reads the available width
 * through BoxWithConstraints and combines it with isTablet to pick one of three dimension sets. It
 * passes those sizes to the private child composables as padding, box sizes and text units. Each
 * action hands its own localized label to the matching callback. On first composition the screen
 * also waits for the host view's next pre-draw pass and then reports the activity as fully drawn.
 */
package com.peltador.games.features.welcome

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.view.doOnPreDraw
import com.peltador.crossword.R
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.designsystem.theme.blueColor
import com.peltador.games.designsystem.theme.darkGrayColor
import com.peltador.games.designsystem.utils.reportFullyDrawnSafely

/**
 * -Title
 * -Subtitle
 * -Create Account Button
 * -Log In Button
 * -Play without account button
 */
@Composable
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    onCreateAccountClick: (String) -> Unit,
    onLogInClick: (String) -> Unit,
    onPlayWithAccountClick: (String) -> Unit,
) {
    // inform activity that our content is ready to display
    val view = LocalView.current
    // Keyed on Unit, so the effect runs once when the screen enters composition and not on
    // recomposition; later width or theme changes do not report again.
    LaunchedEffect(Unit) {
        // If the view's context is not itself an Activity, for example a wrapped context, the safe
        // cast gives null and the effect returns without reporting.
        val activity =
            (view.context as? Activity) ?: return@LaunchedEffect
        // doOnPreDraw runs its block once, just before the next frame is drawn, so the report
        // comes after this layout has been measured rather than at composition time.
        view.doOnPreDraw { activity.reportFullyDrawnSafely() }
    }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
    ) {
        val isTablet = isTablet()
        // Recomputed when isTablet or maxWidth changes.
        val dim =
            remember(isTablet, maxWidth) {
                // Width is tested first, so any width under 670dp gives Small even on a tablet,
                // and Large needs both more than 850dp and a tablet. For example, a 900dp tablet
                // gets Large, a 900dp phone gets Medium and a 700dp tablet gets Medium; exactly
                // 670dp or exactly 850dp also give Medium.
                when {
                    maxWidth < 670.dp -> Small()
                    maxWidth > 850.dp && isTablet -> Large()
                    else -> Medium()
                }
            }

        // The column scrolls, so small screens or large font scales can still reach the buttons.
        // Tablets use Center arrangement and no top padding on the logo, while phones stack from
        // the top with 50dp above the logo.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = if (isTablet) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // size fixes a dim.iconSize dp square, and the wrapContentSize that follows lets the
            // image measure smaller than that square and centres it there, while ContentScale.Fit
            // keeps its aspect ratio.
            AppLogo(
                Modifier
                    .padding(
                        top = if (isTablet) 0.dp else 50.dp,
                        start = 50.dp,
                        end = 50.dp,
                    )
                    .size(dim.iconSize.dp)
                    .wrapContentSize()
            )

            // aspectRatio(1f) after a square size keeps the image square at dim.imageHeight dp on
            // every dimension set.
            AppImage(
                Modifier
                    .padding(top = 24.dp)
                    .size(dim.imageHeight.dp)
                    .aspectRatio(1f)
            )

            // Here the font size comes from dim.headerSize and the line height from dim.titleSize.
            // The text is laid out inside a fixed dim.sheetMaxHeight dp square rather than at its
            // own measured size.
            Title(
                modifier = Modifier
                    .padding(top = dim.paragraphSpacing.dp, start = 16.dp, end = 16.dp)
                    .size(dim.sheetMaxHeight.dp),
                lineHeight = dim.titleSize,
                textSize = dim.headerSize
            )

            // Same pattern as the title: bodySize sets the font, subtitleSize sets the line
            // height, and the box is a fixed dim.sheetHeight dp square.
            Description(
                modifier = Modifier
                    .padding(top = dim.bulletSpacing.dp, start = 16.dp, end = 16.dp)
                    .size(dim.sheetHeight.dp),
                lineHeight = dim.subtitleSize,
                textSize = dim.bodySize
            )

            CreateAccountButton(
                modifier = Modifier.padding(top = dim.buttonSpacing.dp),
                onClick = onCreateAccountClick
            )

            LoginButton(
                modifier = Modifier.padding(top = dim.footerSpacing.dp),
                onClick = onLogInClick
            )

            WithoutAccountButton(
                modifier = Modifier.padding(top = dim.sectionSpacing.dp, bottom = 4.dp),
                onClick = onPlayWithAccountClick
            )
        }
    }
}

/**
 * A device counts as a tablet only when its smallest width is above 600dp, so a device reporting
 * exactly 600 is treated as a phone. smallestScreenWidthDp does not depend on orientation, so
 * rotation alone does not change the result.
 */
@Composable
private fun isTablet(): Boolean {
    val configuration = LocalConfiguration.current
    return configuration.smallestScreenWidthDp > 600
}

@Composable
private fun AppImage(modifier: Modifier = Modifier) {
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.a),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
private fun AppLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.b),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun Title(
    textSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.e),
        modifier = modifier,
        color = GamesTheme.coreThemeColors.contentSecondary,
        fontSize = textSize,
        fontWeight = FontWeight.Bold,
        fontFamily = karnakFontFamily,
        textAlign = TextAlign.Center,
        letterSpacing = TextUnit.Unspecified,
        lineHeight = lineHeight
    )
}

@Composable
private fun Description(
    textSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.d),
        modifier = modifier,
        color = GamesTheme.coreThemeColors.contentSecondary,
        fontSize = textSize,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
        textAlign = TextAlign.Center,
        letterSpacing = 0.01.em,
        lineHeight = lineHeight
    )
}

@Composable
private fun CreateAccountButton(modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    // The label is read from resources during composition. The same localized string is used as
    // the visible text, as the icon's content description and as the value passed to onClick.
    val title = stringResource(R.string.create_account)
    // elevation = null draws the button without a shadow, and sizeIn keeps it at least 48dp tall
    // even if the padded content is shorter.
    Button(
        onClick = { onClick(title) },
        modifier = modifier.sizeIn(minHeight = 48.dp),
        elevation = null,
        shape = RoundedCornerShape(24.dp),
        contentPadding = PaddingValues(horizontal = 38.dp, vertical = 14.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted with the theme background colour, and its 16dp end padding
            // separates it from the label.
            Icon(
                modifier = Modifier.padding(end = 16.dp),
                imageVector = ImageVector.vectorResource(id = R.drawable.c),
                contentDescription = title,
                tint = MaterialTheme.colors.background
            )
            Text(
                text = title,
                fontSize = 16.sp,
                fontFamily = franklinFontFamily,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
private fun LoginButton(modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    val title = stringResource(R.string.log_in)
    // The interaction source is remembered so the same instance survives recomposition. Pressed
    // state then stays tied to this text, and the ripple uses darkGrayColor to match the text
    // colour.
    val interactionSource = remember { MutableInteractionSource() }

    Text(
        text = title,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(color = darkGrayColor),
            onClick = { onClick(title) }
        ),
        color = darkGrayColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
        textDecoration = TextDecoration.Underline,
        letterSpacing = 0.01.em
    )
}

@Composable
private fun WithoutAccountButton(modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    val title = stringResource(R.string.play_without_account)
    // As with LoginButton, the interaction source is remembered across recompositions, and the
    // only differences are the string resource and the colours.
    val interactionSource = remember { MutableInteractionSource() }

    // The ripple uses blueColor, while the text uses a fixed colour that does not follow the
    // theme.
    Text(
        text = title,
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(color = blueColor),
            onClick = { onClick(title) }
        ),
        color = Color(0xFF3573DE),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = franklinFontFamily,
        textDecoration = TextDecoration.Underline,
        letterSpacing = 0.01.em
    )
}

@Preview(showBackground = true)
@Composable
private fun WelcomeScreenPreview() {
    // The preview passes false to GamesThemeProvider and no-op lambdas for all three callbacks, so
    // taps in the preview do nothing.
    GamesThemeProvider(false) {
        WelcomeScreen(
            onCreateAccountClick = {},
            onLogInClick = {},
            onPlayWithAccountClick = {}
        )
    }
}
