package com.peltador.android.growthui.common.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLTypographyTokens
import com.peltador.android.tpl.bodyTypography
import com.peltador.android.tpl.headlineTypography
import com.peltador.android.tpl.labelTypography
import com.peltador.android.tpl.typography.TPLTypography
import com.peltador.crossword.R

/**
 * Typography for Growth UI module.
 *
 * Combines the Material typography with TPL typography values and plain text styles
 * built on [NYTFontFamily].
 */
data class GrowthUITypography(
    val materialTypography: Typography = Typography(),

    val tabTextStyle: TPLTypography.Total = labelTypography(16.sp),

    // Product button text: 18sp Bold
    val productButtonTextStyle: TPLTypography.Total =
        TPLTypography.Total(18.sp, NYTFontFamily.body, FontWeight(700), false),

    val loginBarTextStyle: TextStyle =
        TextStyle(fontWeight = FontWeight.Bold, fontFamily = NYTFontFamily.body, textAlign = TextAlign.Start),
    val contentTextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = NYTFontFamily.body),
    val mediumTextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontFamily = NYTFontFamily.body),
    val lightCheltTextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Light, fontFamily = NYTFontFamily.cheltenham),
    val mediumCheltTextStyle: TextStyle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.font_nyt_cheltenham_medium))
    ),
    val boldTextStyle: TextStyle = TextStyle(fontWeight = FontWeight.Bold, fontFamily = NYTFontFamily.body),

    val headlineAATextStyle: TPLTypography.Total =
        TPLTypography.Total(28.sp, NYTFontFamily.cheltenham, FontWeight(400), false),
    val subheadlineAATextStyle: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NYTFontFamily.body,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp
    ),

    val headlineTextStyle: TPLTypography.Total = headlineTypography(32.sp),
    val subheadlineTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NYTFontFamily.body,
        textAlign = TextAlign.Center
    ),

    val valuePropTitleTextStyle: TPLTypography = TPLTypographyTokens.TitleBoldSize20,
    val valuePropTextStyle: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NYTFontFamily.body,
        lineHeight = 21.sp
    ),

    // Post-auth screen text styles
    val postAuthHeader: TPLTypography.Total = bodyTypography(18.sp),
    val postAuthHeaderTextAlignment: TextAlign = TextAlign.Center,
    val postAuthHeaderAccount: TPLTypography.Total = labelTypography(18.sp),
    val postAuthDescription: TPLTypography.Total =
        TPLTypography.Total(24.sp, NYTFontFamily.body, FontWeight(300), false),
    val postAuthProduct: TPLTypography.Total = labelTypography(22.sp),
    val postAuthProductDescription: TPLTypography.Total = bodyTypography(14.sp),
    val postAuthToggleLabel: TPLTypography.Total = labelTypography(14.sp),
    val postAuthPricingCaption: TextStyle = TextStyle(fontSize = 12.sp, fontFamily = NYTFontFamily.body),

    val nytButtonTextStyle: TPLTypography = TPLTypographyTokens.SubtitleBoldSize16,

    // Product content screen text styles
    val productContentHeaderStyle: TPLTypography.Total =
        TPLTypography.Total(18.sp, NYTFontFamily.body, FontWeight(700), false),
    val productContentDescriptionStyle: TPLTypography.Total = bodyTypography(15.sp),
    val productContentSubtextStyle: TPLTypography.Total = bodyTypography(10.sp),
    val productContentLabelStyle: TPLTypography = TPLTypographyTokens.CaptionBoldSize14
)
