/*
 * Pairs string resource IDs for a survey's title and its URL.
 */
package com.peltador.games.core

import androidx.annotation.StringRes

data class BonusFeedbackSurvey(
    @StringRes val titleRes: Int,
    @StringRes val iterateUrl: Int
)
