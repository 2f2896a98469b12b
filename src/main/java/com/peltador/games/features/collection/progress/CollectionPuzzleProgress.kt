/*
 * Defines per-game progress for collections: a composable status line, null when there is none,
 * and win and loss checks.
 */
package com.peltador.games.features.collection.progress

import androidx.compose.runtime.Composable

public abstract class CollectionPuzzleProgress {
    @Composable
    public abstract fun statusText(): String?

    public abstract fun isWin(): Boolean

    public abstract fun isLoss(): Boolean
}
