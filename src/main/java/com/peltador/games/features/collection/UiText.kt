/*
 * Models UI text as a sealed type; ResourceString carries an Android string resource ID.
 */
package com.peltador.games.features.collection

import androidx.annotation.StringRes
import com.peltador.crossword.R

sealed class UiText {
    data class ResourceString(@StringRes val resId: Int) : UiText()
}
