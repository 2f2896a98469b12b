/*
 * Drives a GDPR consent overlay for one activity by reading the consent flag from the purr client,
 * showing or hiding the attached view, and sending accept or reject calls on a coroutine scope.
 * The flag comes first from a direct query in subscribeToConsent and then from an Rx stream. Both
 * paths go through updateGdprState, which acts only when the value changes. In init the presenter
 * registers itself on the activity lifecycle: resume recreates the scope, pause cancels it and
 * forgets the last state, and destroy clears the subscriptions. Accept, reject, the cookie policy,
 * showing and hiding are each also reported as analytics events.
 */
package com.peltador.crosswordlib.purr.gdprui

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.peltador.analytics.base.events.gdpr.SnackbarType
import com.peltador.crosswordlib.R
import com.peltador.crosswordlib.activity.PurrCookiedWebActivity
import com.peltador.crosswordlib.purr.CrosswordPurrClient
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AcceptEvent
import unnamed.AnalyticsEvent
import unnamed.CookiePolicyEvent
import unnamed.DisposableBag
import unnamed.EventObserver
import unnamed.GDPROverlayPresenter
import unnamed.GDPROverlayView
import unnamed.HideGdprEvent
import unnamed.Logger
import unnamed.MainScheduler
import unnamed.NetworkStatus
import unnamed.OptInOptOutHelper
import unnamed.RejectEvent
import unnamed.ShareLink
import unnamed.ShowGdprEvent
import unnamed.SnackbarEvent

