package com.peltador.games.integrations.et2.compose

/**
 * Where the bonus puzzle paywall (the truncator) stands: [gameName] goes into the subscribe CTA's
 * module name ("gamesBonus<gameName>TruncatorPaywallSubscribeCTA"), [regionName] is the event's
 * label.
 */
enum class BonusPuzzleTruncatorPaywallRegion(val gameName: String, val regionName: String) {
    MiniPage("Mini", "mini-page"),
    XwdMonthly("Crossword", "xwd-monthly"),
    XwdStandard("Crossword", "xwd-standard"),
    XwdEasy("Crossword", "xwd-easy"),
    MidiPage("Midi", "midi-page"),
}
