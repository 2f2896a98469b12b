/*
 * Opens a bottom sheet dialog fully expanded and, through skipCollapsed, lets a downward drag hide
 * it rather than stop at a collapsed height.
 */
@file:JvmName("ComposeContentBottomSheetKt")

package com.peltador.games.core.compose

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun setupBottomSheet(dialog: BottomSheetDialog) {
    configureBottomSheet(dialog)
}

private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
    val behavior = bottomSheetDialog.behavior
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.skipCollapsed = true
}
