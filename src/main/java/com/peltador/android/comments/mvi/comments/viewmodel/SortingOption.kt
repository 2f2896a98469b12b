package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.crossword.R

/**
 * The orders the All tab can list comments in; [value] is the order the paging source asks for.
 */
enum class SortingOption(@StringRes val nameResId: Int, val value: String) {
    Newest(R.string.comments_sort_newest, "newest"),
    Oldest(R.string.comments_sort_oldest, "oldest"),
}
