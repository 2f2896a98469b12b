/*
 * Holds one menu entry: its type, icon, label string resource and test tag. Every default
 * describes a flag entry.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.peltador.crossword.R

data class KebabMenuItem(
    val kebabMenuType: KebabMenuType = KebabMenuType.FLAG,
    val imageVector: ImageVector,
    @StringRes val id: Int = R.string.comments_screen_flag_button,
    val testTag: String = "Flag Button"
){

}
