/*
 * Describes how one expansion game card is styled and labeled, with color strings, badge text,
 * image URL, title and subtitle.
 */
package com.peltador.crossword.data.library.networking.models.games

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
