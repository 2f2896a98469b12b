/*
 * Packs the asset URL and pending flag into a Pair, in order.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class GetReadersPicksCommentsLambda {
    suspend operator fun invoke(assetUrl: String, isPending: Boolean) = Pair(assetUrl, isPending)
}
