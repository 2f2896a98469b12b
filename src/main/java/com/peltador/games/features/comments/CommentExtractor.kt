/*
 * Declares an abstract class whose companion holds one private regex.
 */
package com.peltador.games.features.comments

import kotlin.text.Regex

abstract class CommentExtractor {
    companion object {
        /**
         * Matches any run of non-digit characters, including an empty run.
         */
        private val numericRegex = Regex("[^0-9]*")
    }
}
