/*
 * Builds the theme's extended typography. Six factory functions turn a font size, line-height
 * factor, letter spacing and optional casing into a NytTextStyle, and they differ only in font
 * weight and in whether they use fourWeightFamily or twoWeightFamily. LocalExtendedTypography's
 * default factory fills every ExtendedTypography field: the menu, modal, editorial and body styles
 * come from those factories, and the card, archive, date picker, entitlement and navigation styles
 * come from lightTypography(). GamesTheme.typography reads that local, and the preview composable
 * reads styles back through it, one sample line each. The factory-built styles leave color and
 * background Unspecified, so the place where the text is drawn decides them.
 */
package com.peltador.crossword.designsystem.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.games.designsystem.Casing
import com.peltador.games.designsystem.NytTextStyle
import com.peltador.games.designsystem.theme.lightTypography
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.designsystem.font.twoWeightFamily
import com.peltador.games.designsystem.wrap

/**
 * Named text styles: the cards', archive's, date picker's, entitlement and navigation UI's (as the theme's
 * provider scales them) and the editorial and menu styles.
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
    val leadTeaser: NytTextStyle,
    val leadEssay: NytTextStyle,
    val headline: NytTextStyle,
    val bodyLarge: NytTextStyle,
    val bodyDefault: NytTextStyle,
    val body: NytTextStyle,
    val smallBody: NytTextStyle,
    val subHeadline: NytTextStyle,
    val standardText: NytTextStyle,
    val lateNumber: NytTextStyle,
    val metaHeadline: NytTextStyle,
    val metaDescription: NytTextStyle,
    val finish: NytTextStyle,
    val menuTeaser: NytTextStyle,
    val menuCards: NytTextStyle,
    val modal: NytTextStyle,
    val messageBody: NytTextStyle,
    val modalNameEntry: NytTextStyle,
    val modalButton: NytTextStyle,
    val menuLabels: NytTextStyle,
    val menuOptions: NytTextStyle,
    val mediumDefault: NytTextStyle,
    val boldDefault: NytTextStyle,
    val regularIconLabel: NytTextStyle,
    val iconLabelActive: NytTextStyle,
    val appHeader: NytTextStyle,
    val headlineMenuOpen: NytTextStyle,
    val buttonText: NytTextStyle,
    val regularText: NytTextStyle,
    val menuTitle: NytTextStyle,
    val menuToggle: NytTextStyle,
    val menuIcon: NytTextStyle,
    val headlineOptions: NytTextStyle,
    val mediumRichText: NytTextStyle,
    val registerModalButton: NytTextStyle,
    val modalMetadataLabel: NytTextStyle,
    val modalMetadata: NytTextStyle,
    val leadEssaySerif: NytTextStyle,
)

/**
 * Shared size for mediumDefault, boldDefault and regularIconLabel. With their 1.2 factor, each
 * gets a 20 × 1.2 = 24.sp line height.
 */
private val defaultFontSize = 20.sp

// Line height is the font size multiplied by lineHeightFactor.
fun createFontStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    // Bold weight in fourWeightFamily. For example, headline passes 18.sp with the default factor
    // 1.0, so its lineHeight is 18.sp. subHeadline passes 0.9, which gives 16.2.sp, tighter than
    // the font size. wrap(casing) produces the returned NytTextStyle and carries the casing
    // argument, which stays null unless the caller gives one.
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = fourWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * Same shape as createFontStyle but with FontWeight.Medium. The six create functions repeat the
 * same color, background and line-height rule, so a change to any of these shared fields has to be
 * made in each of them.
 */
fun createMediumStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    // For example, bodyLarge passes 16.sp and 1.3, so lineHeight = 16 × 1.3 = 20.8.sp. bodyDefault
    // and body both pass 16.sp and 1.1, so both get 17.6.sp and end up with identical styles.
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = fourWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * Gives FontWeight.SemiBold, one step below createFontStyle's FontWeight.Bold. modal, modalButton,
 * boldDefault and leadEssaySerif are built with it.
 */
fun createBoldStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    // For example, modalButton passes 16.sp, a 1.1 factor and 0.1.sp letter spacing, which gives a
    // 17.6.sp line height with 0.1.sp added between letters.
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        fontFamily = fourWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * The Alt factories swap fourWeightFamily for twoWeightFamily. This one keeps Bold and builds
 * leadTeaser (28.sp), leadEssay (22.sp), menuTeaser and menuToggle.
 */
fun createAltFontStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    // For example, menuTeaser passes 36.sp and 1.05, so lineHeight = 36 × 1.05 = 37.8.sp.
    // menuToggle passes 24.sp and 1.1, which gives 26.4.sp.
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = twoWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * Medium weight in twoWeightFamily. Only menuCards uses it, at 24.sp with a 1.15 factor, so its
 * line height is 27.6.sp.
 */
