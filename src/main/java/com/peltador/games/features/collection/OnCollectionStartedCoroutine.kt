package com.peltador.games.features.collection

import com.peltador.games.navigation.Routes
import com.peltador.games.navigation.iterate.IterateSurveyType

/**
 * Sends the collection-hub survey route through the same CTA intent stream that button clicks use.
 */
class OnCollectionStartedCoroutine(private val model: CollectionViewModel) {
    suspend operator fun invoke() {
        val route = Routes.Iterate.route(IterateSurveyType.OpenSponsoredCollectionHub.id)
        model.ctaIntents.emit(route)
    }
}
