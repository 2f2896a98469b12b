/*
 * Pairs markdown text with a banner action; hasAction is false only for BannerAction.None.
 */
package com.peltador.crosswords.features.home.models

import com.peltador.games.features.home.models.BannerAction

import com.peltador.games.designsystem.components.text.MarkdownString

data class Banner(val markdownText: MarkdownString, val action: BannerAction) {
    val hasAction: Boolean = (action != BannerAction.None)
}
