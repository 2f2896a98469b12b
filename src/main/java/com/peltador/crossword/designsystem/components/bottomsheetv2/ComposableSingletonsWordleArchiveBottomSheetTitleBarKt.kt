package com.peltador.crossword.designsystem.components.bottomsheetv2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.peltador.crossword.designsystem.R

/**
 * Holds one shared archive title bar lambda that passes the Wordle archive icon resource. The
 * spacer below is 20 dp tall and fills the width, unlike the 100 dp fixed-width spacer in the
 * packs version, so it stretches with the column.
 */
object ComposableSingletonsWordleArchiveBottomSheetTitleBarKt {
    // Start of property title bar lambda
    val titleBarLambda: @Composable (() -> Unit) = {
        val onClose: () -> Unit = { /* no-op */ }
        val stats: String = ("Choose a puzzle by date.")
        val subtitle: String = ("")
        val title: String = ("Wordle archive")
        Column{
            // Title bar with sample texts and icon; the last parameter keeps its default.
        
            wordleArchiveBottomSheetTitleBar(
                title = title,
                onClose = onClose,
                stats = stats,
                subtitle = subtitle,
                iconResId = R.drawable.ic_wordle_archive
            )
        
 
        
        
             // Start of composable Spacer
         
        Spacer(
            modifier = Modifier
                .height(20.dp)
                .fillMaxWidth()
                .background(Color.Transparent)
        )
        // End of composable Spacer
    
        }}
    // End of property title bar lambda
}