fun createAltMediumStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        fontFamily = twoWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * FontWeight.Normal in twoWeightFamily, the one factory with regular weight. Only iconLabelActive
 * and headlineOptions are built with it.
 */
fun createAltRegularStyle(
    fontSize: TextUnit,
    lineHeightFactor: Double = 1.0,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    casing: Casing? = null,
): NytTextStyle {
    // For example, iconLabelActive passes 28.sp and 1.15, so lineHeight = 32.2.sp. headlineOptions
    // passes 36.sp with the default 1.0, so line height equals font size.
    return TextStyle(
        color = Color.Unspecified,
        fontSize = fontSize,
        fontWeight = FontWeight.Normal,
        fontFamily = twoWeightFamily,
        letterSpacing = letterSpacing,
        background = Color.Unspecified,
        lineHeight = fontSize * lineHeightFactor
    ).wrap(casing)
}

/**
 * Extension form, so that a factory call can be chained, as regularIconLabel does with
 * createFontStyle(...).underlined().
 */
private fun NytTextStyle.underlined(): NytTextStyle =
    withUnderline(this)

private fun withUnderline(style: NytTextStyle): NytTextStyle {
    // Builds a new NytTextStyle and leaves the input unchanged. copy keeps every TextStyle field
    // and sets only textDecoration. The casing has to be passed over explicitly because
    // NytTextStyle holds it beside the TextStyle, not inside it.
    return NytTextStyle(
        style.textStyle.copy(textDecoration = TextDecoration.Underline),
        casing = style.casing
    )
}
/**
 * A static local: the default factory below is used only where no provider has supplied a value.
 * Reads of a static local are not tracked one by one, so providing a different ExtendedTypography
 * recomposes all content under that provider.
 */
val LocalExtendedTypography = staticCompositionLocalOf {
    // The card, archive and entitlement styles are the current design system's.
    val current = lightTypography()
    // Every field must be passed because ExtendedTypography has no defaults, and since all
    // arguments are named, their order does not matter. archiveTitle and archiveSubtitle take
    // lightTypography's bottomSheetTitleBarTitle and bottomSheetTitleBarSubtitle; every other
    // copied field keeps the same name on both sides. metaDescription, finish and appHeader are
    // the only styles given Casing.AllUpper. messageBody names its factor after letterSpacing,
    // which yields 14.sp text with a 16.8.sp line height.
    ExtendedTypography(
        leadTeaser = createAltFontStyle(28.sp),
        leadEssay = createAltFontStyle(22.sp),
        headline = createFontStyle(18.sp),
        bodyLarge = createMediumStyle(16.sp, 1.3),
        bodyDefault = createMediumStyle(16.sp, 1.1),
        body = createMediumStyle(16.sp, 1.1),
        smallBody = createMediumStyle(14.sp, 1.3),
        subHeadline = createFontStyle(18.sp, 0.9),
        standardText = createMediumStyle(10.sp, 1.1),
        lateNumber = createFontStyle(16.sp, 1.1),
        metaHeadline = createFontStyle(18.sp, 0.9),
        metaDescription = createFontStyle(10.sp, casing = Casing.AllUpper, letterSpacing = 0.9.sp),
        finish = createFontStyle(10.sp, 1.1, casing = Casing.AllUpper, letterSpacing = 0.9.sp),
        menuTeaser = createAltFontStyle(36.sp, 1.05),
        menuCards = createAltMediumStyle(24.sp, 1.15),
        modal = createBoldStyle(16.sp, 1.25),
        messageBody = createMediumStyle(14.sp, letterSpacing = 0.1.sp, lineHeightFactor = 1.2),
        modalNameEntry = createFontStyle(16.sp, 1.3),
        modalButton = createBoldStyle(16.sp, letterSpacing = 0.1.sp, lineHeightFactor = 1.1),
        menuLabels = createMediumStyle(8.sp, 1.1),
        menuOptions = createMediumStyle(18.sp),
        mediumDefault = createMediumStyle(defaultFontSize, 1.2),
        boldDefault = createBoldStyle(defaultFontSize, 1.2),
        regularIconLabel = createFontStyle(defaultFontSize, 1.2).underlined(),
        iconLabelActive = createAltRegularStyle(28.sp, 1.15),
        appHeader = createMediumStyle(12.sp, casing = Casing.AllUpper),
        headlineMenuOpen = createMediumStyle(16.sp),
        buttonText = createFontStyle(16.sp),
        regularText = createFontStyle(12.sp, 1.3),
        menuTitle = createMediumStyle(12.sp, lineHeightFactor = 1.3),
        menuToggle = createAltFontStyle(24.sp, 1.1),
        menuIcon = createMediumStyle(18.sp, lineHeightFactor = 1.1),
        headlineOptions = createAltRegularStyle(36.sp),
        mediumRichText = createMediumStyle(
            fontSize = 20.sp,
            lineHeightFactor = 1.2,
            letterSpacing = 0.5.sp,
        ),
        registerModalButton = createFontStyle(14.sp, 1.3),
        modalMetadataLabel = createMediumStyle(14.sp, 1.3),
        modalMetadata = createFontStyle(14.sp, 1.3),
        leadEssaySerif = createBoldStyle(16.sp, 1.3),
        largeCardTitle = current.largeCardTitle,
        smallCardTitle = current.smallCardTitle,
        collectionCardTitle = current.collectionCardTitle,
        cardSupportingText = current.cardSupportingText,
        salesBannerText = current.salesBannerText,
        largeCardSupportingText = current.largeCardSupportingText,
        smallCardSupportingText = current.smallCardSupportingText,
        largeCardDate = current.largeCardDate,
        largeCardBylineText = current.largeCardBylineText,
        navigationCardText = current.navigationCardText,
        pastPuzzleCardDay = current.pastPuzzleCardDay,
        pastPuzzleCardDate = current.pastPuzzleCardDate,
        cardProgressLabel = current.cardProgressLabel,
        baseTitle = current.baseTitle,
        baseSubtitle = current.baseSubtitle,
        baseBody1 = current.baseBody1,
        baseButtonText = current.baseButtonText,
        baseMetadata1 = current.baseMetadata1,
        baseMetadata2 = current.baseMetadata2,
        dayOfMonthNumber = current.dayOfMonthNumber,
        monthPicker = current.monthPicker,
        entitlementsHeaderFooter = current.entitlementsHeaderFooter,
        entitlementsHeaderFooterSemiBold = current.entitlementsHeaderFooterSemiBold,
        entitlementsFooterLink = current.entitlementsFooterLink,
        dialogButtons = current.dialogButtons,
        navTitle = current.navTitle,
        offlineBanner = current.offlineBanner,
        offlineBannerBold = current.offlineBannerBold,
        archiveDayOfWeekText = current.archiveDayOfWeekText,
        archiveDateText = current.archiveDateText,
        archiveTitle = current.bottomSheetTitleBarTitle,
        archiveSubtitle = current.bottomSheetTitleBarSubtitle,
        archivePaywallTitle = current.archivePaywallTitle,
        archivePaywallSubtitle = current.archivePaywallSubtitle,
        datePickerHeader = current.datePickerHeader,
        datePickerContent = current.datePickerContent,
        datePickerSelectedContent = current.datePickerSelectedContent,
        datePickerButtonText = current.datePickerButtonText,
    )
}

