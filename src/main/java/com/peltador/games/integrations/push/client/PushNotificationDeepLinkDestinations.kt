/*
 * Holds the destination paths, without scheme or "games/" prefix, that isSupportedPushUrl accepts
 * as push targets.
 */
package com.peltador.games.integrations.push.client

internal object PushNotificationDeepLinkDestinations {
    val deepLinkDestinations =
        setOf(
            "strands",
            "spelling-bee",
            "tiles",
            "sudoku",
            "letter-boxed",
            "subscribe",
            "login",
            "create_account",
            "account",
            "wordle",
            "connections",
            "packs",
            "featured",
            "mini",
            "midi",
            "friends",
            "me",
            "pips",
            "profile/edit",
            "create/wordle",
            "bonus/hub",
        )

    /**
     * Only these games accept an "/archive" suffix.
     */
    val archiveDestinations =
        setOf(
            "wordle",
            "connections",
            "strands",
        )
}
