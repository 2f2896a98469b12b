/*
 * Typography helpers that each turn a size into a TPLTypography.Total with a fixed typeface and
 * weight and allCaps set to false. Callers choose only the size, so a given helper always yields
 * the same face and weight.
 */
package com.peltador.android.tpl

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Uses the medium typeface at weight 500.
 */
fun mediumTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.mediumTypeface,
    fontWeight = FontWeight(500),
    allCaps = false
)

/**
 * Uses the same typeface as mediumTypography, and only the weight differs: 600 instead of 500.
 */
fun semiBoldTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.mediumTypeface,
    fontWeight = FontWeight(600),
    allCaps = false
)

/**
 * Uses the light typeface at weight 300.
 */
fun lightTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.lightTypeface,
    fontWeight = FontWeight(300),
    allCaps = false
)

/**
 * Uses the bold typeface at weight 700, the same numeric weight as FontWeight.Bold in
 * headlineTypography.
 */
fun boldTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.boldTypeface,
    fontWeight = FontWeight(700),
    allCaps = false
)

/** Headlines: the headline face, bold, as the theme's headline tokens. */
fun headlineTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.headline,
    fontWeight = FontWeight.Bold,
    allCaps = false
)

/** Body text: the body face, regular, as PlaybookTypographyTokens.bodyTypography. */
fun bodyTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.body,
    fontWeight = FontWeight.Normal,
    allCaps = false
)

/** Labels: the label face, semi-bold, as the theme's label tokens. */
fun labelTypography(size: TextUnit) = TPLTypography.Total(
    fontSize = size,
    fontFamily = NYTFontFamily.labelFamily,
    fontWeight = FontWeight.SemiBold,
    allCaps = false
)
