/*
 * Packs the sorting option, asset URL and pending flag into a Triple, in that order.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

internal class GetAllCommentsLambda {
    suspend operator fun invoke(
        sortingOption: SortingOption,
        assetUrl: String,
        isPending: Boolean
    ) = Triple(sortingOption, assetUrl, isPending)
}
