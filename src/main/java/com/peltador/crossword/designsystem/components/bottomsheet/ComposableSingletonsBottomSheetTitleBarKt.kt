package com.peltador.crossword.designsystem.components.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds one shared title bar lambda, so every caller gets the same instance instead of a new one
 * per recomposition. It shows the packs title and stats with an empty subtitle and a close action
 * that does nothing.
 */
object ComposableSingletonsBottomSheetTitleBarKt {
    // Start of property title bar lambda
    val titleBarLambda: @Composable (() -> Unit) = {
        val onClose: () -> Unit = { /* no-op */ }
        val stats: String = ("Pick a themed bundle of puzzles to solve!")
        val subtitle: String = ("")
        val title: String = ("The Crossword Packs")
        Column{
            // Title bar with sample texts; the last parameter keeps its default.
           
            bottomSheetTitleBar(
                title = title,
                onClose = onClose,
                stats = stats,
                subtitle = subtitle
            )
        
             // Start of composable Spacer
         
        Spacer(
            modifier = Modifier
                .height(20.dp)
                .width(100.dp)
                .background(Color.Transparent)
        )
        // End of composable Spacer
    
        }}
    // End of property title bar lambda
}
