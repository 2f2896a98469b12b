package com.peltador.games.features.me

import android.net.Uri
import com.peltador.games.common.BadgesGameType
import com.peltador.games.features.hybrid.hybridView.HybridWebViewContentProvider
import com.peltador.games.features.hybrid.nativebridge.NativeBridgeWebViewParamUseCase

/**
 * The web trophy case of [gameType] on [baseUrl]: "games/badges/<game>" (the path the app's own
 * deep links name), with the badge to open as its "id" parameter (as the badge_details deep link
 * names it) when one is pending, and the native bridge's parameters.
 */
class BadgesWebViewContentProvider(
    private val baseUrl: String,
    private val gameType: BadgesGameType,
    private val pendingBadgeId: String?,
    private val nativeBridgeWebViewParamUseCase: NativeBridgeWebViewParamUseCase,
) : HybridWebViewContentProvider {

    override fun contentUrl(): String {
        val builder = Uri.parse(baseUrl).buildUpon()
            .appendPath("games")
            .appendPath("badges")
            .appendPath(gameType.pathSegment())
        if (!pendingBadgeId.isNullOrEmpty()) builder.appendQueryParameter("id", pendingBadgeId)
        return nativeBridgeWebViewParamUseCase.addParams(builder.build().toString())
    }

    companion object {
        /** The game's segment of the badges pages' paths (as the app's deep links read them back). */
        fun BadgesGameType.pathSegment(): String = when (this) {
            BadgesGameType.SPELLING_BEE -> "spelling-bee"
            BadgesGameType.WORDLE -> "wordle"
            BadgesGameType.CONNECTIONS -> "connections"
            BadgesGameType.STRANDS -> "strands"
        }
    }
}
