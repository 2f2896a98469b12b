package com.peltador.crosswordlib

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider
import com.peltador.crosswordlib.featureflagging.FirebaseFeatureFlagProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.Observer
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.tasks.asDeferred

@Module
@InstallIn(SingletonComponent::class)
class FlavorModule {
  /**
   * This flavor supplies no remote-config cache, so the feature flag provider receives null and
   * runs without one.
   */
  @Provides
  fun provideRemoteConfigCache(application: Application): DataStore<Preferences>? = null

  @Provides
  fun provideSchedulerInitializer(): SchedulerInitializer? = null

  /**
   * No coroutine scope is provided in this flavor; injection sites must accept null.
   */
  @Provides
  fun provideCoroutineScope(): CoroutineScope? {
    return null
  }

  @Provides
  fun provideFlavorName(context: Application): String = context.getString(R.string.b)

  /**
   * The context parameter is unused; the process-wide Firebase instance is returned.
   */
  @Provides
  fun provideFirebaseRemoteConfig(context: Application) = FirebaseRemoteConfig.getInstance()

  /**
   * A single update observer is shared, so every consumer sees the same flag-change signal.
   */
  @Provides
  fun provideFeatureFlagProvider(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    featureFlagsUpdated: Observer<Unit>,
    remoteConfigCache: DataStore<Preferences>?
  ): FeatureFlagProvider = FirebaseFeatureFlagProvider(
    firebaseRemoteConfig,
    featureFlagsUpdated,
    remoteConfigCache
  )

  @Provides
  @Named("rateAppIntent")
  fun provideRateAppIntent(context: Application): Intent {
    // A market scheme URI opens the store app directly and fails if no app handles it.
    return Intent(
      Intent.ACTION_VIEW,
      Uri.parse("market://details?id=" + context.packageName)
    )
  }

  @Provides
  @Named("appVariant")
  fun provideAppVariant(context: Application): String = "full"

  @Provides
  @Named("fcmToken")
  fun provideFcmToken(): Observable<String> {
    // Emits one token once the Firebase task completes; a failed task errors the stream.
    return rxObservable {
      FirebaseMessaging.getInstance().token.asDeferred().await()
    }
  }

  /**
   * Offer chains and landing pages are read when each dependent is created, so later flag updates
   * reach only new instances.
   */
  @Provides
  @Named("annualOfferChain")
  fun provideAnnualOfferChain(firebaseFeatureFlagProvider: FeatureFlagProvider): String =
    firebaseFeatureFlagProvider.getStringValue(
      "android_annualOfferChain"
    )

  @Provides
  @Named("monthlyOfferChain")
  fun provideMonthlyOfferChain(firebaseFeatureFlagProvider: FeatureFlagProvider): String =
    firebaseFeatureFlagProvider.getStringValue(
      "android_monthlyOfferChain"
    )

  @Provides
  @Named("growthUiLandingPage")
  fun provideGrowthUiLandingPage(firebaseFeatureFlagProvider: FeatureFlagProvider): String =
    firebaseFeatureFlagProvider.getStringValue(
      "android_growthUILandingPage"
    )

  @Provides
  @Named("gamesLandingPageAda")
  fun provideGamesLandingPageAda(firebaseFeatureFlagProvider: FeatureFlagProvider): String =
    firebaseFeatureFlagProvider.getStringValue(
      "android_gamesLandingPageADA"
    )

  @Provides
  @Named("productLandingPageInfo")
  fun provideProductLandingPageInfo(firebaseFeatureFlagProvider: FeatureFlagProvider): String =
    firebaseFeatureFlagProvider.getStringValue(
      "android_productLandingPageInfo"
    )

  companion object
}
