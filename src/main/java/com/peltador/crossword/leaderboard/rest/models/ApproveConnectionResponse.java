/*
 * Declares an empty final model class with no fields or methods.
 */
package com.peltador.crossword.leaderboard.rest.models;

public final class ApproveConnectionResponse {
}
