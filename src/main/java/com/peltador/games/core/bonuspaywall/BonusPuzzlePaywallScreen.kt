/*
 * Draws the full-screen paywall over a bonus crossword: a background image chosen by variant,
 * screen size, orientation and theme, an overlay that absorbs taps, and a card holding an
 * animation, title, body text and buttons. The window-size class and orientation are read once
 * from the current configuration, and they drive every layout choice: the background asset, and
 * the card's width, height, shape, placement and padding. BonusPuzzlePaywallScreen owns the card
 * and the close icon. It hands its measured box to PaywallCardContent, which lays out the
 * scrolling body. Taps go out only through the onSubscribe, onSecondary and onClose callbacks.
 * Beyond the remembered interaction sources and scroll state, the screen keeps no state of its
 * own.
 */
package com.peltador.games.core.bonuspaywall

import android.content.res.Configuration
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.rive.runtime.kotlin.core.Fit
import com.peltador.games.designsystem.animations.RiveAnimation
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.designsystem.components.paywall.regiWallBackground
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass

@Composable
internal fun BonusPuzzlePaywallScreen(
    @RawRes riveResId: Int,
    riveSize: DpSize,
    variant: BonusGameVariant.CrosswordVariant,
    isDarkMode: Boolean,
    subscribeLabel: String,
    showSecondary: Boolean,
    onSubscribe: () -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    // Only the screen width in dp feeds the size class; the height plays no part in deciding
    // compact.
    val isCompact = calculateWindowSizeClass(configuration.screenWidthDp.toFloat()) == WindowSizeClass.COMPACT

    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Used below as the card's height fraction, not a width. It is 0.75 of the available height on
    // compact or landscape screens and 0.57 on a non-compact portrait screen, so a 1000dp-tall
    // portrait tablet gets a 570dp card.
    val gradientWidthFraction = if (isCompact || isLandscape) 0.75f else 0.57f

    // Compact is tested first, so it wins over orientation. Otherwise landscape or portrait tablet
    // art is picked, each in a dark or light form. The when has no else branch, so adding a
    // variant stops this expression compiling until the variant gets a branch here.
    val backgroundRes = when (variant) {
        BonusGameVariant.CrosswordVariant.Standard -> {
            if (isCompact) {
                if (isDarkMode) R.drawable.crosswordmobile_darkmode else R.drawable.crosswordmobile_lightmode
            } else if (isLandscape) {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_landscape else R.drawable.crosswordtablet_lightmode_landscape
            } else {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_portrait else R.drawable.crosswordtablet_lightmode_portrait
            }
        }

        BonusGameVariant.CrosswordVariant.Mini -> {
            if (isCompact) {
                if (isDarkMode) R.drawable.minimobile_darkmode else R.drawable.minimobile_lightmode
            } else if (isLandscape) {
                if (isDarkMode) R.drawable.minitablet_darkmode_landscape else R.drawable.minitablet_lightmode_landscape
            } else {
                if (isDarkMode) R.drawable.minitablet_darkmode_portrait else R.drawable.minitablet_lightmode_portrait
            }
        }

        BonusGameVariant.CrosswordVariant.Monthly -> {
            if (isCompact) {
                if (isDarkMode) R.drawable.monthlymobile_darkmode else R.drawable.monthlymobile_lightmode
            } else if (isLandscape) {
                if (isDarkMode) R.drawable.monthlytablet_darkmode_landscape else R.drawable.monthlytablet_lightmode_landscape
            } else {
                if (isDarkMode) R.drawable.monthlytablet_darkmode_portrait else R.drawable.monthlytablet_lightmode_portrait
            }
        }

        // Midi and Easy Mode reuse the Standard crossword artwork, so their assets must stay in
        // step with the Standard branch.
        BonusGameVariant.CrosswordVariant.Midi, BonusGameVariant.CrosswordVariant.EasyMode -> {
            if (isCompact) {
                if (isDarkMode) R.drawable.crosswordmobile_darkmode else R.drawable.crosswordmobile_lightmode
            } else if (isLandscape) {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_landscape else R.drawable.crosswordtablet_lightmode_landscape
            } else {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_portrait else R.drawable.crosswordtablet_lightmode_portrait
            }
        }
    }

    // Children are drawn in order, each over the last: the theme background colour, then the
    // artwork, then the overlay holding the card.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(GamesTheme.coreThemeColors.background),
    ) {
        // The image is decorative, so it has no content description. statusBarsPadding keeps it
        // below the status bar. Crop scales it to cover the remaining area and cuts the overflow,
        // so its aspect ratio is kept.
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.statusBarsPadding().fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The no-op clickable with no indication swallows taps that land outside the card, so they
        // neither ripple nor reach anything drawn beneath this screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .regiWallBackground()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        ) {
            // The compact card sits on the bottom edge like a sheet, so only its top corners are
            // rounded.
            val cardShape = if (isCompact) {
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            } else {
                RoundedCornerShape(12.dp)
            }
            val cardAlignment = if (isCompact) Alignment.BottomCenter else Alignment.Center

            // Compact cards span the full width. Wider screens use 85% of the width, capped at
            // 546dp; for example, an 800dp-wide window gives 680dp, which the cap cuts to 546dp.
            // Shadow comes before clip, so the shadow is drawn outside the clipped shape. Clip
            // comes before background, so the surface colour follows the rounded corners.
            Box(
                modifier = Modifier
                    .align(cardAlignment)
                    .then(
                        if (isCompact) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.85f).widthIn(max = 546.dp),
                    )
                    .fillMaxHeight(gradientWidthFraction)
                    .shadow(if (isCompact) 4.dp else 8.dp, cardShape)
                    .clip(cardShape)
                    .background(GamesTheme.coreThemeColors.surface)
                    .then(
                        if (isCompact) {
                            // Only compact cards get an outline; larger cards rely on their deeper
                            // 8dp shadow.
                            Modifier.border(1.dp, GamesTheme.coreThemeColors.border, cardShape)
                        } else {
                            Modifier
                        },
                    )
                    .then(if (isCompact) Modifier.navigationBarsPadding() else Modifier),
            ) {
                // BoxWithConstraints exposes the card's measured height to PaywallCardContent,
                // which uses it as the scrolling column's minimum height.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    PaywallCardContent(
                        isCompact = isCompact,
                        riveSize = riveSize,
                        riveResId = riveResId,
                        variant = variant,
                        isLandscape = isLandscape,
                        onSubscribe = onSubscribe,
                        showSecondary = showSecondary,
                        onSecondary = onSecondary,
                        subscribeLabel = subscribeLabel,
                    )
                }

                // Declared after the content, so it draws on top at the top-end corner. Clickable
                // comes before padding, so the 20dp padding on each side counts toward the hit
                // area, giving a 56dp touch target around the 16dp glyph.
                Icon(
                    painter = painterResource(R.drawable.close_icon),
                    contentDescription = stringResource(R.string.bonus_paywall_close_content_description),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClose,
                        )
                        .padding(20.dp)
                        .size(16.dp),
                    tint = GamesTheme.coreThemeColors.onSecondary,
                )
            }
        }
    }
}

