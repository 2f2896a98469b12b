package com.peltador.android.comments.ui.util

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Regex pattern for identifying leading `<br>` tags in the comment body.
 */
val leadingBreakRegex = Regex("^(?:\\s*<br\\s*/?>\\s*)+", RegexOption.IGNORE_CASE)

/**
 * Regex pattern for identifying two or more trailing `<br>` tags in the comment body.
 */
val trailingBreakRegex =
    Regex("(?:\\s*<br\\s*/?>\\s*){2,}$", RegexOption.IGNORE_CASE)

/**
 * Regex pattern for identifying sequences of two or more `<br>` tags in the comment body.
 */
val breakRunRegex = Regex("(?:\\s*<br\\s*/?>\\s*){2,}", RegexOption.IGNORE_CASE)
