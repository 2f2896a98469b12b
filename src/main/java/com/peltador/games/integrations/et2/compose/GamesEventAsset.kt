/*
 * Defines the games app's fixed analytics assets as singletons of one sealed class, plus a
 * per-instance asset for bonus puzzles. Every subclass here sets only type, section or both. The
 * constructor packs all five fields into the Mappable given to EventAsset, and unset fields go in
 * as null.
 */
package com.peltador.games.integrations.et2.compose

import com.peltador.android.eventtracker.model.EventAsset
import com.peltador.android.eventtracker.model.Mappable

/**
 * Only section is kept as a property, so senders can reuse it as the home sender does with
 * Home.section; the other arguments live only in the map, with imageUri under "image_uri".
 */
sealed class GamesEventAsset(
    type: String? = null,
    val section: String? = null,
    view: String? = null,
    channel: String? = null,
    imageUri: String? = null,
) : EventAsset(
    data = Mappable(
        "type" to type,
        "section" to section,
        "view" to view,
        "channel" to channel,
        "image_uri" to imageUri,
    ),
) {
    /**
     * Its section "games-app-home" is the element section that the home-tab sender attaches to
     * several taps.
     */
    object Home : GamesEventAsset(type = "home", section = "games-app-home")
    object CrosswordWelcomePage : GamesEventAsset(section = "game-page")
    object MiniWelcomePage : GamesEventAsset(section = "mini-page")
    object MidiWelcomePage : GamesEventAsset(section = "midi-page")
    object DailyPacksBottomSheet : GamesEventAsset(section = "xw-packs")
    object MiniPacksBottomSheet : GamesEventAsset(section = "minixw-packs")
    object SettingsPage : GamesEventAsset(type = "settings", section = "settings")
    object WordleArchive : GamesEventAsset(section = "wordle-archive")
    object ConnectionsArchive : GamesEventAsset(section = "connections-archive")
    object SpellingBeeArchive : GamesEventAsset(section = "spelling-bee-archive")
    object StrandsArchive : GamesEventAsset(section = "strands-archive")

    /**
     * The sections of the Me and Friends tabs are the contexts their senders give their elements.
     */
    object Me : GamesEventAsset(type = "me", section = "games-app-me")
    object Friends : GamesEventAsset(type = "friends", section = "games-app-friends")
    object SponsoredCollection : GamesEventAsset(section = "sponsored-collection")

    /** A bonus puzzle's page, its section the bonus variant key (e.g. bonus-xwd-easy). */
    class BonusPuzzlePage(variantKey: String) : GamesEventAsset(section = variantKey)

    object PostRegiOfferPage : GamesEventAsset(type = "post regi offer", section = "registration")

    object PostLoginOfferPage : GamesEventAsset(type = "post login offer", section = "login")

    object TCFBlockerCard : GamesEventAsset(type = "tcf blocker card", section = "privacy")
}
