/*
 * Builds the app's Compose theme: it picks a Material color set from the dark flag, then reads the
 * screen width and font scale to adjust extended sizes and text styles. The extended shapes, sizes
 * and typography are passed down as composition locals, and MaterialTheme is nested inside so
 * content sees both. Each value starts from what the enclosing composition already provides and
 * overrides only some fields.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.crossword.designsystem.utils.sizeClassOf
import com.peltador.games.designsystem.withFontSize
import com.peltador.games.designsystem.withLetterSpacing
import com.peltador.games.designsystem.withLineHeightScale

private val lightColorPalette = lightColors(
    primary = Color.Black,
    surface = Color.White,
    onPrimary = Color.White,
    onSurface = Color.Black
)

private val darkColorPalette = darkColors()

@Composable
fun GamesTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {

    val colors = when {
        darkTheme -> darkColorPalette
        else -> lightColorPalette
    }

    // These corner sizes are read from the enclosing LocalExtendedSizes, not from the sizes built
    // below, because the new sizes are only provided further down.
    val extendedShapes = ExtendedShapes(
        button = RoundedCornerShape(LocalExtendedSizes.current.baseButtonCornerSize),
        card = RoundedCornerShape(LocalExtendedSizes.current.cardRadius),
    )

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val fontScale = configuration.fontScale

    // The size class comes from the width in dp, and every COMPACT check below uses it.
    val sizeClass = sizeClassOf(screenWidth.dp)

    // Both conditions must hold. Width 360 at font scale 1.0 counts as small and gets 26sp titles.
    // Width 360 at font scale 1.3 does not, so it gets 28sp titles.
    val isSmall = screenWidth <= 360 && fontScale < 1.3f

    val largeCardTitleFontSize = if (isSmall) 26.sp else 28.sp
    val supportTextFontSize = if (isSmall) 14.sp else 16.sp

    // copy keeps every other size from the enclosing value. smallCardSize is fixed at 158dp in all
    // cases.
    val sizes = LocalExtendedSizes.current.copy(
        smallCardSize = 158.dp,
        smallCardIconWidth = if (sizeClass == WindowSizeClass.COMPACT) 36.dp else 42.dp,
        offlineBannerPadding = if (sizeClass == WindowSizeClass.COMPACT) 10.dp else 14.dp
    )


    val offlineBannerFontSize = if (sizeClass == WindowSizeClass.COMPACT) 16.sp else 18.sp

    val h1FontSize = if (sizeClass == WindowSizeClass.COMPACT) 20.sp else 24.sp
    // The test is strictly greater than 360, so a width of exactly 360 gets 10sp and 0.3em. That
    // is the same width boundary isSmall uses.
    val headerFooterFontSize = if (screenWidth > 360) 12.sp else 10.sp
    val headerFooterSpacing = if (screenWidth > 360) 0.6.em else 0.3.em
    // The three entitlements styles share this 1.2 line-height scale, while the byline uses 1.1.
    val lineHeightMultiplier = 1.2

    val typography = LocalExtendedTypography.current
    val extendedTypography = typography.copy(
        largeCardTitle = typography.largeCardTitle.withFontSize(largeCardTitleFontSize),
        largeCardSupportingText = typography.largeCardSupportingText.withFontSize(supportTextFontSize),
        largeCardBylineText = typography.largeCardBylineText
            .withFontSize(headerFooterFontSize)
            .withLetterSpacing(headerFooterSpacing)
            .withLineHeightScale(1.1),
        entitlementsHeaderFooter = typography.entitlementsHeaderFooter.withFontSize(h1FontSize)
            .withLineHeightScale(lineHeightMultiplier),
        entitlementsHeaderFooterSemiBold = typography.entitlementsHeaderFooterSemiBold.withFontSize(h1FontSize)
            .withLineHeightScale(lineHeightMultiplier),
        entitlementsFooterLink = typography.entitlementsFooterLink.withFontSize(h1FontSize)
            .withLineHeightScale(lineHeightMultiplier),
        offlineBanner = typography.offlineBanner.withFontSize(offlineBannerFontSize),
        offlineBannerBold = typography.offlineBannerBold.withFontSize(offlineBannerFontSize),
    )

    // Providing these locals outside MaterialTheme lets content read the extended values and the
    // Material values together.
    CompositionLocalProvider(
        LocalExtendedShapes provides extendedShapes,
        LocalExtendedSizes provides sizes,
        LocalExtendedTypography provides extendedTypography,
    ) {
        // Typography(fourWeightFamily) makes this family the default for the Material text styles.
        MaterialTheme(colors = colors, typography = Typography(fourWeightFamily), content = content)
    }
}
