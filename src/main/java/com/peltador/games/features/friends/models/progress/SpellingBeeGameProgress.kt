/*
 * Shows a Spelling Bee rank: the icon comes from a resource array indexed by rank order, and both
 * texts are the rank's raw value.
 */
package com.peltador.games.features.friends.models.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.peltador.crossword.R
import com.peltador.games.data.library.repositories.friends.models.FriendsListSpellingBeeRank

data class SpellingBeeGameProgress(val rank: FriendsListSpellingBeeRank) : PlayerProgress() {

    @Composable
    override fun getIconRes(): Int {
        val context = LocalContext.current

        val typedArray = context.resources.obtainTypedArray(R.array.spelling_bee_progress_images)
        // Rank order counts from 1, so order 1 reads index 0; a missing entry returns -1, and the
        // array is recycled right after the read.
        val resourceId = typedArray.getResourceId(rank.order - 1, -1)
        typedArray.recycle()

        return resourceId
    }

    @Composable
    override fun getScoreText(): String = rank.rawValue

    @Composable
    override fun getDescription(): String = getScoreText()

}
