/*
 * Builds and starts the SubAuth library for the crossword app and passes parts of its component to
 * the rest of the graph. provideEcommApplicationComponent sets up a SubAuth instance with the
 * signing interceptor, an event tracker that reports to both the analytics channel and the Purr
 * client, a feedback handler and a URL handler. It then initializes the global SubAuth with that
 * instance and returns SubAuth.getComponent(). The other methods only read from that component, so
 * they depend on it having been created first.
 */
package com.peltador.crosswordlib.di.module

import android.app.Application
import android.content.Intent
import com.peltador.android.subauth.SubAuth
import com.peltador.android.subauth.injection.OkHttpInterceptors
import com.peltador.games.core.DateTextHelper
import com.peltador.crosswordlib.activity.PurrCookiedWebActivity
import com.peltador.crosswordlib.ecomm.EcommFeedbackHelperActivity
import com.peltador.crosswordlib.ecomm.SubAuthFeedback
import com.peltador.crosswordlib.purr.CrosswordPurrClient
import unnamed.AnalyticsEvent
import unnamed.DefaultWebCallback
import unnamed.ECommEventTracker
import unnamed.EcommApplicationComponent
import unnamed.EcommConfig
import unnamed.LinkEvent
import unnamed.Observer
import unnamed.R
import unnamed.ShareLink
import unnamed.SigningInterceptor
import unnamed.UrlCallback

class SubAuthBridgeModule {

    fun provideEcommDao(authComponent: EcommApplicationComponent) = authComponent.ecommDao()

    fun provideEcommManager(authComponent: EcommApplicationComponent) = authComponent.ecommManager()

    fun provideAuthEventListener(authComponent: EcommApplicationComponent) = authComponent.authEventListener()

    fun provideEcommStore(authComponent: EcommApplicationComponent) = authComponent.ecommStore()

    fun provideEcommApplicationComponent(
        application: Application,
        signingInterceptor: SigningInterceptor,
        analyticsChannel: Observer<AnalyticsEvent>,
        purrClient: CrosswordPurrClient
    ): EcommApplicationComponent {

        val interceptors = OkHttpInterceptors().apply {
            add(signingInterceptor)
        }

        val webHelper = DefaultWebCallback(application)

        val tracker = ECommEventTracker().apply {
            setAnalyticsChannel(analyticsChannel)
            setPurrClient(purrClient)
        }
        val auth = SubAuth.Builder(application)
            .addInterceptors(interceptors)
            .setEcommConfig(EcommConfig.fromResources(application.resources))
            .setECommEventTracker(tracker)
            .setFeedbackCallback { subject, body ->
                application.startActivity(Intent(application, EcommFeedbackHelperActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(EcommFeedbackHelperActivity.SUB_AUTH_FEEDBACK, SubAuthFeedback(subject, body))
                })
            }
            .setWebCallback(object : UrlCallback {
                override fun onLoadStarted() {
                    webHelper.onLoadStarted()
                }

                override fun onLoadFinished() {
                    webHelper.onLoadFinished()
                }

                override fun onClosed() {
                    webHelper.onClosed()
                }

                // Returning true means the URL was handled here; only an exact match of the
                // California notice URL is handled, and anything else, including that URL with a
                // query or a trailing slash, goes to DefaultWebCallback.
                override fun shouldOverrideUrl(url: String): Boolean {
                    // The California notice opens in-app with the Purr cookie and is tracked
                    if (url == "https://www.publisher.example/privacy/california-notice") {
                        val intent = PurrCookiedWebActivity.createIntent(application, url).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // The link event, labelled with the california_privacy_notices string, is
                        // sent before the activity starts.
                        analyticsChannel.onNext(
                            LinkEvent.create(
                                ShareLink.forSettings(),
                                application.getString(R.string.california_privacy_notices)
                            )
                        )
                        application.startActivity(intent)
                        return true
                    }
                    return webHelper.shouldOverrideUrl(url)
                }
            })
            .addIxbeNia(DateTextHelper.create(application))
            .build()
        // The global SubAuth is set up here, and the component returned below comes from
        // SubAuth.getComponent(), not from the local auth.
        SubAuth.initialize(auth)
        auth.apply {
            // Both settings are lambdas, so the answers come from purrClient whenever SubAuth
            // calls them, not from its state at build time.
            setShowCaliforniaNotices {
                purrClient.shouldShowCaliforniaNotices()
            }

            setEmailMarketingOptInChecked {
                purrClient.isEmailMarketingOptInChecked()
            }
        }
        return SubAuth.getComponent()
    }

    fun provideSubAuthAccount(authComponent: EcommApplicationComponent) = authComponent.subAuthAccount()

    fun provideSharedPreferences(authComponent: EcommApplicationComponent) = authComponent.sharedPreferences()
}
