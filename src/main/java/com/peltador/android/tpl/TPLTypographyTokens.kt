/*
 * Builds a fixed set of Compose text styles and TPLTypography values, all held as vals of one
 * object and created together the first time the object is accessed. Each TextStyle pairs a
 * NYTFontFamily family with a weight, an sp size and an em line height, and some also set letter
 * spacing. Because the line height is in em, it scales with the font size. The later Total, UISize
 * and Scale values pass only a size, a family, a weight and a boolean flag, with no line height or
 * spacing. Only the capitalised vals are visible outside the object; every lowercase one is
 * private.
 */
package com.peltador.android.tpl

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Text styles and typography totals built from the NYT font families.
 */
object TPLTypographyTokens {

    // Body styles, regular weight
    private val bodySize12 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 1.3.em,
    )

    /**
     * An em line height is a multiple of this style's own font size, so 14.sp at 1.3.em gives a
     * line box of 18.2sp.
     */
    private val bodySize14 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 1.3.em,
    )

    /**
     * 16.sp × 1.3 gives a 20.8sp line height.
     */
    private val bodySize16 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 1.3.em,
    )

    /**
     * 18.sp × 1.3 gives 23.4sp.
     */
    private val bodySize18 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 1.3.em,
    )

    /**
     * From 20sp the regular body ratio drops to 1.2, so 20.sp × 1.2 gives a 24sp line height
     * rather than 26sp.
     */
    private val bodySize20 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 1.2.em,
    )

    // Body styles, bold weight
    private val bodyBoldSize12 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 12.sp,
        lineHeight = 1.3.em,
    )

    /**
     * Public. W700 is the same weight as FontWeight.Bold, so this matches the bold UI styles in
     * weight but uses the body family.
     */
    val BodyBoldSize14 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 14.sp,
        lineHeight = 1.3.em,
    )

    /**
     * Public; 16.sp × 1.3 gives a 20.8sp line height.
     */
    val BodyBoldSize16 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 16.sp,
        lineHeight = 1.3.em,
    )

    private val bodyBoldSize18 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 18.sp,
        lineHeight = 1.3.em,
    )

    /**
     * The bold body styles also switch to a 1.2 ratio at 20sp, giving a 24sp line height here.
     */
    private val bodyBoldSize20 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 20.sp,
        lineHeight = 1.2.em,
    )

    /**
     * 22.sp × 1.2 gives 26.4sp.
     */
    private val bodyBoldSize22 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 22.sp,
        lineHeight = 1.2.em,
    )

    /**
     * Public; 24.sp × 1.2 gives a 28.8sp line height.
     */
    val BodyBoldSize24 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 24.sp,
        lineHeight = 1.2.em,
    )

    private val bodyBoldSize28 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 28.sp,
        lineHeight = 1.2.em,
    )

    /**
     * 32.sp × 1.2 gives 38.4sp.
     */
    private val bodyBoldSize32 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 32.sp,
        lineHeight = 1.2.em,
    )

    /**
     * Large sizes get a tighter ratio: 48.sp × 1.1 gives 52.8sp.
     */
    private val bodyBoldSize48 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 48.sp,
        lineHeight = 1.1.em,
    )

    /**
     * At 1.0.em the line box equals the font size, 56sp, with no extra leading.
     */
    private val bodyBoldSize56 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.W700,
        fontSize = 56.sp,
        lineHeight = 1.0.em,
    )

    // Interim body styles
    private val interimBodyRegularSize16 = TextStyle(
        fontFamily = NYTFontFamily.interimBodyFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 1.15.em,
    )

    /**
     * interimBodyFamily is read as a property, whereas bodyFamily() is called. The weight is Bold,
     * and 18.sp × 1.15 gives 20.7sp.
     */
    private val interimBodyRegularSize18 = TextStyle(
        fontFamily = NYTFontFamily.interimBodyFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 1.15.em,
    )

    // UI styles
    private val uiRegularSize11 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        lineHeight = 1.25.em,
        letterSpacing = 0.1.em
    )

    /**
     * SemiBold is W600, lighter than the Bold used by the larger UI styles. Like uiRegularSize11,
     * this style takes its family from bodyFamily() rather than uiFamily(). Letter spacing is also
     * in em, so 0.1.em at 11sp adds 1.1sp between characters.
     */
    private val uiBoldSize11 = TextStyle(
        fontFamily = NYTFontFamily.bodyFamily(),
        fontWeight = FontWeight.SemiBold,
        fontSize = 11.sp,
        lineHeight = 1.25.em,
        letterSpacing = 0.1.em
    )

    /**
     * This is the first style here built on uiFamily(). Its 0.01.em spacing adds 0.16sp per
     * character at 16sp.
     */
    private val uiRegularSize16 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 1.2.em,
        letterSpacing = 0.01.em
    )

    /**
     * W400 is the same weight as FontWeight.Normal, so this differs from uiRegularSize16 only in
     * size.
     */
    private val uiRegularSize18 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 18.sp,
        lineHeight = 1.2.em,
        letterSpacing = 0.01.em
    )

    /**
     * No letterSpacing is given, so the TextStyle leaves it unspecified. 24.sp × 1.15 gives
     * 27.6sp.
     */
    private val uiRegularSize24 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 24.sp,
        lineHeight = 1.15.em,
    )

    private val uiRegularSize28 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 28.sp,
        lineHeight = 1.15.em,
    )

    /**
     * Same metrics as uiRegularSize16, but at Bold weight.
     */
    private val uiBoldSize16 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 1.2.em,
        letterSpacing = 0.01.em
    )

    private val uiBoldSize18 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 1.2.em,
        letterSpacing = 0.01.em
    )

    /**
     * This is the largest bold UI style that keeps the 0.01.em spacing (0.2sp here). 20.sp × 1.15
     * gives 23sp.
     */
    private val uiBoldSize20 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.01.em
    )

    /**
     * From 22sp up, the bold UI styles set no letter spacing.
     */
    private val uiBoldSize22 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 1.15.em,
    )

    private val uiBoldSize28 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        lineHeight = 1.15.em,
    )

    private val uiBoldSize32 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        lineHeight = 1.15.em,
    )

    /**
     * 36.sp × 1.15 gives 41.4sp.
     */
    private val uiBoldSize36 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        lineHeight = 1.15.em,
    )

    /**
     * The ratio tightens to 1.1 at 40sp, giving a 44sp line height.
     */
    private val uiBoldSize40 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 40.sp,
        lineHeight = 1.1.em,
    )

    /**
     * 48.sp × 1.1 gives 52.8sp.
     */
    private val uiBoldSize48 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Bold,
        fontSize = 48.sp,
        lineHeight = 1.1.em,
    )

    // Interim UI styles
    private val interimUIRegularSize24 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Light,
        fontSize = 24.sp,
        lineHeight = 1.15.em,
    )

    /**
     * Medium is W500. Only the 24sp interim style above uses Light (W300).
     */
    private val interimUIRegularSize28 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
        lineHeight = 1.15.em,
    )

    /**
     * The arguments are named, so giving lineHeight before fontSize has no effect on the result.
     */
    private val interimUIRegularSize32 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Medium,
        lineHeight = 1.15.em,
        fontSize = 32.sp,
    )

    /**
     * 48.sp × 1.1 gives 52.8sp.
     */
    private val interimUIRegularSize48 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Medium,
        lineHeight = 1.1.em,
        fontSize = 48.sp,
    )

    /**
     * 1.0.em makes the line height equal the 56sp font size.
     */
    private val interimUIRegularSize56 = TextStyle(
        fontFamily = NYTFontFamily.uiFamily(),
        fontWeight = FontWeight.Medium,
        lineHeight = 1.0.em,
        fontSize = 56.sp,
    )

    // Compact UI styles
    private val compactSize18 = TextStyle(
        fontFamily = NYTFontFamily.compactFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.0025.em,
    )

    /**
     * 0.0025.em of spacing at 20sp adds 0.05sp per character.
     */
    private val compactSize20 = TextStyle(
        fontFamily = NYTFontFamily.compactFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.0025.em,
    )

    private val compactSize22 = TextStyle(
        fontFamily = NYTFontFamily.compactFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.0025.em,
    )

    /**
     * At 24sp the same spacing adds 0.06sp.
     */
    private val compactSize24 = TextStyle(
        fontFamily = NYTFontFamily.compactFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 24.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.0025.em,
    )

    /**
     * 36.sp × 1.15 gives 41.4sp.
     */
    private val compactSize36 = TextStyle(
        fontFamily = NYTFontFamily.compactFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        lineHeight = 1.15.em,
        letterSpacing = 0.0025.em,
    )

    /**
     * This is the only style on compactDisplayFamily rather than compactFamily. It also sets no
     * letter spacing, unlike the smaller compact styles.
     */
    private val compactSize56 = TextStyle(
        fontFamily = NYTFontFamily.compactDisplayFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 56.sp,
        lineHeight = 1.1.em,
    )

    // Content primary styles
    private val contentPrimarySize14 = TextStyle(
        fontFamily = NYTFontFamily.contentFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 14.sp,
        lineHeight = 1.39.em,
    )

    /**
     * The content styles use the loosest ratio here: 16.sp × 1.39 gives 22.24sp.
     */
    private val contentPrimarySize16 = TextStyle(
        fontFamily = NYTFontFamily.contentFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 16.sp,
        lineHeight = 1.39.em,
    )

    /**
     * 18.sp × 1.39 gives 25.02sp.
     */
    private val contentPrimarySize18 = TextStyle(
        fontFamily = NYTFontFamily.contentFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 18.sp,
        lineHeight = 1.39.em,
    )

    /**
     * At 20sp the ratio rises to 1.5, giving 30sp.
     */
    private val contentPrimarySize20 = TextStyle(
        fontFamily = NYTFontFamily.contentFamily(),
        fontWeight = FontWeight.W400,
        fontSize = 20.sp,
        lineHeight = 1.5.em,
    )

    // Typography totals
    private val contentPrimaryRegularSize18 =
        TPLTypography.Total(18.sp, NYTFontFamily.contentFamily(), FontWeight.W400, false)

    /**
     * The Total arguments are positional: size, family, weight, then the boolean flag. Unlike
     * contentPrimarySize20, no line height is passed.
     */
    private val contentPrimaryRegularSize20 =
        TPLTypography.Total(20.sp, NYTFontFamily.contentFamily(), FontWeight.W400, false)

    /**
     * Both entries repeat the arguments of contentPrimaryRegularSize18 and 20 but are constructed
     * separately. Because they are passed positionally, swapping them changes which UISize
     * parameter gets which size.
     */
    private val contentPrimaryUISize = TPLTypography.UISize(
        TPLTypography.Total(18.sp, NYTFontFamily.contentFamily(), FontWeight.W400, false),
        TPLTypography.Total(20.sp, NYTFontFamily.contentFamily(), FontWeight.W400, false),
    )

    /**
     * Public. The size, family and weight match the private TextStyle bodySize12, but without its
     * 1.3.em line height.
     */
    val BodyRegularSize12 =
        TPLTypography.Total(12.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false)

    /**
     * Public; same size, family and weight as bodySize14.
     */
    val BodyRegularSize14 =
        TPLTypography.Total(14.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false)

    /**
     * Public; same size, family and weight as bodySize16.
     */
    val BodyRegularSize16 =
        TPLTypography.Total(16.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false)

    private val bodyRegularSize18 =
        TPLTypography.Total(18.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false)

    private val bodyRegularSize20 =
        TPLTypography.Total(20.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false)

    /**
     * Five body Totals are passed positionally in ascending order from 12sp to 20sp, repeating the
     * BodyRegular arguments as fresh instances. Reordering them changes which Scale parameter
     * receives each size.
     */
    private val bodyRegularScale = TPLTypography.Scale(
        TPLTypography.Total(12.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false),
        TPLTypography.Total(14.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false),
        TPLTypography.Total(16.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false),
        TPLTypography.Total(18.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false),
        TPLTypography.Total(20.sp, NYTFontFamily.bodyFamily(), FontWeight.Normal, false),
    )

    /**
     * Public. It has the same family, size and W700 weight as the private TextStyle
     * bodyBoldSize20, without its 1.2.em line height.
     */
    val TitleBoldSize20 =
        TPLTypography.Total(20.sp, NYTFontFamily.bodyFamily(), FontWeight.W700, false)

    /**
     * Public; it matches BodyBoldSize16 in family, size and weight.
     */
    val SubtitleBoldSize16 =
        TPLTypography.Total(16.sp, NYTFontFamily.bodyFamily(), FontWeight.W700, false)

    /**
     * Public; it matches BodyBoldSize14 in family, size and weight.
     */
    val CaptionBoldSize14 =
        TPLTypography.Total(14.sp, NYTFontFamily.bodyFamily(), FontWeight.W700, false)
}
