/*
 * Shows the hybrid web view on any url passed in as a fragment argument, for checking how hybrid
 * pages display. newInstance stores the url under the override_url key. Both hybridGameUrl and
 * setupHybridView read it back through resolveOverrideUrl, so the arguments must be set before
 * either one runs. resolveOverrideUrl parses the url with OkHttp and, on failure, shows the error
 * state and returns an empty string.
 */
package com.peltador.xwords.hybrid.view.debug

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.peltador.games.integrations.hybrid.GamesHybridConfig
import com.peltador.games.integrations.hybrid.GamesHybridUserConfig
import com.peltador.xwords.hybrid.R
import com.peltador.games.integrations.hybrid.view.BaseHybridFragment
import com.peltador.xwords.hybrid.view.PageEventReporter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import timber.log.Timber

/**
 * This Fragment is used for debugging hybrid display behavior by overriding the url.
 *
 * NOTE: If you don't send an override url, or send an invalid one, an error is shown and the url is empty.
 */
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class DebugHybridFragment : BaseHybridFragment(R.layout.fragment_hybrid) {

    override val screenTitle = "Debug Settings"
    override val pageName = "debug-settings"
    override val shouldLoadDigitalHubGames: Boolean
        get() = true

    override val hybridGameUrl: String by lazy { resolveOverrideUrl() }

    /**
     * A missing argument fails the !! check, and a string OkHttp cannot parse as an http or https
     * url throws, so both cases end in the catch; a valid url is returned in OkHttp's normalized
     * form.
     */
    private fun resolveOverrideUrl(): String = try {
        requireArguments().getString(override_url)!!.toHttpUrl().toString()
    } catch (ex: Exception) {
        Timber.h(ex)
        showErrorState()
        ""
    }

    override fun setupHybridView(
        savedInstanceState: Bundle?,
        userConfig: GamesHybridUserConfig,
        hybridConfig: GamesHybridConfig,
        hybridGameUrl: String
    ) {
        // The hybridGameUrl parameter is ignored here, and the url is resolved again from the
        // arguments.
        super.setupHybridView(savedInstanceState, userConfig, hybridConfig, resolveOverrideUrl())
        webView().setBackgroundColor(ContextCompat.getColor(v2(), androidx.cardview.R.color.cardview_light_background))
    }

    override fun q1(savedInstanceState: Bundle?) {
        super.q1(savedInstanceState)
        setPageEventReporter(PageEventReporter(eventTracker(), "debug-settings", this, pageContext()))
    }

    companion object {
        fun newInstance(overrideUrl: String) : DebugHybridFragment {
            val fragment = DebugHybridFragment()
            fragment.arguments = bundleOf(override_url to overrideUrl)
            return fragment
        }

    }
}
