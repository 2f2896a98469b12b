/*
 * Four states a PackPreview's status can take: two carry a puzzle count, while Completed and Free
 * carry no data.
 */
package com.peltador.games.features.packs.model

sealed class PackPreviewStatus {
    data class PuzzlesCount(val count: Int): PackPreviewStatus()
    data class PuzzlesCountToComplete(val count: Int): PackPreviewStatus()
    object Completed: PackPreviewStatus()
    object Free: PackPreviewStatus()
}
