package com.peltador.android.comments.data.store

/** Key of the comments-summary store: the id of the article or game the comments belong to. */
data class CommentsStoreParams(val id: String)
