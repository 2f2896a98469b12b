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
        // The archive date goes in as an ISO date (its path without the leading slash), the form
        // a bot link's date query is read back in; any existing query in url would end up with a
        // second "?".
        val modifiedUrl = if (path != null) {
            "$url?date=${path.path.removePrefix("/")}"
        } else {
            url
        }
        // Hybrid mode uses its own data type and never carries the title or freeAccess flag (the
        // bot page's isFromHomeScreen: opened from the home carousel, its back closes to home).
        val data: HybridComponentData = if (hybrid) {
            HybridComponentData.Hybrid(
                game = gameTypes,
                archivePath = path,
                hybridUrl = modifiedUrl,
                pageName = subtitle,
                null,
            )
        } else {
            HybridComponentData.GameBot(
                hybridUrl = modifiedUrl,
                pageName = subtitle,
                backCopy = title,
                game = gameTypes,
                archivePath = path,
                isFromHomeScreen = freeAccess
            )
        }
        // HybridComponentActivity reads the component data under this key, so the names must
        // match.
        intent.putExtra("COMPONENT_DATA", data)
        context.startActivity(intent)
    }
}
