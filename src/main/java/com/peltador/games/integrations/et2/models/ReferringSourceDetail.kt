/*
 * Detail texts for referring sources; detail is the string stored in ReferringSourceData.
 */
package com.peltador.games.integrations.et2.models

enum class ReferringSourceDetail(val detail: String) {
    Puzzle("puzzle ready push")
}
