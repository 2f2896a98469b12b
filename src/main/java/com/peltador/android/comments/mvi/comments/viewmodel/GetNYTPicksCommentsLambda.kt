/*
 * Returns the asset URL and pending flag unchanged as a Pair.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class GetNYTPicksCommentsLambda {
    suspend operator fun invoke(
        assetUrl: String,
        isPending: Boolean
    ) = Pair(assetUrl, isPending)
}
