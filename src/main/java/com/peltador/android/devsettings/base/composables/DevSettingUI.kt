/*
 * Describes an optional composable slot for a dev setting. ComposableWrapper supplies content,
 * while EMPTY keeps the null default, so callers can check content for null before drawing
 * anything.
 */
package com.peltador.android.devsettings.base.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

sealed interface DevSettingUI {

    class ComposableWrapper(override val content: @Composable () -> Unit) : DevSettingUI

    object EMPTY : DevSettingUI

    /**
     * Null is the default, and only ComposableWrapper overrides it with real content.
     */
    val content: (@Composable () -> Unit)? get() = null

    companion object {
        /**
         * Draws the vector with no content description and 12dp of end padding, which keeps it
         * apart from whatever follows in the row.
         */
        fun wrapIcon(vector: ImageVector) = ComposableWrapper(content = { Icon(vector, contentDescription = null, modifier = Modifier.padding(PaddingValues(end = 12.dp))) })
    }
}
