/*
 * Builds the design system's text styles. Each builder pairs a font family (franklin or karnak)
 * and a weight with a caller-given size, optional letter spacing and optional Casing, and sets
 * line height to the size times a factor. lightTypography feeds fixed values through these
 * builders to produce one ExtendedTypography. That object is also the default of
 * LocalExtendedTypography when no provider sits above a composable. GamesThemeProvider reads this
 * value and resizes a few entries by screen width, so the numbers here are the base those
 * overrides start from.
 */
@file:JvmName("ExtendedTypographyKt")

package com.peltador.games.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Casing
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.font.franklinFontFamily
import com.peltador.games.designsystem.font.imperialFontFamily
import com.peltador.games.designsystem.font.karnakFontFamily

/**
 * A static local: when a provider's value changes, Compose recomposes everything under that
 * provider instead of tracking individual readers. The lambda is only evaluated when a composable
 * reads the local with no provider above it. Such readers then get the light styles.
 */
internal val LocalExtendedTypography = staticCompositionLocalOf {
    lightTypography()
}

// In all style builders below, fontScale is the factor applied to the font size to get the line height.
internal fun createBoldStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    // The TextUnit-times-Double operator keeps the unit of size, so 10.sp with 1.2 gives 12.sp,
    // and an em size gives an em line height. A size of TextUnit.Unspecified makes that
    // multiplication throw instead of producing a style, and the same holds for every builder in
    // this file.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = casing
    )
}

/**
 * Same as createBoldStyle except for FontWeight.SemiBold. The line height is size times fontScale, so
 * 16.sp with 1.5 gives 24.sp.
 */
internal fun createSemiBoldStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = size * fontScale
        ),
        casing = casing
    )
}

/**
 * Franklin style with FontWeight.Medium. It takes no casing argument, so casing is always null.
 */
internal fun createMediumStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    // baseButtonText passes 16.sp, 1.1 and 0.1.sp here, which gives a 17.6.sp line height.
    // botCardSubtitle in lightTypography builds the same fields by hand as
    // createMediumStyle(14.sp, 1.3) would, with a 18.2.sp line height.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Bold and unspecified letter spacing. Casing is always null.
 */
