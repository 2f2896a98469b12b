package com.peltador.games.features.home.models

import com.peltador.games.data.library.repositories.sale.SaleBannerState
import com.peltador.games.designsystem.components.text.MarkdownString

/** Which greeting header the home screen shows for a [GreetingBanner]. */
enum class GreetingBannerState {
    GeneralOld,
    GeneralNew,
    SubscriberWelcomeMessage,
    NewSubscriberHeader,
    CrosswordFamilyWeek,
    DuolingoAcquisition,
}

/**
 * The greeting at the top of the home screen; analytics report the text that is read out.
 */
data class GreetingBanner(
    val state: GreetingBannerState,
    val title: MarkdownString,
    val ctaSecondary: String?,
    val ctaPrimary: String? = null,
    val headline: String? = null,
    override val saleBannerState: SaleBannerState,
    val messageToVoiceover: String,
    override val action: BannerAction,
) : HomeScreenBanner {
    override val analyticsValue: String get() = messageToVoiceover
}
