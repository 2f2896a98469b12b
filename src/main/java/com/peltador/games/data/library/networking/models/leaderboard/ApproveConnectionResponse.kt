/*
 * It has no fields, so callers learn only whether the request succeeded.
 */
package com.peltador.games.data.library.networking.models.leaderboard

class ApproveConnectionResponse {
}
