/*
 * Holds the text, call-to-action route, analytics labels and Rive animation needed to render one
 * dynamic FAM card.
 */
package com.peltador.games.features.home.models.fam.dynamic

import com.peltador.games.features.home.models.ImageResource

data class DynamicFamUIModel(
    val id: String,
    val label: String,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val ctaRoute: String,
    val analyticsLabel: String,
    val ctaElementLabel: String,
    val imageResource: ImageResource.RiveAnimated,
)
