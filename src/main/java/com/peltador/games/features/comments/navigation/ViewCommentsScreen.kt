/*
 * Maps each comments screen to its route string and back.
 */
package com.peltador.games.features.comments.navigation

sealed class ViewCommentsScreen(val route: String) {
    object ViewComments : ViewCommentsScreen("comments")
    object ViewCommentThread : ViewCommentsScreen("thread")
    object ViewCommentSearch : ViewCommentsScreen("search")

    companion object {
        /**
         * A null or unrecognized route throws IllegalStateException through error; for example,
         * fromRoute("threads") throws.
         */
        fun fromRoute(route: String?) = when (route) {
            "comments" -> ViewComments
            "thread" -> ViewCommentThread
            "search" -> ViewCommentSearch
            else -> error(
                "Unknown route: $route - Please use ViewingCommentsActivity.newIntent(args...)"
            )
        }
    }
}
