/*
 * Reports user context to the Iterate survey library and forwards the app's survey events to it.
 * Each public show or hide call looks up an event name in string resources, then on a main-thread
 * coroutine pushes user traits before sending the event with the caller's FragmentManager. The
 * traits are advertising id, subscription tier, subauth status, active tests and referral page and
 * game. loadSurveys uses a stored flag so that its dismissal runs only once, and dismissSurvey
 * rewrites the traits with empty referral values.
 */
package com.peltador.crossword.integrations.iterate

import android.app.Application

import androidx.fragment.app.FragmentManager

import com.seldalio.iterate.Iterate
import com.seldalio.iterate.model.StringToAnyMap
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AppPreferences
import com.peltador.crossword.Secrets
import com.peltador.games.base.abra.AbraProxy
import com.peltador.games.base.analytics.AdvertisingIdProxy
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class IterateSurveyReporterImpl(private val application: Application, private val subauthRxJavaClient: SubauthRxJavaClient,
                                private val appEntitlements: AppEntitlements, private val abraProxy: AbraProxy,
                                private val advertisingIdProxy: AdvertisingIdProxy, private var appPreferences: AppPreferences) : IterateSurveyReporter {

    /**
     * The order of checks sets the ranking: an entitled user gets "sub" even when subauth also
     * reports true, a non-entitled user with a true subauth status gets "regi", and everyone else
     * gets "anon".
     */
    private suspend fun subscriptionStatus(): String = when {
        appEntitlements.isSubscribed() -> "sub"
        subauthRxJavaClient.getSubscriptionStatus() -> "regi"
        else -> "anon"
    }

    override fun resetState() {
        Iterate.h(application, Secrets.ITERATE_API_KEY.value())
    }

    override fun loadSurveys() {
        val hasLaunched = "first_start"

        // On the very first start the Iterate state is reset once
        if (!appPreferences.getBoolean(hasLaunched, false)) {
            // The flag is written before dismissSurvey runs, so every later call reads true and
            // skips this block for as long as the stored preferences last.
            appPreferences.putBoolean(hasLaunched, true)
            dismissSurvey()
        }
    }

    /**
     * The intro, survey and hide events pass empty referral strings, so their referral traits are
     * sent empty.
     */
    override fun showIntro(fragmentManager: FragmentManager) = promptSurvey(fragmentManager, application.getString(R.string.iterate_event_show_intro), "", "")

    override fun showSurvey(fragmentManager: FragmentManager) = promptSurvey(fragmentManager, application.getString(R.string.iterate_event_show_survey), "", "")

    override fun hideSurvey(fragmentManager: FragmentManager) = promptSurvey(fragmentManager, application.getString(R.string.iterate_event_hide_survey), "", "")

    override fun showSurveyWithReferral(fragmentManager: FragmentManager, referralPage: String, referralGame: String) = promptSurvey(fragmentManager, application.getString(R.string.iterate_event_survey_with_referral), referralPage, referralGame)

    private fun promptSurvey(fragmentManager: FragmentManager, surveyName: String, referralPage: String, referralGame: String) {
        // promptSurvey returns at once, and inside the coroutine setUserTraits and its suspending
        // status lookups finish before the event reaches Iterate.
        MainScope().launch {
            setUserTraits(referralPage, referralGame)
            noOp()
            Iterate.l(surveyName, fragmentManager)
            NYTLogger.d("Sent $surveyName iterate event")
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun noOp() {

    }

    override fun dismissSurvey() {
        // This Iterate call runs synchronously, while the trait reset below is only launched here
        // and completes later on the main scope.
        Iterate.j()
        MainScope().launch {
            setUserTraits("", "")
        }
    }

    // Collects the current user traits and hands them to Iterate
    private suspend fun setUserTraits(referralPage: String, referralGame: String) {

        // The map holds seven entries keyed by string resources, carries subscription state both
        // as the derived tier string and as the raw subauth value, and flattens the active tests
        // with toString.
        val userTraits = StringToAnyMap(
                application.getString(R.string.iterate_key_advertising_id) to advertisingIdProxy.getAdvertisingId(),
                application.getString(R.string.iterate_key_subscription_status) to subscriptionStatus(),
                application.getString(R.string.iterate_key_subauth_status) to subauthRxJavaClient.getSubscriptionStatus(),
                application.getString(R.string.iterate_key_abra) to abraProxy.getActiveTests().toString(),
                application.getString(R.string.iterate_key_referral_page) to referralPage,
                application.getString(R.string.iterate_key_referral_game) to referralGame,
                application.getString(R.string.iterate_key_static_trait) to application.getString(R.string.iterate_static_trait_value))

        Iterate.f(userTraits)
        NYTLogger.d("Updating Iterate EventTraits: $userTraits")
    }

    companion object
}