/**
 * The card's scrolling body: the variant's animation, the title, the body text with the variant's
 * phrase in bold, the subscribe button and, when [showSecondary] is set, the login button.
 */
@Composable
private fun BoxWithConstraintsScope.PaywallCardContent(
    isCompact: Boolean,
    riveSize: DpSize,
    @RawRes riveResId: Int,
    variant: BonusGameVariant.CrosswordVariant,
    isLandscape: Boolean,
    onSubscribe: () -> Unit,
    showSecondary: Boolean,
    onSecondary: () -> Unit,
    subscribeLabel: String,
) {
    // The card's height is the column's minimum, so the content fills the card and still scrolls
    // when taller.
    val minHeight = maxHeight
    // The outer column scrolls. The inner column's minimum height equals the card's height, so
    // with CenterVertically spacing, short content is centred in the card and taller content
    // scrolls instead of being cut off. The padding is applied after heightIn, so it sits inside
    // that minimum.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .padding(
                    if (isCompact) PaddingValues(43.dp, 37.dp, 43.dp, 36.dp)
                    else PaddingValues(62.dp, 40.dp, 62.dp, 40.dp)
                ),
            verticalArrangement = Arrangement.spacedBy(25.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fit.CONTAIN scales the animation to fit inside riveSize without cropping, keeping
            // its aspect ratio.
            RiveAnimation(
                modifier = Modifier.size(riveSize.width, riveSize.height),
                resId = riveResId,
                fit = Fit.CONTAIN,
            )
            // Groups the title and body, so their gap (25dp compact, 14dp otherwise) is set apart
            // from the 25dp spacing between the outer groups.
            Column(
                verticalArrangement = Arrangement.spacedBy(if (isCompact) 25.dp else 14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.bonus_paywall_title),
                    fontSize = 38.sp,
                    color = GamesTheme.coreThemeColors.contentPrimary,
                    textAlign = TextAlign.Center,
                )
                // The Mini shares the Monthly phrase.
                val highlight = stringResource(
                    when (variant) {
                        BonusGameVariant.CrosswordVariant.Standard -> R.string.bonus_paywall_body_highlight_crossword
                        BonusGameVariant.CrosswordVariant.Mini,
                        BonusGameVariant.CrosswordVariant.Monthly -> R.string.bonus_paywall_body_highlight_monthly
                        BonusGameVariant.CrosswordVariant.Midi -> R.string.bonus_paywall_body_highlight_midi
                        BonusGameVariant.CrosswordVariant.EasyMode -> R.string.bonus_paywall_body_highlight_easy_mode
                    }
                )
                // The phrase is passed in as a format argument. indexOf then finds its first
                // occurrence, and only that occurrence is bolded.
                val bodyText = stringResource(R.string.bonus_paywall_body, highlight)
                // A translation without the phrase is shown without bold.
                val highlightIndex = bodyText.indexOf(highlight)
                val body = if (highlightIndex < 0) {
                    AnnotatedString(bodyText)
                } else {
                    // The text is split around the phrase. For example, if bodyText is "Play the
                    // Mini now" and the phrase is "Mini", highlightIndex is 9, so "Play the "
                    // stays plain, "Mini" is bold, and the rest resumes at index 13 with " now".
                    buildAnnotatedString {
                        append(bodyText.substring(0, highlightIndex))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(highlight) }
                        append(bodyText.substring(highlightIndex + highlight.length))
                    }
                }
                // Wider screens narrow the text column: more on landscape than on portrait.
                val bodyModifier = when {
                    isCompact -> Modifier
                    // 150dp on each side removes 300dp of text width, against 160dp in portrait.
                    isLandscape -> Modifier.padding(horizontal = 150.dp)
                    else -> Modifier.padding(horizontal = 80.dp)
                }
                Text(
                    text = body,
                    modifier = bodyModifier,
                    fontSize = if (isCompact) 22.sp else 26.sp,
                    color = GamesTheme.coreThemeColors.contentPrimary,
                    textAlign = TextAlign.Center,
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 22dp corner radius is half the 44dp height, which gives a pill shape. With
                // 16dp padding on each side, the label has 138dp of width.
                Button(
                    onClick = onSubscribe,
                    modifier = Modifier.width(170.dp).height(44.dp),
                    shape = RoundedCornerShape(22.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                ) {
                    Text(text = subscribeLabel)
                }
                // The login button appears only when showSecondary is set; the subscribe button is
                // always shown.
                if (showSecondary) {
                    OutlinedButton(
                        onClick = onSecondary,
                        modifier = Modifier.width(170.dp).height(44.dp),
                        shape = RoundedCornerShape(22.dp),
                        border = BorderStroke(1.dp, GamesTheme.coreThemeColors.contentPrimary),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                    ) {
                        Text(text = stringResource(R.string.bonus_paywall_login))
                    }
                }
            }
        }
    }
}