/**
 * Thin full-width rule between preview rows. Its modifier adds a LightGray background and leaves
 * Divider's own color and thickness at their defaults.
 */
@Composable
private fun Divide() {
    Divider(
        Modifier.background(color = androidx.compose.ui.graphics.Color.LightGray))
}

/**
 * Draws one sample line for most of the factory-built styles, each showing a label in that style,
 * so that weight, family, size and line height can be compared in one column. None of the
 * lightTypography-sourced styles are drawn here.
 */
@Composable
fun GamesThemeFontStylesPreview() {
    // Each GamesTheme.typography read below is LocalExtendedTypography.current at this point in
    // the tree. It therefore sees whatever the enclosing GamesTheme call provides, or the default
    // factory's styles otherwise.
    GamesTheme {
        // The background comes from MaterialTheme.colors, not from GamesTheme.colors.
        Column(Modifier.background(MaterialTheme.colors.background)) {
            // A Spacer with only padding has no content of its own, so 1.dp on each side makes a
            // 2.dp by 2.dp gap above the first row.
            Spacer(modifier = Modifier.padding(1.dp))
            // Each sample sits in a Row with 2.dp padding, and a Divide follows every sample
            // except the last.
            Row(Modifier.padding(2.dp)) {
                Text(
                    "leadEssay",
                    style = GamesTheme.typography.leadEssay.textStyle
                )
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text("leadTeaser", style = GamesTheme.typography.leadTeaser.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text("headline", style = GamesTheme.typography.headline.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                // The label differs from the field name. The style drawn is bodyDefault: 16.sp
                // Medium with a 17.6.sp line height.
                Text("bodyBold", style = GamesTheme.typography.bodyDefault.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text("body", style = GamesTheme.typography.body.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text("smallBody", style = GamesTheme.typography.smallBody.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                // A 0.9 factor on 18.sp text gives a 16.2.sp line height, so wrapped lines sit
                // closer together than the font size.
                Text("subheadline", style = GamesTheme.typography.subHeadline.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text(
                    text = "standardText",
                    style = GamesTheme.typography.standardText.textStyle,
                )
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text(
                    "lateNumber",
                    style =
                    GamesTheme.typography.lateNumber.textStyle
                )
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text(
                    "metaHeadline",
                    style = GamesTheme.typography.metaHeadline.textStyle,
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // Two Texts with weight 1f split the row's width equally, which puts
                // metaDescription and finish side by side. Both are 10.sp with 0.9.sp spacing.
                // They differ only in finish's 1.1 factor, which gives an 11.sp line height
                // against 10.sp.
                Text("metaDescription", modifier = Modifier.weight(1f),
                    style = GamesTheme.typography.metaDescription.textStyle)
                // Only .textStyle reaches Text here, so the Casing.AllUpper held beside it in
                // NytTextStyle is not part of what is passed.
                Text("finish", modifier = Modifier.weight(1f),
                    style = GamesTheme.typography.finish.textStyle)
            }
            Divide()
            Row(Modifier.padding(2.dp)) {
                Text(
                    "menuTeaser",
                    style = GamesTheme.typography.menuTeaser.textStyle
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // weight(1f) makes the Text take the row's width left after padding; with a single
                // child, that is the whole row.
                Text(
                    "menuCard",
                    style = GamesTheme.typography.menuCards.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "modal",
                    style = GamesTheme.typography.modal.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "messageBody",
                    style = GamesTheme.typography.messageBody.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // A plain label in the default Text style, followed by a field that renders the
                // style under test.
                Text("modalNameEntry")
                // onValueChange discards edits and value is a constant, so the field keeps showing
                // the same text. It renders modalNameEntry, which is 16.sp Bold with a 20.8.sp
                // line height.
                BasicTextField(
                    value = "modalNameEntry",
                    onValueChange = {},
                    textStyle =
                    GamesTheme.typography.modalNameEntry.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "modalButton",
                    style = GamesTheme.typography.modalButton.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "menuLabels",
                    style = GamesTheme.typography.menuLabels.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "menuOptions",
                    style = GamesTheme.typography.menuOptions.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "mediumDefault",
                    style = GamesTheme.typography.mediumDefault.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "boldDefault",
                    style = GamesTheme.typography.boldDefault.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // The underlined sample: 20.sp Bold in fourWeightFamily with a 24.sp line height,
                // plus the underline added by underlined().
                Text(
                    "regularIconLabel",
                    style = GamesTheme.typography.regularIconLabel.textStyle,
                    modifier = Modifier.weight(1f),
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "iconLabelActive",
                    style = GamesTheme.typography.iconLabelActive.textStyle,
                    modifier = Modifier.weight(1f),
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "appHeader",
                    style = GamesTheme.typography.appHeader.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "headlineMenuOpen",
                    style = GamesTheme.typography.headlineMenuOpen.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            // A Surface instead of a Row, so no weight applies. The rectangle takes the Surface's
            // default Material colors, and the Text's 8.dp padding frames the sample inside it.
            Surface(modifier = Modifier.padding(2.dp), shape = RectangleShape) {
                Text(
                    "buttonText",
                    style = GamesTheme.typography.buttonText.textStyle,
                    modifier = Modifier.padding(8.dp)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "regularText",
                    style = GamesTheme.typography.regularText.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "menuTitle",
                    style = GamesTheme.typography.menuTitle.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // menuToggle is 24.sp Bold in twoWeightFamily with a 26.4.sp line height.
                Text(
                    "menuToggle",
                    style = GamesTheme.typography.menuToggle.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "menuIcon",
                    style = GamesTheme.typography.menuIcon.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            // headlineOptions is 36.sp Normal in twoWeightFamily, with its line height equal to
            // the font size.
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "headlineOptions",
                    style = GamesTheme.typography.headlineOptions.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // mediumRichText is 20.sp Medium with a 24.sp line height and 0.5.sp letter
                // spacing, the widest spacing among the factory-built styles.
                Text(
                    "mediumRichText",
                    style = GamesTheme.typography.mediumRichText.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "modalMetadataLabel",
                    style = GamesTheme.typography.modalMetadataLabel.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                Text(
                    "modalMetadata",
                    style = GamesTheme.typography.modalMetadata.textStyle,
                    modifier = Modifier.weight(1f)
                )
            }
            Divide()
            Row(modifier = Modifier.padding(2.dp)) {
                // The last sample, so no Divide follows it. leadEssaySerif is 16.sp SemiBold in
                // fourWeightFamily with a 20.8.sp line height.
                Text(
                    text = "leadEssaySerif",
                    style = GamesTheme.typography.leadEssaySerif.textStyle,
                )
            }
        }
    }
}
