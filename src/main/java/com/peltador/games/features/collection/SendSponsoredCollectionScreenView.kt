/*
 * Records a view of the sponsored collection screen as an ET2 page event from inside an ET2
 * coroutine scope.
 */
package com.peltador.games.features.collection

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import com.peltador.games.integrations.et2.models.toReferringSource

internal suspend fun ET2CoroutineScope.sendSponsoredCollectionScreenView(
    referringSource: GamesReferringSourceData?
) {
    // A null referring source stays null here and skips conversion.
    awaitET2Page(
        GamesEventAsset.SponsoredCollection,
        referringSource = referringSource?.toReferringSource()
    )
}
