/*
 * Wires the poison pill library into Hilt's singleton component. It binds the interfaces to their
 * implementations and provides the internal scope, Moshi, JSON adapters, data store, shared config
 * flow and app version. The app writes config JSON into the MutableSharedFlow, and
 * PoisonPillConfigImpl reads that same instance as a SharedFlow.
 */
package com.peltador.android.poisonpill.di

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.model.InAppUpdateRepo
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillConfig
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl
import com.peltador.android.poisonpill.model.PoisonPillRoot
import com.peltador.android.poisonpill.util.Version
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The file-level delegate keeps one DataStore per process for this file name; a second DataStore
 * active on the same file fails at runtime.
 */
val Context.dataStoreDelegate: DataStore<Preferences> by preferencesDataStore(name = "poison_pill")

@Module
@InstallIn(SingletonComponent::class)
abstract class PoisonPillModule {

    @Binds
    abstract fun bindPoisonPill(impl: PoisonPillImpl): PoisonPill

    @Binds
    abstract fun bindPoisonPillRepo(impl: PoisonPillRepoImpl): PoisonPillRepo

    @Binds
    abstract fun bindInAppUpdateRepo(impl: InAppUpdateRepoImpl): InAppUpdateRepo

    @Binds
    abstract fun bindPoisonPillConfig(impl: PoisonPillConfigImpl): PoisonPillConfig

    companion object {
        /**
         * The scope runs on Dispatchers.Default with a plain Job, so one failing child coroutine
         * cancels the whole scope, including the pill collector in PoisonPillImpl.
         */
        @Provides
        @Singleton
        @PoisonPillInternal
        fun provideCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

        @Provides
        @Singleton
        @PoisonPillInternal
        fun provideMoshi(): Moshi = Moshi.Builder().build()

        /**
         * These adapter providers are unscoped and ask the shared Moshi each time; Moshi caches
         * the adapters it creates.
         */
        @Provides
        fun providePillAdapter(@PoisonPillInternal moshi: Moshi): JsonAdapter<Pill> =
            moshi.adapter(Pill::class.java)

        @Provides
        fun providePoisonPillRootAdapter(@PoisonPillInternal moshi: Moshi): JsonAdapter<PoisonPillRoot> =
            moshi.adapter(PoisonPillRoot::class.java)

        /** The app publishes each poison pill config JSON here; the latest one is replayed. */
        @Provides
        @Singleton
        fun providePoisonPillJSONMutableSharedFlow(): MutableSharedFlow<String> =
            MutableSharedFlow(replay = 1)

        /**
         * Exposes the singleton mutable flow as read-only, so readers and the app's writer share
         * one instance and its replayed value.
         */
        @Provides
        fun providePoisonPillJSONSharedFlow(
            poisonPillConfigChangedEventFlow: MutableSharedFlow<String>,
        ): SharedFlow<String> = poisonPillConfigChangedEventFlow

        @Provides
        @PoisonPillInternal
        fun providePreferencesDataStore(@ApplicationContext appContext: Context): DataStore<Preferences> =
            appContext.dataStoreDelegate

        /**
         * Uses the installed package's versionName, and a null name becomes "0". Since "0" is
         * below any version with a nonzero part, every APP_VERSION_BELOW classifier of that kind
         * matches it.
         */
        @Provides
        fun provideAppVersion(application: Application): Version = Version(
            application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "0"
        )
    }
}
