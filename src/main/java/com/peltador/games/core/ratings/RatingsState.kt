package com.peltador.games.core.ratings

/**
 * The state of the Ratings Dialog
 */
enum class RatingsState {
    /**
     * The rating prompt was not shown
     */
    NotRated,

    /**
     * An error occurred while rating the app
     */
    Error,

    /**
     * The user cancelled the rating submission
     */
    Cancelled,

    /**
     * The user has successfully submitted the user rating
     */
    Complete
}
