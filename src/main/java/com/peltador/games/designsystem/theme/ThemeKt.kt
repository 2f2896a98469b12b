/*
 * Wraps content in the design-system theme. It picks light or dark core colors and maps them onto
 * a Material color set, then derives screen-adapted copies of the sizes and typography. Screen
 * width and font scale come from the current Configuration. Width sets a window size class and a
 * small-text flag, and these choose the values that replace a handful of entries. All other
 * entries pass through from the values already in scope before the result is provided and
 * MaterialTheme wraps the content.
 */
package com.peltador.games.designsystem.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.utils.WindowSizeClass
import com.peltador.games.designsystem.utils.calculateWindowSizeClass
import com.peltador.games.designsystem.withFontSize
import com.peltador.games.designsystem.withLineHeightScale

@Composable
fun GamesThemeProvider(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Both Material sets map "on" colors the same way: content on primary and secondary uses
    // surface, and content on background and surface uses primary. darkColors and lightColors
    // differ in their isLight flag and in the defaults for colors not passed here, such as error.
    val colorScheme = if (darkTheme) DarkCoreThemeColors else LightCoreThemeColors
    val primary = colorScheme.primary
    val surface = colorScheme.surface
    val colors = if (darkTheme) {
        darkColors(
            primary = primary,
            secondary = colorScheme.secondary,
            background = colorScheme.background,
            surface = surface,
            onPrimary = surface,
            onSecondary = surface,
            onBackground = primary,
            onSurface = primary
        )
    } else {
        lightColors(
            primary = primary,
            secondary = colorScheme.secondary,
            background = colorScheme.background,
            surface = surface,
            onPrimary = surface,
            onSecondary = surface,
            onBackground = primary,
            onSurface = primary
        )
    }

    // Reading the Configuration local makes this composable recompose when width or font scale
    // changes, for example on rotation.
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val fontScale = configuration.fontScale

    val windowSizeClass = calculateWindowSizeClass(screenWidthDp.toFloat())
    // Example: 360dp wide at font scale 1.0 is small text, giving a 26.sp large card title and
    // 14.sp supporting text. The same width at 1.3 is not small text, giving 28.sp and 16.sp.
    val isSmallText = screenWidthDp <= 360 && fontScale < 1.3f

    val largeCardTitleFontSize = if (isSmallText) 26.sp else 28.sp
    val largeCardSupportTextFontSize = if (isSmallText) 14.sp else 16.sp

    // Copies the sizes from the provider above (or the default) and overrides three entries. A
    // nested GamesThemeProvider therefore starts from the outer one's sizes.
    val sizes = GamesTheme.extendedSizes.copy(
        smallCardIconWidth = if (windowSizeClass == WindowSizeClass.COMPACT) 36.dp else 42.dp,
        smallCardSize = 158.dp,
        offlineBannerPadding = if (windowSizeClass == WindowSizeClass.COMPACT) 10.dp else 14.dp,
    )

    val offlineBannerFontSize = if (windowSizeClass == WindowSizeClass.COMPACT) 16.sp else 18.sp

    val footerFontSize = if (windowSizeClass == WindowSizeClass.COMPACT) 20.sp else 24.sp

    // These use the raw width rather than the window class. At 360dp or less the byline is 10.sp
    // with 0.3.sp spacing, otherwise 12.sp with 0.6.sp.
    val byLineFontSize = if (screenWidthDp <= 360) 10.sp else 12.sp
    val byLineLetterSpace = if (screenWidthDp <= 360) 0.3.sp else 0.6.sp

    // The typography in scope: the outer provider's value, or lightTypography() if there is none.
    // Every override below is applied on top of it.
    val baseStyle = GamesTheme.extendedTypography

    val offlineBannerStyle = baseStyle.offlineBanner.withFontSize(offlineBannerFontSize)
    val offlineBannerBoldStyle = baseStyle.offlineBannerBold.withFontSize(offlineBannerFontSize)

    val largeCardTitleStyle = baseStyle.largeCardTitle.withFontSize(largeCardTitleFontSize)

    val largeCardSupportingTextStyle = baseStyle.largeCardSupportingText.withFontSize(largeCardSupportTextFontSize)

    // withLineHeightScale runs after withFontSize, so it sees the footer size: 20.sp for COMPACT
    // windows, otherwise 24.sp.
    val entitlementsHeaderFooterStyle =
        baseStyle.entitlementsHeaderFooter.withFontSize(footerFontSize).withLineHeightScale(1.2)
    // Despite its name, this local is derived from entitlementsHeaderFooterSemiBold and is
    // assigned back to that field. The newEntitlementsHeaderFooterSemiBold field passes through
    // unchanged.
    val newEntitlementsHeaderFooterSemiBold =
        baseStyle.entitlementsHeaderFooterSemiBold.withFontSize(footerFontSize).withLineHeightScale(1.2)
    val entitlementsFooterLinkStyle =
        baseStyle.entitlementsFooterLink.withFontSize(footerFontSize).withLineHeightScale(1.2)

    val byLineStyle = baseStyle.largeCardBylineText.withFontSize(byLineFontSize)
    // Letter spacing goes in through a TextStyle copy, and the casing is carried over explicitly.
    val largeCardBylineText = NytTextStyle(
        byLineStyle.textStyle.copy(letterSpacing = byLineLetterSpace),
        byLineStyle.casing
    ).withLineHeightScale(1.1)

    // Each field not overridden above is copied from baseStyle.
    val extendedTypographyNew = ExtendedTypography(
        appBarTitle = baseStyle.appBarTitle,
        largeCardTitle = largeCardTitleStyle,
        smallCardTitle = baseStyle.smallCardTitle,
        collectionCardTitle = baseStyle.collectionCardTitle,
        cardSupportingText = baseStyle.cardSupportingText,
        salesBannerText = baseStyle.salesBannerText,
        largeCardSupportingText = largeCardSupportingTextStyle,
        smallCardSupportingText = baseStyle.smallCardSupportingText,
        smallCardLabelText = baseStyle.smallCardLabelText,
        largeCardDate = baseStyle.largeCardDate,
        largeCardBylineText = largeCardBylineText,
        smallCardBylineText = baseStyle.smallCardBylineText,
        packCardTitle = baseStyle.packCardTitle,
        dropLabel = baseStyle.dropLabel,
        dropSubLabel = baseStyle.dropSubLabel,
        navigationCardText = baseStyle.navigationCardText,
        pastPuzzleCardDay = baseStyle.pastPuzzleCardDay,
        pastPuzzleCardDate = baseStyle.pastPuzzleCardDate,
        cardProgressLabel = baseStyle.cardProgressLabel,
        baseTitle = baseStyle.baseTitle,
        baseSubtitle = baseStyle.baseSubtitle,
        baseBody1 = baseStyle.baseBody1,
        baseButtonText = baseStyle.baseButtonText,
        baseMetadata1 = baseStyle.baseMetadata1,
        baseMetadata2 = baseStyle.baseMetadata2,
        headerSection = baseStyle.headerSection,
        dayOfMonthNumber = baseStyle.dayOfMonthNumber,
        monthPicker = baseStyle.monthPicker,
        entitlementsHeaderFooter = entitlementsHeaderFooterStyle,
        entitlementsHeaderSubscribeWelcomeMessage = baseStyle.entitlementsHeaderSubscribeWelcomeMessage,
        entitlementsHeaderFooterWelcomeMessage = baseStyle.entitlementsHeaderFooterWelcomeMessage,
        newEntitlementsHeaderFooterWelcomeMessage = baseStyle.newEntitlementsHeaderFooterWelcomeMessage,
        entitlementsHeaderFooterSemiBold = newEntitlementsHeaderFooterSemiBold,
        newEntitlementsHeaderFooterSemiBold = baseStyle.newEntitlementsHeaderFooterSemiBold,
        entitlementsFooterLink = entitlementsFooterLinkStyle,
        crosswordFamilyWeekHeader = baseStyle.crosswordFamilyWeekHeader,
        dialogButtons = baseStyle.dialogButtons,
        titleDisplay = baseStyle.titleDisplay,
        navTitle = baseStyle.navTitle,
        offlineBanner = offlineBannerStyle,
        offlineBannerBold = offlineBannerBoldStyle,
        archiveDayOfWeekText = baseStyle.archiveDayOfWeekText,
        archiveDateText = baseStyle.archiveDateText,
        bottomSheetTitleBarTitle = baseStyle.bottomSheetTitleBarTitle,
        bottomSheetTitleBarSubtitle = baseStyle.bottomSheetTitleBarSubtitle,
        archivePaywallTitle = baseStyle.archivePaywallTitle,
        archivePaywallSubtitle = baseStyle.archivePaywallSubtitle,
        datePickerHeader = baseStyle.datePickerHeader,
        datePickerContent = baseStyle.datePickerContent,
        datePickerSelectedContent = baseStyle.datePickerSelectedContent,
        datePickerButtonText = baseStyle.datePickerButtonText,
        teamRosterContributorText = baseStyle.teamRosterContributorText,
        teamRosterListHeader = baseStyle.teamRosterListHeader,
        friendsTabScore = baseStyle.friendsTabScore,
        friendsUnplayedTabScore = baseStyle.friendsUnplayedTabScore,
        friendsTabPersonName = baseStyle.friendsTabPersonName,
        friendsSubscribeToPlay = baseStyle.friendsSubscribeToPlay,
        datePickerButton = baseStyle.datePickerButton,
        friendsManageFriendsButton = baseStyle.friendsManageFriendsButton,
        statTitle = baseStyle.statTitle,
        statDescription = baseStyle.statDescription,
        friendsInvitationSubtitle = baseStyle.friendsInvitationSubtitle,
        friendsInvitationTitle = baseStyle.friendsInvitationTitle,
        badgeComponentTitle = baseStyle.badgeComponentTitle,
        badgeComponentDetail = baseStyle.badgeComponentDetail,
        earnedBadgeCount = baseStyle.earnedBadgeCount,
        crossplayCardDetail = baseStyle.crossplayCardDetail,
        onboardingModalHeader = baseStyle.onboardingModalHeader,
        onboardingModalBody = baseStyle.onboardingModalBody,
        botCardTitle = baseStyle.botCardTitle,
        botCardSubtitle = baseStyle.botCardSubtitle,
        smallBotCardTitle = baseStyle.smallBotCardTitle,
        smallBotCardSubtitle = baseStyle.smallBotCardSubtitle,
        sponsoredCollectionCardTitle = baseStyle.sponsoredCollectionCardTitle,
        sponsoredCollectionCardSponsorSlug = baseStyle.sponsoredCollectionCardSponsorSlug,
        sponsoredCollectionTitle = baseStyle.sponsoredCollectionTitle,
        sponsoredCollectionSubtitle = baseStyle.sponsoredCollectionSubtitle,
        sponsoredCollectionProgressLabel = baseStyle.sponsoredCollectionProgressLabel,
        bonusHubIterateFeedbackText = baseStyle.bonusHubIterateFeedbackText,
        bonusHubIterateDescriptionText = baseStyle.bonusHubIterateDescriptionText,
        crosswordIterateFeedbackTitle = baseStyle.crosswordIterateFeedbackTitle,
        crosswordIterateFeedbackDescription = baseStyle.crosswordIterateFeedbackDescription,
        crosswordIterateFeedbackCta = baseStyle.crosswordIterateFeedbackCta,
        bonusPromoEyebrow = baseStyle.bonusPromoEyebrow,
        bonusPromoTitle = baseStyle.bonusPromoTitle,
        bonusPromoSubtitle = baseStyle.bonusPromoSubtitle,
    )

    // Only core colors, sizes and typography are provided here. LocalExtendedColors and
    // LocalExtendedShapes keep whatever value is already in scope.
    CompositionLocalProvider(
        LocalCoreThemeColors provides colorScheme,
        LocalExtendedSizes provides sizes,
        LocalExtendedTypography provides extendedTypographyNew,
    ) {
        MaterialTheme(
            colors = colors,
            content = content
        )
    }
}
