/*
 * Lists the styles a token's style set can contain.
 */
package com.peltador.games.designsystem.components.text

enum class MarkdownStyle {
    Bold, SemiBold, Italic, Underline
}
