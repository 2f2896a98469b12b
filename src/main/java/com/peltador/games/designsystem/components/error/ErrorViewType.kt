/*
 * Describes the two kinds of error screen, each pairing a raw animation resource with description
 * and button string resources. Because the interface is sealed, callers can match on both variants
 * exhaustively.
 */
package com.peltador.games.designsystem.components.error

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.peltador.crossword.R

sealed interface ErrorViewType {

    @get:RawRes
    val animationResId: Int

    @get:StringRes
    val actionButtonTextId: Int

    @get:StringRes
    val descriptionTextId: Int

    data class OfflineType(
        @StringRes override val descriptionTextId: Int = R.string.offline_error,
        @StringRes override val actionButtonTextId: Int = R.string.error_view_try_again,
    ) : ErrorViewType {
        /**
         * Declared in the class body, so it is fixed per variant and left out of the data class's
         * equals, copy and toString.
         */
        @RawRes
        override val animationResId = R.raw.offline_error_icon_animation
    }

    data class GenericType(
        @StringRes override val descriptionTextId: Int = R.string.generic_error_message,
        @StringRes override val actionButtonTextId: Int = R.string.error_view_try_again,
    ) : ErrorViewType {
        @RawRes
        override val animationResId = R.raw.generic_error_icon_animation
    }
}
