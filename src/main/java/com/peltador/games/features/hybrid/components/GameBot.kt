package com.peltador.games.features.hybrid.components

import android.content.ContextWrapper
import android.content.Intent
import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.integrations.hybrid.utils.ArchivePath

abstract class GameBot {
    abstract val subtitle: String
    abstract val title: String
    abstract val gameTypes: GameTypes

    fun launch(
        context: ContextWrapper,
        url: String,
        path: ArchivePath?,
        hybrid: Boolean = false,
        freeAccess: Boolean = false,
    ) {
        val intent = Intent(context, HybridComponentActivity::class.java)
        // A trailing slash is removed from the archive date so it forms a clean query value; any
        // existing query in url would end up with a second "?".
        val modifiedUrl = if (path != null) {
            "$url?date=${path.date.removeSuffix("/")}"
        } else {
            url
        }
        // Hybrid mode uses its own data type and never carries the title or freeAccess flag.
        val data: HybridComponentData = if (hybrid) {
            HybridComponentData.Hybrid(
                gameTypes = gameTypes,
                archivePath = path,
                hybridUrl = modifiedUrl,
                subtitle = subtitle,
                null,
            )
        } else {
            HybridComponentData.GameBot(
                url = modifiedUrl,
                subtitle = subtitle,
                gameTitle = title,
                gameTypes = gameTypes,
                archivePath = path,
                freeAccess = freeAccess
            )
        }
        // HybridComponentActivity reads the component data under this key, so the names must
        // match.
        intent.putExtra("COMPONENT_DATA", data)
        context.startActivity(intent)
    }
}
