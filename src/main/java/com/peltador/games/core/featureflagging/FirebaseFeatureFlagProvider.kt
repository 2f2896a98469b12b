package com.peltador.games.core.featureflagging

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.R
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import unnamed.FeatureFlagCompleteListener

/**
 * A null dataStore disables local overrides, leaving remote config as the only source.
 */
@Singleton class FirebaseFeatureFlagProvider @Inject constructor(
   val remoteConfig: FirebaseRemoteConfig,
   val fetchCompleted: Observer<Any>,
   private val dataStore: DataStore<Preferences>?
) : FeatureFlagProvider {

   /**
    * Defaults are registered before any lookup so getString and getBoolean return the bundled
    * values until a fetch lands.
    */
   init {
      remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
   }

   /**
    * Fetches and activates the remote config, then activates every pushed update; fetchCompleted
    * gets true after each activation.
    */
   override fun startListening() {
      remoteConfig.fetchAndActivate().addOnCompleteListener(FeatureFlagCompleteListener(this, 0))
      remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(this))
   }

   /**
    * Gets the String value that matches with the specified [key], preferring a value stored in
    * the local data store over the remote config engine
    * @param key The key of the string value that should be returned
    */
   override fun getStringValueForKey(key: String): String {
      // Blocks the calling thread until the store yields its first snapshot, so calling this on
      // the main thread can stall it.
      val storedValue = dataStore?.let { store ->
         runBlocking {
            store.data.firstOrNull()?.get(stringPreferencesKey(key))
         }
      }
      // An empty stored string still counts as stored and is returned instead of the remote value.
      return storedValue ?: remoteConfig.getString(key)
   }

   /**
    * Gets the Boolean value that matches with the specified [key], preferring a value stored in
    * the local data store over the remote config engine
    * @param key The key of the boolean value that should be returned
    */
   override fun getValueForKey(key: String): Boolean {
      // Booleans are stored as strings; "true" in any case gives true, every other stored text
      // gives false.
      val storedValue = dataStore?.let { store ->
         runBlocking {
            store.data.firstOrNull()?.get(stringPreferencesKey(key))?.toBoolean()
         }
      }
      return storedValue ?: remoteConfig.getBoolean(key)
   }
}
