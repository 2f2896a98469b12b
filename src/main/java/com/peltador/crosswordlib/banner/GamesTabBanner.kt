/*
 * Holds the resolved banner text, a color resource ID and an optional button label.
 */
package com.peltador.crosswordlib.banner

data class GamesTabBanner(
    val bannerMessage: String,
    val userNotSubscribedColor: Int,
    val bannerSubscribeButton: String?
)
