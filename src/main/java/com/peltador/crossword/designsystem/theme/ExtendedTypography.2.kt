package com.peltador.crossword.designsystem.theme

import androidx.compose.runtime.Immutable
import com.peltador.games.designsystem.NytTextStyle

/**
 * Named text styles for the app's cards, archive, date picker, entitlement and navigation UI.
 */
@Immutable
data class ExtendedTypography(
    val largeCardTitle: NytTextStyle,
    val smallCardTitle: NytTextStyle,
    val collectionCardTitle: NytTextStyle,
    val cardSupportingText: NytTextStyle,
    val salesBannerText: NytTextStyle,
    val largeCardSupportingText: NytTextStyle,
    val smallCardSupportingText: NytTextStyle,
    val largeCardDate: NytTextStyle,
    val largeCardBylineText: NytTextStyle,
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
    val dayOfMonthNumber: NytTextStyle,
    val monthPicker: NytTextStyle,
    val entitlementsHeaderFooter: NytTextStyle,
    val entitlementsHeaderFooterSemiBold: NytTextStyle,
    val entitlementsFooterLink: NytTextStyle,
    val dialogButtons: NytTextStyle,
    val navTitle: NytTextStyle,
    val offlineBanner: NytTextStyle,
    val offlineBannerBold: NytTextStyle,
    val archiveDayOfWeekText: NytTextStyle,
    val archiveDateText: NytTextStyle,
    val archiveTitle: NytTextStyle,
    val archiveSubtitle: NytTextStyle,
    val archivePaywallTitle: NytTextStyle,
    val archivePaywallSubtitle: NytTextStyle,
    val datePickerHeader: NytTextStyle,
    val datePickerContent: NytTextStyle,
    val datePickerSelectedContent: NytTextStyle,
    val datePickerButtonText: NytTextStyle,
)
