/*
 * Watches the session cookie stream and repairs a logged-in user whose stored regiId is "0". When
 * a new NYT-S value arrives, it fetches profile info and saves the returned sub as the user's
 * regiId. A DataStore counter records how many repairs have succeeded. Null, zero and success
 * outcomes are logged at priority 8 with marker exceptions. Nothing runs until checkForZeroRegiId
 * is called, and each call starts another collector in scope.
 */
package com.peltador.android.subauth.user.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.peltador.android.subauth.common.database.user.User
import com.peltador.android.subauth.common.database.user.isLoggedIn
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider
import com.peltador.android.subauth.user.SubauthUserNetworkManager
import com.peltador.android.subauth.user.network.response.ProfileInfoResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import retrofit2.HttpException
import timber.log.Timber

public class RegiIdUnZeronator(
  private val nytCookieProvider: NYTCookieProvider,
  private val currentUser: suspend () -> User?,
  private val networkManager: SubauthUserNetworkManager,
  private val lireClientId: String,
  private val saveCurrentUser: suspend (swid: String, regiId: String) -> Unit,
  private val dataStore: DataStore<Preferences>,
  private val scope: CoroutineScope,
) {

  /**
   * Returns at once; the work runs in the collector that launchIn starts in scope.
   */
  public fun checkForZeroRegiId() {

    Timber.tag("SUBAUTH").d("checkForZeroRegiId enabled")

    // Only a changed NYT-S value passes, so other cookie emissions and repeats of the same session
    // don't retrigger. mapLatest cancels an unfinished check when a newer value arrives.
    nytCookieProvider
      .nytCookies()
      .filter { it.containsKey("NYT-S") }
      .map { it["NYT-S"] }
      .distinctUntilChanged()
      .mapLatest { nytS ->
        // the cookie value is a session secret, so only its arrival is logged
        Timber.tag("SUBAUTH").d("checkForZeroRegiId got NYT-S")
        val user = currentUser()
        // A null user, a logged-out user or any regiId other than exactly "0" skips the network
        // call.
        if (user?.isLoggedIn() == true && user.regiId == "0") {
          updateRefiIdFromProfileInfo(user)
        }
      }
      .launchIn(scope)
  }

  private suspend fun updateRefiIdFromProfileInfo(currentUser: User) {
    try {
      val regiId = fetchProfileInfo().sub
      when {
        // A null or "0" sub is never saved, so the user stays zeroed until the next session value.
        regiId == null -> Timber.tag("SUBAUTH").log(8, ProfileReturnsNullRegiId)
        regiId == "0" -> Timber.tag("SUBAUTH").log(8, ProfileReturnsZeroRegiId)
        else -> {
          saveCurrentUser(currentUser.swid, regiId)
          Timber.tag("SUBAUTH").i("checkForZeroRegiId: ProfileInfo call succeeded")
          val xregiDunzCountKey = intPreferencesKey("XREGIDUNZ")
          // Counter example: a stored 2 becomes 3 and logs MultipleRegiUnzeros(3), while an absent
          // key becomes 1 and logs RegiUnzeroSuccess.
          val xregiDunzCount = when (val prefsOrNull = dataStore.data.first()) {
            null -> 0
            else -> prefsOrNull[xregiDunzCountKey] ?: 0
          }
          val timesRegiUnzeroed = xregiDunzCount + 1
          dataStore.edit { prefs -> prefs[xregiDunzCountKey] = timesRegiUnzeroed }
          Timber.tag("SUBAUTH").log(
            8,
            when {
              timesRegiUnzeroed > 1 -> MultipleRegiUnzeros(timesRegiUnzeroed)
              else -> RegiUnzeroSuccess
            },
          )
        }
      }
    } catch (e: HttpException) {
      // nothing to do; the next new session cookie will trigger the next attempt
      Timber.tag("SUBAUTH").i(e, "checkForZeroRegiId: ProfileInfo call failed")
    } catch (e: IOException) {
      Timber.tag("SUBAUTH").i(e, "checkForZeroRegiId: ProfileInfo call failed")
    }
  }

  private suspend fun fetchProfileInfo(): ProfileInfoResponse {
    val legacySubCookie = nytCookieProvider.getNytSCookie()
    // The query's sub comes from the regi id parsed out of the NYT-S cookie, and stays null when
    // no cookie is found.
    val sub = legacySubCookie?.let { nytCookieProvider.getRegiIdFromNytS(it) }
    val api = networkManager.userApi()
    return api.fetchProfileInfo(lireClientId, sub)
  }

  /**
   * These exceptions are only passed to the logger as payloads; nothing here throws them.
   */
  public object RegiUnzeroSuccess : RuntimeException()

  public object ProfileReturnsZeroRegiId : RuntimeException()

  public object ProfileReturnsNullRegiId : RuntimeException()

  public class MultipleRegiUnzeros(count: Int) : RuntimeException("Multiple regi unzeros: $count")

  public companion object
}
