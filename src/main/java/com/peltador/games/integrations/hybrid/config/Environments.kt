package com.peltador.games.integrations.hybrid.config

/**
 * The web environments the games load from (written from the home's click handler: only the entry it
 * names); a dynamic game card's path is appended to the chosen one's url.
 */
enum class Environments(val url: String) {
    PROD("https://www.puzzles.example"),
}
