/*
 * Picks the games-tab banner to show at a given time. BannerManager asks BannerManagerConfig for
 * parsed BannerData and returns the first urgency message active at that time as a GamesTabBanner.
 * If there is no data, no list or no active message, it returns a default built from string and
 * color resources.
 */
package com.peltador.crosswordlib.banner

import android.app.Application
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.landingpage.ui.model.isActiveAt

class BannerManager(
    private val config: BannerManagerConfig,
    private val application: Application
) {

    // Uses the first urgency message active at currentTime, otherwise the default banner.
    fun resolveBanner(currentTime: Long): GamesTabBanner {
        // Loaded fresh on every call, so flag changes show up on the next resolve. It is null
        // whenever the flag could not be parsed.
        val bannerData = config.loadBannerData()
        // Built on every call, even when a message wins. This default always has button text,
        // while a message's button text may be null.
        val hardCodedBanner = GamesTabBanner(
            bannerMessage = application.getString(R.string.games_tab_banner_default_message),
            userNotSubscribedColor = R.color.displayCrosswordLightBlackCanvas,
            bannerSubscribeButton = application.getString(R.string.games_tab_banner_subscribe)
        )

        // There are two fallbacks: the outer one covers null data or a null list, and the inner
        // one covers no active message. For example, an empty list makes firstOrNull give null, so
        // the default is returned.
        return bannerData?.bannerUrgencyMessages?.let { messages ->
            val message = messages.firstOrNull { it.isActiveAt(currentTime) }
            message?.run {
                // Inside run, headline, overrideBannerColor and subscribeButtonText come from the
                // matched message. A true override gives the default's color; false or null gives
                // the error color.
                GamesTabBanner(
                    bannerMessage = headline,
                    userNotSubscribedColor = if (overrideBannerColor == true) R.color.displayCrosswordLightBlackCanvas else R.color.displayCrosswordErrorAdditional,
                    bannerSubscribeButton = subscribeButtonText
                )
            } ?: hardCodedBanner
        } ?: hardCodedBanner
    }

}
