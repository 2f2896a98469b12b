package com.peltador.games.features.home.mappers

import com.peltador.games.features.home.models.ImageResource
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamAssetCatalog
import com.peltador.games.features.home.models.fam.dynamic.DynamicFamUIModel
import com.peltador.games.integrations.statsig.models.DynamicFamCopy
import com.peltador.games.integrations.statsig.parameters.DynamicFam

/**
 * Display data of this fam in the copy for the user's kind (subscriber, registered or anonymous;
 * a blank copy falls back to [DynamicFamCopy.anonOrDefault]), or null when its Rive animation is
 * not packaged.
 */
internal fun DynamicFam.mapToUiModel(isSubscriber: Boolean, isRegistered: Boolean): DynamicFamUIModel? {
    val animationRes = DynamicFamAssetCatalog.rawResourcesByName[riveAnimationName] ?: return null
    fun DynamicFamCopy.pick(): String = when {
        isSubscriber -> subscriber
        isRegistered -> regi
        else -> anonOrDefault
    }.ifBlank { anonOrDefault }
    return DynamicFamUIModel(
        id = id,
        label = label.pick(),
        title = title.pick(),
        subtitle = body.pick(),
        ctaText = cta.pick(),
        ctaRoute = ctaDeepLink,
        analyticsLabel = analyticsLabel,
        ctaElementLabel = ctaElementLabel,
        imageResource = ImageResource.RiveAnimated(animationRes),
    )
}
