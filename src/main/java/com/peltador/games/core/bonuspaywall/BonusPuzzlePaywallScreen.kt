package com.peltador.games.core.bonuspaywall

import android.content.res.Configuration
import androidx.annotation.DrawableRes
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
import com.peltador.crossword.R
import com.peltador.games.common.BonusGameVariant
import com.peltador.games.designsystem.components.paywall.paywallBackground
import com.peltador.games.designsystem.theme.GamesTheme
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import unnamed.PaywallCardContent

@Composable
internal fun BonusPuzzlePaywallScreen(
    @param:DrawableRes riveResId: Int,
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
    // Compact width picks the bottom sheet layout and the mobile artwork. Any wider class counts
    // as tablet.
    val isCompact = calculateWindowSizeClass(configuration.screenWidthDp) == WindowSizeClass.COMPACT

    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Despite the name, this is used as the card's height fraction. Compact or landscape screens
    // get 75% of the height, and other tablet portrait screens get 57%.
    val gradientWidthFraction = if (isCompact || isLandscape) 0.75f else 0.57f

    // Every branch is the same compact, then landscape, then portrait check. Compact wins over
    // landscape, so a compact phone in landscape still gets the mobile art.
    val backgroundRes = when (variant) {
        BonusGameVariant.CrosswordVariant.Daily -> {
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

        // Sunday and Weekly reuse the Daily crossword artwork, so their assets must stay in step
        // with the Daily branch.
        BonusGameVariant.CrosswordVariant.Sunday, BonusGameVariant.CrosswordVariant.Weekly -> {
            if (isCompact) {
                if (isDarkMode) R.drawable.crosswordmobile_darkmode else R.drawable.crosswordmobile_lightmode
            } else if (isLandscape) {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_landscape else R.drawable.crosswordtablet_lightmode_landscape
            } else {
                if (isDarkMode) R.drawable.crosswordtablet_darkmode_portrait else R.drawable.crosswordtablet_lightmode_portrait
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(GamesTheme.coreThemeColors.background),
    ) {
        // The status bar padding keeps the artwork from drawing under the status bar. Crop fills
        // the space without letterboxing.
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.statusBarsPadding().fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // This empty click handler with no indication swallows taps, so touches on the scrim never
        // reach the content behind the paywall.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .paywallBackground()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        ) {
            // The compact card is a bottom sheet, so only its top corners are rounded. Tablets get
            // a centred card rounded on all sides.
            val cardShape = if (isCompact) {
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            } else {
                RoundedCornerShape(12.dp)
            }
            val cardAlignment = if (isCompact) Alignment.BottomCenter else Alignment.Center

            // On tablets the width is 85% of the screen, capped at 546dp. The height comes from
            // gradientWidthFraction in both layouts.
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
                            // The border is drawn only on the compact sheet.
                            Modifier.border(1.dp, GamesTheme.coreThemeColors.border, cardShape)
                        } else {
                            Modifier
                        },
                    )
                    .then(if (isCompact) Modifier.navigationBarsPadding() else Modifier),
            ) {
                // BoxWithConstraints exposes the card's measured size to PaywallCardContent.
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

                // The close icon is declared after the content so it draws on top and takes its
                // taps.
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
