/*
 * Declares three constants with no fields or methods of their own.
 */
package com.peltador.crossword.leaderboard.presenter;

public enum ConfirmableItemType {
    GENERIC_PLAQUE,
    EDITING,
    EDIT_PENDING
}
