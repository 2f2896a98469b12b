/*
 * An empty class with no fields, so Gson ignores any keys in a body mapped to it.
 */
package com.peltador.crossword.data.library.networking.models.leaderboard

class ApproveConnectionResponse
