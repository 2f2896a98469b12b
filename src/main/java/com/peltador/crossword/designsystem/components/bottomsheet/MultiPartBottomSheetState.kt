package com.peltador.crossword.designsystem.components.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Start of class MultiPartBottomSheetState
public class MultiPartBottomSheetState<Sheet> {
    // Start of property modalSheetState
    /** Assigned by the composable that owns the sheet, before it calls show or hide. */
    lateinit var modalSheetState: ModalBottomSheetState
    // End of property modalSheetState
    
    public fun show(scope: CoroutineScope): Unit {
        // show and hide suspend while the sheet animates, so they need a coroutine; cancelling the
        // scope stops the animation.
        scope.launch {
            modalSheetState.show()
        }
    }

    
    /**
     * Launches in the given scope and returns at once; the sheet may still be visible when this
     * returns.
     */
    public fun hide(scope: CoroutineScope): Unit {
        scope.launch {
            modalSheetState.hide()
        }
    }

    
}
// End of class MultiPartBottomSheetState
