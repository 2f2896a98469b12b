/*
 * Pairs a target comments screen with either a forward or a back navigation request.
 */
package com.peltador.games.features.comments.navigation

sealed class NavigationIntent {
    abstract val route: ViewCommentsScreen

    data class NavigateTo(override val route: ViewCommentsScreen) : NavigationIntent()

    /**
     * With no route given, the target is the comments screen.
     */
    data class NavigateBack(
        override val route: ViewCommentsScreen = ViewCommentsScreen.ViewComments,
    ) : NavigationIntent()
}
