package com.peltador.games.integrations.hybrid.rest

/** A hybrid page as the page service returns it: its HTML [content]. */
data class Page(val content: String)
