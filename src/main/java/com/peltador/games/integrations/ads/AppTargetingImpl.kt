/*
 * Supplies ad targeting values: cookies, privacy mode, login state and fixed app details.
 * Construction starts an IO coroutine that fills cookies, privacy and user state in that order.
 * Until it finishes, readers see an empty cookie string, FULL privacy and a null user state.
 * loginState itself is computed from the subscription client on each read.
 */
package com.peltador.games.integrations.ads

import android.content.Context
import com.peltador.android.abra.AbraManager
import com.peltador.android.ads.core.targeting.containers.AppTargetingContainer
import com.peltador.android.ads.core.targeting.models.AdPrivacy
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.core.purr.PurrManager
import com.peltador.android.subauth.core.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.peltador.android.utils.DeviceUtils
import com.peltador.crossword.R
import com.peltador.games.integrations.subauth.library.api.SubauthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppTargetingImpl(
    application: Context,
    val subauthClient: SubauthClient,
    private val purrManager: PurrManager,
    override val abraManager: AbraManager
) : AppTargetingContainer {

    override var nytCookies: String = ""
        private set

    override var adPrivacy: AdPrivacy = AdPrivacy.FULL
        private set

    override var userState: String? = null
        private set

    override val deviceId: String =
        DeviceUtils.getAppVersion(application, false, false)

    override val adUnitPath: String = "/00000000/examplepub/crosswords"
    override val isTablet: Boolean = application.resources.getBoolean(R.bool.is_tablet)

    override val appId: String = "gamesdrapp"

    init {
        CoroutineScope(Dispatchers.IO).launch {
            nytCookies = fetchNytCookies()
            adPrivacy = fetchAdPrivacy()
            // userState is a one-time copy of loginState, so it does not follow later sign-in
            // changes.
            userState = loginState
        }
    }

    private suspend fun fetchNytCookies(): String {
        val result = subauthClient.getCookies()

        // Needs to be String?, just casting as String will produce a null pointer exception if the cookies are null
        return result.takeIf { it.isNotEmpty() }
            ?.let { NYTCookieProvider.join(it) }
            .toString()
    }

    private suspend fun fetchAdPrivacy(): AdPrivacy {
        val privacy = purrManager.fetchPrivacyConfiguration()
        val directive = privacy?.getDirective(PurrAdvertisingConfigurationDirectiveV3::class.java)
        val config = directive?.value
        val tcfString =
            purrManager.store.tcfData().tcfString

        // NPA and LTD become TCF privacy carrying the stored TCF string when one is present; for
        // example, NPA with a TCF string gives TCF("npa", string). Without that string they stay
        // plain NPA or LTD. RDP passes through, and a null or any other config gives FULL.
        return when (config) {
            AdConfiguration.NPA -> if (!tcfString.isNullOrEmpty()) AdPrivacy.TCF(
                "npa",
                tcfString
            ) else AdPrivacy.NPA
            AdConfiguration.LTD -> if (!tcfString.isNullOrEmpty()) AdPrivacy.TCF(
                "ltd",
                tcfString
            ) else AdPrivacy.LTD
            AdConfiguration.RDP -> AdPrivacy.RDP
            else -> AdPrivacy.FULL
        }
    }

    override val loginState: String
        get() = when {
            subauthClient.isPremium() -> "sub"
            subauthClient.getSubscriberId()?.isNotEmpty() == true -> "regi"
            else -> "anon"
        }
}
