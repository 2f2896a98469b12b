/*
 * Row kinds a confirmable list can show, as returned by getItemType.
 */
package com.peltador.crossword.features.leaderboard.presenter

enum class ConfirmableItemType {
    GENERIC_PLAQUE,
    EDITING,
    EDIT_PENDING,
}