@Suppress("unused")
internal fun createBoldDefaultStyle(
    size: TextUnit,
    fontScale: Double = 1.0
): NytTextStyle {
    // With the default factor of 1.0 the line height equals the size, so largeCardTitle at 28.sp
    // gets a 28.sp line height. baseTitle passes 1.05 and gets 37.8.sp from 36.sp.
    return NytTextStyle(
        TextStyle(
            letterSpacing = TextUnit.Unspecified,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.SemiBold. Unlike the franklin builders, it takes no casing argument.
 */
internal fun createSemiBoldFontStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    // appBarTitle uses 30.sp and 1.15 here, giving a 34.5.sp line height.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.SemiBold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Medium. Letter spacing is always unspecified and casing is always null.
 */
internal fun createMediumLineStyle(
    size: TextUnit,
    fontScale: Double = 1.0
): NytTextStyle {
    // bonusHubIterateFeedbackText passes only a size, so 20.sp gives a 20.sp line height.
    return NytTextStyle(
        TextStyle(
            letterSpacing = TextUnit.Unspecified,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Medium,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Karnak style with FontWeight.Bold. Unlike createBoldDefaultStyle, it lets the caller set letter
 * spacing.
 */
internal fun createBoldFontStyle(
    size: TextUnit,
    fontScale: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified
): NytTextStyle {
    // titleDisplay passes 44.sp and 1.15, which gives a 50.6.sp line height.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = size,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = size * fontScale
        ),
        casing = null
    )
}

/**
 * Franklin style with FontWeight.Normal; lineHeight is the factor applied to the font size.
 */
fun createRegularStyle(
    fontSize: TextUnit,
    lineHeight: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    // The factor may be below 1: smallCardSupportingText passes 14.sp and 0.8, so its 11.2.sp line
    // height is smaller than its font size. None of the builders uses imperialFontFamily, so
    // onboardingModalBody constructs its NytTextStyle directly, with 16.sp and a 20.8.sp line
    // height.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            fontFamily = franklinFontFamily,
            fontWeight = FontWeight.Normal,
            lineHeight = fontSize * lineHeight
        ),
        casing = casing
    )
}

/**
 * Karnak style with FontWeight.Bold that, unlike createBoldFontStyle, carries a casing.
 */
fun createAltBoldStyle(
    fontSize: TextUnit,
    lineHeight: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null
): NytTextStyle {
    // pastPuzzleCardDate skips the factor by naming letterSpacing and casing, so its 10.sp size
    // keeps a 10.sp line height, with 0.9.sp spacing and all-upper casing. entitlementsFooterLink
    // takes this builder's result and copies its TextStyle with an underline, keeping the casing.
    return NytTextStyle(
        TextStyle(
            letterSpacing = letterSpacing,
            fontSize = fontSize,
            fontFamily = karnakFontFamily,
            fontWeight = FontWeight.Bold,
            lineHeight = fontSize * lineHeight
        ),
        casing = casing
    )
}

/**
 * Four entitlement styles in lightTypography use this size. GamesThemeProvider later resizes three
 * of them to 20.sp or 24.sp by window class, leaving newEntitlementsHeaderFooterSemiBold at this
 * value.
 */
internal val DefaultTextSize = 20.sp

/** The light theme's styles: the default of LocalExtendedTypography. */
internal fun lightTypography(): ExtendedTypography = ExtendedTypography(
    appBarTitle = createSemiBoldFontStyle(30.sp, 1.15),
    largeCardTitle = createBoldDefaultStyle(28.sp),
    smallCardTitle = createBoldDefaultStyle(22.sp),
    collectionCardTitle = createAltBoldStyle(18.sp),
    cardSupportingText = createRegularStyle(16.sp, 1.3),
    salesBannerText = createRegularStyle(16.sp, 1.1),
    largeCardSupportingText = createRegularStyle(16.sp, 1.1),
    smallCardSupportingText = createRegularStyle(14.sp, 0.8),
    smallCardLabelText = createBoldStyle(10.sp, 1.2, 0.5.sp, Casing.AllUpper),
    largeCardDate = createAltBoldStyle(18.sp, 0.9),
    largeCardBylineText = createRegularStyle(12.sp, 1.1),
    smallCardBylineText = createRegularStyle(12.sp, 1.3),
    packCardTitle = createBoldFontStyle(16.sp, 1.2),
    dropLabel = createMediumStyle(16.sp, 1.2),
    dropSubLabel = createSemiBoldStyle(12.sp, 1.2, 0.6.sp, Casing.AllUpper),
    navigationCardText = createAltBoldStyle(16.sp, 1.1),
    pastPuzzleCardDay = createAltBoldStyle(18.sp, 0.9),
    pastPuzzleCardDate = createAltBoldStyle(10.sp, letterSpacing = 0.9.sp, casing = Casing.AllUpper),
    cardProgressLabel = createBoldStyle(10.sp, 1.1, 0.9.sp, Casing.AllUpper),
    baseTitle = createBoldDefaultStyle(36.sp, 1.05),
    baseSubtitle = createSemiBoldFontStyle(24.sp, 1.15),
    baseBody1 = createMediumStyle(16.sp, 1.25, 0.sp),
    baseButtonText = createMediumStyle(16.sp, 1.1, 0.1.sp),
    baseMetadata1 = createRegularStyle(14.sp, 1.2, 0.1.sp),
    baseMetadata2 = createAltBoldStyle(16.sp, 1.3),
    headerSection = createSemiBoldFontStyle(20.sp, 1.15, 0.sp),
    dayOfMonthNumber = createRegularStyle(8.sp, 1.1),
    monthPicker = createRegularStyle(18.sp),
    entitlementsHeaderFooter = createSemiBoldFontStyle(DefaultTextSize, 1.2),
    entitlementsHeaderSubscribeWelcomeMessage = createSemiBoldFontStyle(20.sp, 1.2),
    entitlementsHeaderFooterWelcomeMessage = createRegularStyle(16.sp, 1.2),
    newEntitlementsHeaderFooterWelcomeMessage = createSemiBoldFontStyle(16.sp, 1.2),
    entitlementsHeaderFooterSemiBold = createMediumStyle(DefaultTextSize, 1.2),
    newEntitlementsHeaderFooterSemiBold = createMediumLineStyle(DefaultTextSize, 1.2),
    entitlementsFooterLink = createAltBoldStyle(DefaultTextSize, 1.2).let { NytTextStyle(it.textStyle.copy(textDecoration = TextDecoration.Underline), it.casing) },
    crosswordFamilyWeekHeader = createRegularStyle(18.sp, 1.3),
    dialogButtons = createRegularStyle(12.sp),
    titleDisplay = createBoldFontStyle(44.sp, 1.15),
    navTitle = createBoldFontStyle(28.sp, 1.15),
    offlineBanner = createRegularStyle(16.sp),
    offlineBannerBold = createAltBoldStyle(16.sp),
    archiveDayOfWeekText = createAltBoldStyle(12.sp, 1.3),
    archiveDateText = createRegularStyle(12.sp, 1.3),
    bottomSheetTitleBarTitle = createSemiBoldFontStyle(24.sp, 1.15),
    bottomSheetTitleBarSubtitle = createRegularStyle(18.sp, 1.1),
    archivePaywallTitle = createBoldFontStyle(36.sp),
    archivePaywallSubtitle = createRegularStyle(20.sp, 1.2, 0.5.sp),
    datePickerHeader = createAltBoldStyle(14.sp, 1.3),
    datePickerContent = createRegularStyle(14.sp, 1.3),
    datePickerSelectedContent = createAltBoldStyle(14.sp, 1.3),
    datePickerButtonText = createMediumStyle(16.sp, 1.3),
    teamRosterContributorText = createRegularStyle(17.sp),
    teamRosterListHeader = createAltBoldStyle(12.sp, letterSpacing = 0.5.sp),
    friendsTabScore = createRegularStyle(16.sp),
    friendsTabPersonName = createRegularStyle(18.sp),
    friendsUnplayedTabScore = createMediumStyle(14.sp),
    friendsSubscribeToPlay = createMediumStyle(13.sp, letterSpacing = 1.sp),
    datePickerButton = createMediumStyle(16.sp, 1.3),
    friendsManageFriendsButton = createMediumStyle(14.sp),
    statTitle = createSemiBoldFontStyle(28.sp, 1.2),
    statDescription = createRegularStyle(12.sp, 1.2),
    friendsInvitationSubtitle = createRegularStyle(20.sp, 1.3),
    friendsInvitationTitle = createBoldFontStyle(28.sp, 1.15),
    badgeComponentTitle = createSemiBoldFontStyle(13.sp, 1.15),
    badgeComponentDetail = createAltBoldStyle(10.sp, letterSpacing = 0.9.sp, casing = Casing.AllUpper),
    earnedBadgeCount = createAltBoldStyle(10.sp),
    crossplayCardDetail = createRegularStyle(16.sp, 1.3),
    onboardingModalHeader = createAltBoldStyle(14.sp, 1.3, 0.56.sp),
    onboardingModalBody = NytTextStyle(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = imperialFontFamily, lineHeight = 16.sp * 1.3), null),
    botCardTitle = createMediumStyle(14.sp, 1.3),
    botCardSubtitle = NytTextStyle(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = franklinFontFamily, lineHeight = 14.sp * 1.3), null),
    smallBotCardTitle = createBoldStyle(10.sp, 1.1, 0.9.sp, Casing.AllUpper),
    smallBotCardSubtitle = createAltBoldStyle(18.sp, 0.9),
    sponsoredCollectionCardTitle = createBoldDefaultStyle(16.sp, 1.2),
    sponsoredCollectionCardSponsorSlug = createRegularStyle(11.sp, 1.3),
    sponsoredCollectionTitle = createSemiBoldFontStyle(24.sp, 1.15),
    sponsoredCollectionSubtitle = createRegularStyle(16.sp, 1.3),
    sponsoredCollectionProgressLabel = createRegularStyle(12.sp, 1.3),
    bonusHubIterateFeedbackText = createMediumLineStyle(20.sp),
    bonusHubIterateDescriptionText = createSemiBoldFontStyle(20.sp),
    crosswordIterateFeedbackTitle = createAltBoldStyle(16.sp),
    crosswordIterateFeedbackDescription = createRegularStyle(16.sp),
    crosswordIterateFeedbackCta = createAltBoldStyle(16.sp, 1.3),
    bonusPromoEyebrow = createMediumStyle(12.sp, letterSpacing = 0.6.sp),
    bonusPromoTitle = createAltBoldStyle(16.sp, 1.3),
    bonusPromoSubtitle = createRegularStyle(14.sp, 1.3),
)
