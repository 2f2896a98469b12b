/*
 * Pairs an enter and an exit transition as one value that can be compared.
 */
package com.peltador.android.tpl.dialog

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class DialogTransitionSpec(val enter: EnterTransition, val exit: ExitTransition)
