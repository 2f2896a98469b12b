package com.peltador.games.core

import android.content.Intent
import android.net.Uri
import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import javax.inject.Named
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.tasks.asDeferred

@Module
@InstallIn(SingletonComponent::class)
class FlavorModule {

  /**
   * The application parameter is unused; the default Firebase app's instance is returned, so
   * FirebaseApp must be initialised first.
   */
  @Provides
  fun provideFirebaseRemoteConfig(application: Application): FirebaseRemoteConfig =
    FirebaseRemoteConfig.getInstance()

  /** Opens the app's page in the store, where the user rates it. */
  @Provides
  fun provideAppRatingIntent(application: Application): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + application.packageName))

  @Provides
  @Named("appVariant")
  fun provideAppVariant(): String = "full"

  @Provides
  @Named("fcmToken")
  fun provideFcmToken(): Observable<String> {
    // Emits one token once the Firebase task completes, only when subscribed; a failed task
    // errors the stream.
    return rxObservable {
      send(FirebaseMessaging.getInstance().token.asDeferred().await())
    }
  }
}
