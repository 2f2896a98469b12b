/*
 * Wraps the list under the JSON key states into archived Connections progress entries.
 */
package com.peltador.games.data.library.networking.models.games.progress

import com.google.gson.annotations.SerializedName

data class NetworkConnectionsArchiveProgresses(
    @SerializedName("states") val progresses: List<NetworkConnectionsArchiveProgress>
)
