/*
 * Describes how one expansion game is shown: its colors, badge text, image URL, title and
 * subtitle, all as non-null strings.
 */
package com.peltador.crossword.rest.models

import androidx.annotation.Keep

@Keep
data class ExpansionGameDisplay(
    val backgroundColor: String,
    val badgeColor: String,
    val badgeText: String,
    val badgeTextColor: String,
    val imgUrl: String,
    val subtitle: String,
    val subtitleColor: String,
    val title: String,
    val titleColor: String
)
