/*
 * Decides whether to show a GDPR consent overlay and drives a weakly held view to match. bindView
 * asks the client once for the current status and also collects privacy configuration updates, and
 * both paths hand a boolean to handleOverlayStatus on the main dispatcher. Accept and reject
 * clicks send analytics, call updateOptOut on a lazily created IO scope when online, and report
 * the outcome through snackbars. onPause cancels that scope and clears the cached status, so a
 * later bindView evaluates again from scratch. The shared lifecycle observer, registered with the
 * process lifecycle, tracks whether the overlay is currently marked shown.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.events.gdpr.AcceptTrackersClicked
import com.peltador.analytics.base.events.gdpr.CookieBannerDismissed
import com.peltador.analytics.base.events.gdpr.CookieBannerImpression
import com.peltador.analytics.base.events.gdpr.CookieBannerSnackbarShown
import com.peltador.analytics.base.events.gdpr.CookieBannerWebLinkClicked
import com.peltador.analytics.base.events.gdpr.RejectTrackersClicked
import com.peltador.analytics.base.events.gdpr.SnackbarType
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.integrations.et2.models.ET2PageMeta
import com.peltador.crossword.integrations.purr.R
import com.peltador.crossword.integrations.purr.client.GamesPurrClient
import com.peltador.crossword.integrations.purr.client.isGdprOverlayRequired
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GDPROverlayPresenterImpl(
    val activity: AppCompatActivity,
    private val gamesPurrClient: GamesPurrClient,
    private val networkStatus: NetworkStatus,
    private val lifecycleObserver: GDPROverlayAppLifecycleObserver,
    private val analyticsSink: AnalyticsEventSink,
    private val navigationProvider: GDPRNavigationProvider,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    testScope: CoroutineScope? = null
) : GDPROverlayContract.Presenter, DefaultLifecycleObserver {

    /**
     * With a test scope, nothing is registered, so onPause is never delivered by the activity and
     * the injected scope is never cancelled or replaced.
     */
    init {
        if (testScope == null) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            activity.lifecycle.addObserver(this)
        }
    }

    /**
     * Null means no status has been handled yet, so the first emission of either value counts as a
     * change. dismiss and onPause reset it to null.
     */
    private var overlayStatus: Boolean? = null
    private var scope: CoroutineScope? = testScope
    /**
     * Every view call goes through currentView() with a safe call, so a collected view turns each
     * call into a no-op.
     */
    private var viewRef: WeakReference<GDPROverlayContract.View>? = null
    /**
     * Attached to every analytics event this presenter sends.
     */
    private val pageMeta: ET2PageMeta = if (testScope == null) {
        ET2PageMeta.fromActivity(activity)
    } else {
        ET2PageMeta.empty
    }
    /**
     * Each string is resolved from the activity resources on first use and then cached.
     */
    private val titleLazy = lazy { activity.getString(R.string.gdpr_overlay_title) }
    private val acceptButtonTitleLazy = lazy { activity.getString(R.string.gdpr_overlay_accept_button_title) }
    private val rejectButtonTitleLazy = lazy { activity.getString(R.string.gdpr_overlay_reject_button_title) }
    private val successMessageLazy = lazy { activity.getString(R.string.gdpr_snackbar_success_message) }
    private val errorMessageLazy = lazy { activity.getString(R.string.gdpr_snackbar_error_message) }

    private fun currentView() = viewRef?.get()

    override fun bindView(gdprOverlayView: GDPROverlayContract.View) {
        viewRef = WeakReference(gdprOverlayView)
        // A one-shot check that runs on the IO scope and switches to main before touching the
        // view.
        getScope().launch {
            val showGDPRPrompt: Boolean = gamesPurrClient.shouldShowGdprOverlay()
            withContext(mainDispatcher) {
                handleOverlayStatus(showGDPRPrompt)
            }
        }

        // Uses the same scope as the one-shot check, so onPause stops both. mapLatest cancels
        // unfinished handling of an older configuration when a newer one arrives.
        gamesPurrClient.observePrivacyConfiguration()
            .mapLatest {
                val showGDPR = it.isGdprOverlayRequired()
                withContext(mainDispatcher) {
                    handleOverlayStatus(showGDPR)
                }
            }
            .launchIn(getScope())
    }

    // Reacts only when the status changes; the overlay is not shown again while already visible.
    private fun handleOverlayStatus(showGDPR: Boolean) {
        NYTLogger.d("handleGDPROverlayStatus: $showGDPR")
        // For example, null then true shows the overlay, a repeated true is ignored, and a later
        // false hides it.
        if (overlayStatus != showGDPR) {
            overlayStatus = showGDPR
            // When the observer already reports the overlay as shown, a true status takes the else
            // branch and calls hideOverlay.
            val show: Boolean = showGDPR && !lifecycleObserver.isOverlayShown()
            NYTLogger.info("show GDPR $show")
            if (show) {
                showOverlay()
            } else {
                hideOverlay()
            }
        }
    }

    private fun hideOverlay() {
        currentView()?.hide()
    }

    private suspend fun showFailureSnackbar(snackbarType: SnackbarType) {
        // Callers run on the IO scope, so the switch to main comes before the analytics event and
        // the view update.
        withContext(mainDispatcher) {
            analyticsSink.send(
                CookieBannerSnackbarShown.create(
                    snackbarType,
                    errorMessage,
                    pageMeta
                )
            )
            NYTLogger.e("gdpr response error")
            currentView()?.showResult(false)
        }
    }

    private suspend fun showSuccessSnackbar(snackbarType: SnackbarType) {
        withContext(mainDispatcher) {
            analyticsSink.send(
                CookieBannerSnackbarShown.create(
                    snackbarType,
                    successMessage,
                    pageMeta
                )
            )
            NYTLogger.info("gdpr response")
            currentView()?.showResult(true)
            // Only success hides the overlay. The failure path leaves it visible so the user can
            // try again.
            currentView()?.hideWithTransition()
        }
    }

    private fun showOverlay() {
        // The overlay is marked before it is shown, so later status checks treat it as already
        // visible.
        lifecycleObserver.markShown()
        currentView()?.show()
        analyticsSink.send(
            CookieBannerImpression.create(
                title,
                pageMeta
            )
        )
    }

    override fun onAcceptClicked() {
        analyticsSink.send(
            AcceptTrackersClicked.create(
                title,
                acceptButtonTitle,
                pageMeta
            )
        )
        // When offline, no request is made and no scope is created; only the error snackbar
        // appears.
        if (networkStatus.isConnected()) {
            getScope().launch {
                val success = gamesPurrClient.updateOptOut(false)
                if (success) {
                    showSuccessSnackbar(SnackbarType.ACCEPT)
                } else {
                    showFailureSnackbar(SnackbarType.ACCEPT)
                }
            }
        } else {
            currentView()?.showErrorSnackbar()
        }
    }

    override fun onRejectClicked() {
        analyticsSink.send(
            RejectTrackersClicked.create(
                title,
                rejectButtonTitle,
                pageMeta
            )
        )
        if (networkStatus.isConnected()) {
            getScope().launch {
                val success = gamesPurrClient.updateOptOut(true)
                if (success) {
                    showSuccessSnackbar(SnackbarType.REJECT)
                } else {
                    showFailureSnackbar(SnackbarType.REJECT)
                }
            }
        } else {
            currentView()?.showErrorSnackbar()
        }
    }

    override fun dismiss() {
        currentView()?.hideWithTransition()
        analyticsSink.send(
            CookieBannerDismissed.create(
                title,
                pageMeta
            )
        )
        // After this reset, any later status emission, including another true, is handled as a
        // change.
        overlayStatus = null
    }

    override fun openLink(url: String, label: String?) {
        if (networkStatus.isConnected()) {
            // Clearing the mark lets a later true status show the overlay again. onPause,
            // triggered by leaving for the link, also clears overlayStatus.
            lifecycleObserver.markHidden()
            analyticsSink.send(
                CookieBannerWebLinkClicked.create(
                    title, label.orEmpty(), url, pageMeta
                )
            )
            // If the provider returns null, nothing is started.
            navigationProvider.createNavigationIntent(activity, url)?.let {
                activity.startActivity(it)
            }
        } else {
            currentView()?.showErrorSnackbar()
        }
    }

    private val acceptButtonTitle: String
        get() {
            return acceptButtonTitleLazy.value
        }

    private val rejectButtonTitle: String
        get() {
            return rejectButtonTitleLazy.value
        }

    /**
     * Creates a scope with a fresh Job on ioDispatcher and caches it. After onPause sets scope to
     * null, the next call builds a new one.
     */
    private fun getScope(): CoroutineScope {
        return scope
            ?: CoroutineScope(Job() + ioDispatcher)
                .also { scope = it }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Cancelling stops in-flight updateOptOut calls and the configuration collection, so their
        // snackbars never appear.
        scope?.cancel()
        scope = null
        overlayStatus = null
    }

    private val errorMessage: String
        get() {
            return errorMessageLazy.value
        }

    private val successMessage: String
        get() {
            return successMessageLazy.value
        }

    private val title: String
        get() {
            return titleLazy.value
        }
}
