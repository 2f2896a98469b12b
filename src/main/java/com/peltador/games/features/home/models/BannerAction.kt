/*
 * Banner actions; None makes Banner.hasAction false, and Subscribe makes it true.
 */
package com.peltador.games.features.home.models

enum class BannerAction {
    None,
    Subscribe
}
