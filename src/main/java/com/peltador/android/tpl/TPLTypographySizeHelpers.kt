package com.peltador.android.tpl

import androidx.compose.ui.text.font.FontWeight
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Medium and semi-bold share the medium typeface and differ only in the weight requested.
 */
fun mediumTypography(size: Long) = TPLTypography.Total(
    size = size,
    typeface = NYTFontFamily.mediumTypeface,
    weight = FontWeight(500),
    isCondensed = false
)

fun semiBoldTypography(size: Long) = TPLTypography.Total(
    size = size,
    typeface = NYTFontFamily.mediumTypeface,
    weight = FontWeight(600),
    isCondensed = false
)

/**
 * Each helper pairs a typeface with its matching numeric weight, e.g. light uses 300 and bold 700;
 * none is condensed.
 */
fun lightTypography(size: Long) = TPLTypography.Total(
    size = size,
    typeface = NYTFontFamily.lightTypeface,
    weight = FontWeight(300),
    isCondensed = false
)

fun boldTypography(size: Long) = TPLTypography.Total(
    size = size,
    typeface = NYTFontFamily.boldTypeface,
    weight = FontWeight(700),
    isCondensed = false
)
