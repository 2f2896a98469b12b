/*
 * Creates MarkdownString values and parses markup into MarkdownToken lists. It does this by
 * configuring a MarkdownTokenizer with one opening and closing character pair per style.
 */
@file:JvmName("MarkdownStringKt")

package com.peltador.games.designsystem.components.text

internal fun tokenizeMarkdown(contents: String) = buildTokens(contents)

fun String.markdown() = MarkdownString(this)

private fun buildTokens(input: String) = MarkdownTokenizer<MarkdownToken, MarkdownStyle>(
    { text, styleSet -> @Suppress("UNCHECKED_CAST") MarkdownToken(text, styleSet as Set<MarkdownStyle>) },
    StyleMapping(MarkdownStyle.Bold, '*', '*'),
    StyleMapping(MarkdownStyle.SemiBold, '`', '`'),
    StyleMapping(MarkdownStyle.Italic, '_', '_'),
    StyleMapping(MarkdownStyle.Underline, '[', ']')
).tokenize(input)
