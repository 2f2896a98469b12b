package com.peltador.games.designsystem.theme

import com.peltador.games.designsystem.NytTextStyle

/**
 * Design System [NytTextStyle]s, one for each named UI element.
 */
data class ExtendedTypography(
    val appBarTitle: NytTextStyle,
    val largeCardTitle: NytTextStyle,
    val smallCardTitle: NytTextStyle,
    val collectionCardTitle: NytTextStyle,
    val cardSupportingText: NytTextStyle,
    val salesBannerText: NytTextStyle,
    val largeCardSupportingText: NytTextStyle,
    val smallCardSupportingText: NytTextStyle,
    val smallCardLabelText: NytTextStyle,
    val largeCardDate: NytTextStyle,
    val largeCardBylineText: NytTextStyle,
    val smallCardBylineText: NytTextStyle,
    val packCardTitle: NytTextStyle,
    val dropLabel: NytTextStyle,
    val dropSubLabel: NytTextStyle,
    val navigationCardText: NytTextStyle,
    val pastPuzzleCardDay: NytTextStyle,
    val pastPuzzleCardDate: NytTextStyle,
    val cardProgressLabel: NytTextStyle,
    val baseTitle: NytTextStyle,
    val baseSubtitle: NytTextStyle,
    val baseBody1: NytTextStyle,
    val baseButtonText: NytTextStyle,
    val baseMetadata1: NytTextStyle,
    val baseMetadata2: NytTextStyle,
    val headerSection: NytTextStyle,
    val dayOfMonthNumber: NytTextStyle,
    val monthPicker: NytTextStyle,
    val entitlementsHeaderFooter: NytTextStyle,
    val entitlementsHeaderSubscribeWelcomeMessage: NytTextStyle,
    val entitlementsHeaderFooterWelcomeMessage: NytTextStyle,
    val newEntitlementsHeaderFooterWelcomeMessage: NytTextStyle,
    val entitlementsHeaderFooterSemiBold: NytTextStyle,
    val newEntitlementsHeaderFooterSemiBold: NytTextStyle,
    val entitlementsFooterLink: NytTextStyle,
    val crosswordFamilyWeekHeader: NytTextStyle,
    val dialogButtons: NytTextStyle,
    val titleDisplay: NytTextStyle,
    val navTitle: NytTextStyle,
    val offlineBanner: NytTextStyle,
    val offlineBannerBold: NytTextStyle,
    val archiveDayOfWeekText: NytTextStyle,
    val archiveDateText: NytTextStyle,
    val bottomSheetTitleBarTitle: NytTextStyle,
    val bottomSheetTitleBarSubtitle: NytTextStyle,
    val archivePaywallTitle: NytTextStyle,
    val archivePaywallSubtitle: NytTextStyle,
    val datePickerHeader: NytTextStyle,
    val datePickerContent: NytTextStyle,
    val datePickerSelectedContent: NytTextStyle,
    val datePickerButtonText: NytTextStyle,
    val teamRosterContributorText: NytTextStyle,
    val teamRosterListHeader: NytTextStyle,
    val friendsTabScore: NytTextStyle,
    val friendsTabPersonName: NytTextStyle,
    val friendsUnplayedTabScore: NytTextStyle,
    val friendsSubscribeToPlay: NytTextStyle,
    val datePickerButton: NytTextStyle,
    val friendsManageFriendsButton: NytTextStyle,
    val statTitle: NytTextStyle,
    val statDescription: NytTextStyle,
    val friendsInvitationSubtitle: NytTextStyle,
    val friendsInvitationTitle: NytTextStyle,
    val badgeComponentTitle: NytTextStyle,
    val badgeComponentDetail: NytTextStyle,
    val earnedBadgeCount: NytTextStyle,
    val crossplayCardDetail: NytTextStyle,
    val onboardingModalHeader: NytTextStyle,
    val onboardingModalBody: NytTextStyle,
    val botCardTitle: NytTextStyle,
    val botCardSubtitle: NytTextStyle,
    val smallBotCardTitle: NytTextStyle,
    val smallBotCardSubtitle: NytTextStyle,
    val sponsoredCollectionCardTitle: NytTextStyle,
    val sponsoredCollectionCardSponsorSlug: NytTextStyle,
    val sponsoredCollectionTitle: NytTextStyle,
    val sponsoredCollectionSubtitle: NytTextStyle,
    val sponsoredCollectionProgressLabel: NytTextStyle,
    val bonusHubIterateFeedbackText: NytTextStyle,
    val bonusHubIterateDescriptionText: NytTextStyle,
    val crosswordIterateFeedbackTitle: NytTextStyle,
    val crosswordIterateFeedbackDescription: NytTextStyle,
    val crosswordIterateFeedbackCta: NytTextStyle,
    val bonusPromoEyebrow: NytTextStyle,
    val bonusPromoTitle: NytTextStyle,
    val bonusPromoSubtitle: NytTextStyle,
) {
    // Other names the callers use for the styles above, each read from the style of the same role.
    val body: NytTextStyle get() = baseBody1
    val bodyText: NytTextStyle get() = baseBody1
    val promptText: NytTextStyle get() = baseBody1
    val bodySmall: NytTextStyle get() = baseMetadata1
    val bodySmallBold: NytTextStyle get() = baseMetadata2
    val captionSmall: NytTextStyle get() = smallCardBylineText
    val caption: NytTextStyle get() = statDescription
    val button: NytTextStyle get() = baseButtonText
    val buttonLabel: NytTextStyle get() = baseButtonText
    val title: NytTextStyle get() = baseTitle
    val headlineLarge: NytTextStyle get() = baseTitle
    val headline: NytTextStyle get() = baseSubtitle
    val heading: NytTextStyle get() = headerSection
    val headlineSmall: NytTextStyle get() = headerSection
    val sectionTitle: NytTextStyle get() = headerSection
    val sectionHeader: NytTextStyle get() = headerSection
    val pageTitle: NytTextStyle get() = navTitle
    val cardTitle: NytTextStyle get() = smallCardTitle
    val gameTitle: NytTextStyle get() = smallCardTitle
    val iGamesListItemTitle: NytTextStyle get() = navigationCardText
    val label: NytTextStyle get() = smallCardLabelText
    val labelStyle: NytTextStyle get() = smallCardLabelText
    val tileTitle: NytTextStyle get() = bonusPromoTitle
    val tileSubtitle: NytTextStyle get() = bonusPromoSubtitle
    val collectionTitle: NytTextStyle get() = sponsoredCollectionTitle
    val collectionDescription: NytTextStyle get() = sponsoredCollectionSubtitle
    val badgeTitle: NytTextStyle get() = badgeComponentTitle
    val badgeLabel: NytTextStyle get() = badgeComponentDetail
    val badgeCount: NytTextStyle get() = earnedBadgeCount
    val statValue: NytTextStyle get() = statTitle
    val statLabel: NytTextStyle get() = statDescription
    val nameStyle: NytTextStyle get() = friendsTabPersonName
    val scoreStyle: NytTextStyle get() = friendsTabScore
    val rankStyle: NytTextStyle get() = friendsTabScore
    val monthTitle: NytTextStyle get() = monthPicker
    val dayLabel: NytTextStyle get() = archiveDayOfWeekText
    val dayNumber: NytTextStyle get() = archiveDateText
    val offline: NytTextStyle get() = offlineBanner
    val offlineBold: NytTextStyle get() = offlineBannerBold
    val semiBold: NytTextStyle get() = entitlementsHeaderFooterSemiBold
    val underlined: NytTextStyle get() = entitlementsFooterLink
}
