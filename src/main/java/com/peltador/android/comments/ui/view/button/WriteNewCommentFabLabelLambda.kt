/*
 * This top-level ChoiceActionHandler uses layer id 2 and is typed as Function2<Composer, Int,
 * Unit>, so callers invoke it with a Composer and an Int.
 */
package com.peltador.android.comments.ui.view.button

import androidx.compose.runtime.Composer
import unnamed.ChoiceActionHandler

val WriteNewCommentFabLabelLambda: Function2<Composer, Int, Unit> = ChoiceActionHandler(layerId = 2)
