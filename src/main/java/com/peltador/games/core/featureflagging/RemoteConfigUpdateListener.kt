package com.peltador.games.core.featureflagging

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.peltador.android.logging.NYTLogger
import unnamed.FeatureFlagCompleteListener

class RemoteConfigUpdateListener(
   private val provider: FirebaseFeatureFlagProvider
 ): ConfigUpdateListener {

   override fun onUpdate(configUpdate: ConfigUpdate) {
      // Each pushed update activates the fetched config; the completion is handed to
      // FeatureFlagCompleteListener with the provider.
      provider.remoteConfig.activate().addOnCompleteListener(
         FeatureFlagCompleteListener(provider, 1)
      )
   }

   /**
    * Errors are only logged, so the previous config stays active.
    */
   override fun onError(error: FirebaseRemoteConfigException) {
      NYTLogger.d(error)
   }
}