class GDPROverlayPresenterImpl(
    val activity: AppCompatActivity,
    private val purrClient: CrosswordPurrClient,
    private val networkStatus: NetworkStatus,
    private val appLifecycleObserver: GDPROverlayAppLifecycleObserver,
    private val optInOptOutHelper: OptInOptOutHelper,
    private val analyticsEvents: EventObserver<AnalyticsEvent>,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : GDPROverlayPresenter, DefaultLifecycleObserver {

    private val title: String by lazy {
        activity.getString(R.string.gdpr_title)
    }

    private val acceptButtonTitle: String by lazy {
        activity.getString(R.string.gdpr_accept_button_title)
    }

    private val rejectButtonTitle: String by lazy {
        activity.getString(R.string.gdpr_reject_button_title)
    }

    private val snackbarSuccessMessage: String by lazy {
        activity.getString(R.string.gdpr_snackbar_success_message)
    }

    private val snackbarErrorMessage: String by lazy {
        activity.getString(R.string.gdpr_snackbar_error_message)
    }

    /**
     * Null means no value has been seen yet, so the next update always runs show or hide. It is
     * reset on dismiss and pause so that a repeated value is handled again.
     */
    private var lastConsentState: Boolean? = null

    /**
     * Held weakly so the presenter does not keep the view alive. Every view call uses ?., so it is
     * skipped before attachView or after the view is collected.
     */
    private var overlayViewRef: WeakReference<GDPROverlayView>? = null

    private val view get() = overlayViewRef?.get()

    private val disposables = DisposableBag()

    // Recreated on resume and cancelled on pause.
    private var coroutineScope: CoroutineScope? = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Built at construction from the activity and shared by every analytics event this presenter
     * sends.
     */
    private val analyticsContext = ShareLink.create(activity)

    private fun showGdprOverlay() {
        appLifecycleObserver.markOverlayShown()
        view?.show()
        analyticsEvents.onNext(ShowGdprEvent.create(title, analyticsContext))
    }

    private fun updateGdprState(consentAccepted: Boolean) {
        if (lastConsentState != consentAccepted) {
            lastConsentState = consentAccepted
            // Shows only when the value is true and the lifecycle observer reports no earlier
            // showing. For example, true after a previous showing takes the hide branch, and false
            // always hides.
            val showGdprOverlay = consentAccepted && !appLifecycleObserver.wasOverlayShown()
            Logger.info("show GDPR $showGdprOverlay")
            if (showGdprOverlay) showGdprOverlay() else hideOverlay()
        }
    }

    private fun hideOverlay() {
        view?.hide()
        analyticsEvents.onNext(HideGdprEvent.create(title, analyticsContext))
    }

    init {
        // The app observer is added to the process-wide lifecycle, while the presenter itself
        // follows only its activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        activity.lifecycle.addObserver(this)
    }

    private fun showErrorSnackbar(snackbarType: SnackbarType, error: Throwable) {
        analyticsEvents.onNext(
            SnackbarEvent.create(
                snackbarType, snackbarErrorMessage, analyticsContext
            )
        )
        Logger.error(error, "gdpr response error")
        // Reports failure to the view without closing it, unlike the success path.
        view?.setConsentResult(false)
    }

    private fun showSuccessSnackbar(snackbarType: SnackbarType) {
        analyticsEvents.onNext(
            SnackbarEvent.create(
                snackbarType, snackbarSuccessMessage, analyticsContext
            )
        )
        Logger.info("gdpr response")
        view?.setConsentResult(true)
        view?.close()
    }

    override fun accept() {
        analyticsEvents.onNext(AcceptEvent.create(title, acceptButtonTitle, analyticsContext))
        if (networkStatus.isOnline) {
            // The scope is null between pause and resume, so a tap in that window launches nothing
            // and gets no snackbar.
            coroutineScope?.launch {
                try {
                    purrClient.acceptGdpr()
                    showSuccessSnackbar(SnackbarType.ACCEPT)
                } catch (error: Exception) {
                    showErrorSnackbar(SnackbarType.ACCEPT, error)
                }
            }
        } else {
            view?.showNetworkError()
        }
    }

    override fun openCookiePolicy(url: String, buttonTitle: String?) {
        if (networkStatus.isOnline) {
            // Marked before the web activity starts, so the observer records the visit even though
            // this activity is being left.
            appLifecycleObserver.markCookiePolicyOpened()
            analyticsEvents.onNext(
                CookiePolicyEvent.create(
                    title,
                    buttonTitle ?: "",
                    url,
                    analyticsContext
                )
            )
            activity.startActivity(PurrCookiedWebActivity.createIntent(activity, url))
        } else {
            view?.showNetworkError()
        }
    }

    override fun dismiss() {
        view?.close()
        // Clearing the remembered value lets the next update, even an identical one, show or hide
        // the overlay again.
        lastConsentState = null
    }

    override fun reject() {
        analyticsEvents.onNext(RejectEvent.create(title, rejectButtonTitle, analyticsContext))
        if (networkStatus.isOnline) {
            coroutineScope?.launch {
                try {
                    purrClient.rejectGdpr()
                    showSuccessSnackbar(SnackbarType.REJECT)
                } catch (error: Exception) {
                    showErrorSnackbar(SnackbarType.REJECT, error)
                }
            }
        } else {
            view?.showNetworkError()
        }
    }

    override fun attachView(gdprOverlayView: GDPROverlayView) {
        overlayViewRef = WeakReference(gdprOverlayView)
        subscribeToConsent()
    }

    override fun onResume(owner: LifecycleOwner) {
        // A fresh scope is needed because the one cancelled in onPause cannot launch new
        // coroutines.
        coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        coroutineScope?.cancel()
        coroutineScope = null
        // Forgetting the state makes the first emission after resume re-evaluate visibility.
        lastConsentState = null
    }

    @SuppressLint("RxSubscribeOnError")
    fun subscribeToConsent() {
        // Applies the current value at once so the view is right before the stream emits anything.
        updateGdprState(purrClient.isGdprRequired())
        // Drops any earlier subscription so that calling attachView again does not stack stream
        // observers.
        disposables.clear()
        disposables.add(
            purrClient.gdprStatusUpdates()
                .observeOn(MainScheduler.get())
                .subscribe { status -> onRefreshStatusChanged(status) }
        )
    }

    private fun onRefreshStatusChanged(refreshStatus: Boolean) {
        Logger.debug("GDPR Refresh Status change: ${refreshStatus}")
        updateGdprState(refreshStatus)
    }
}
