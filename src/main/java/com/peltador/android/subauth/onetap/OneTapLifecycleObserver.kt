/*
 * Ties a One Tap setup to an activity's lifecycle. On start, if the config enables it, the device
 * is connected and the shown flag is unset, it requests SSO credentials for "google". It parses
 * the JSON body into a client id and hands that id to a lazily created view model. The request
 * goes into the disposables container; onDestroy calls c(this) on the owner's k() result and then
 * e() on that container. Every collaborator is lateinit and must be assigned before either
 * callback runs.
 */
package com.peltador.android.subauth.onetap

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.peltador.android.subauth.SubAuthClient
import com.peltador.android.subauth.data.response.lire.LIREResponse
import retrofit2.Response
import unnamed.Connectivity
import unnamed.Logger
import unnamed.OneTapConfig
import unnamed.OneTapViewModel
import unnamed.bg
import unnamed.d51
import unnamed.ld2
import unnamed.rh

class OneTapLifecycleObserver : d51 {

  private lateinit var lifecycleOwner: AppCompatActivity
  private lateinit var subAuthClient: SubAuthClient
  private lateinit var connectivity: Connectivity
  private lateinit var subscribeScheduler: ld2
  private lateinit var observeScheduler: ld2
  private lateinit var viewModelLazy: Lazy<OneTapViewModel>
  private lateinit var disposables: bg
  private lateinit var oneTapConfig: OneTapConfig

  /**
   * Nothing in this class sets it, so while it stays false each start that passes the other two
   * checks repeats the request.
   */
  private var oneTapShown = false

  // Reports whether One Tap is enabled in the config.
  private val isOneTapAvailable: Boolean
    get() {
      // This getter reports the config's availability flag, which gates the credential request in
      // onStart.
      return oneTapConfig.isAvailable
    }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    Logger.i("Lifecycle.Event.ON_DESTROY")
    lifecycleOwner.k().c(this)
    disposables.e()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    Logger.i("Lifecycle.Event.ON_CREATE")
    // With the config enabled but the device offline, nothing is requested until a later start
    // finds a connection.
    if (isOneTapAvailable && connectivity.isConnected() && !oneTapShown) {
      disposables.a(
          subAuthClient.component().oneTapApiProvider()
              .get()
              .getSsoCredentials("google")
              .T { r: Response<String> -> parseClientId(r.body()) }
              .o0(subscribeScheduler)
              .X(observeScheduler)
              .k0(rh<String?> { clientId ->
                clientId?.let {
                  // The Lazy creates the view model on the first read here, which happens on the
                  // first non-null client id.
                  obtainViewModel().setServerClientId(it)
                }
              }, ErrorLogger)
      )
    }
  }


  /**
   * Parses the body with the component's shared Gson instance and returns the nested
   * data.oauthCredentials.clientId.
   */
  private fun parseClientId(rawConfigResponse: String?): String {
    return subAuthClient.component().gson().fromJson<LIREResponse>(
        rawConfigResponse,
        LIREResponse::class.java
    ).data.oauthCredentials.clientId
  }

  private fun obtainViewModel() = viewModelLazy.value

  /**
   * Logs any failure from the credential chain together with its throwable; onStart passes it as
   * the second handler.
   */
  private object ErrorLogger : rh<Throwable> {
    override fun accept(t: Throwable) {
      Logger.e(
          t,
          "Unable to retrieve SSO Credentials (serverClientId) for One Tap"
      )
    }

  }
}
