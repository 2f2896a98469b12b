/*
 * Welcome screen texts: title and primaryCta must be string resources; puzzleName and eyebrow may
 * be null.
 */
package com.peltador.games.features.welcomemoment

data class WelcomeContent(
    val title: WelcomeText.Res,
    val subtitle: WelcomeText,
    val primaryCta: WelcomeText.Res,
    val metadata: WelcomeMetadata,
    val puzzleName: WelcomeText?,
    val eyebrow: WelcomeText?,
)
