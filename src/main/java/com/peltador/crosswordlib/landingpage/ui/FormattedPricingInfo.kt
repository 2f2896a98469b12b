package com.peltador.crosswordlib.landingpage.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * Data class consisting of information about a specific pricing tier (monthly vs annual).
 * @property price formatted pricing (ex $8.25 / month)
 * @property caption Any additional information desired (ex $99 billed now, $99 after each year),
 */
data class FormattedPricingInfo(
    val price: AnnotatedString,
    val caption: String
)
