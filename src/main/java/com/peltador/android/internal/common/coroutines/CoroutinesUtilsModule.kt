/*
 * Declares Hilt qualifiers and binds the app's coroutine dispatchers and an application scope in
 * the singleton component. Each qualifier selects one binding among values of the same type.
 */
package com.peltador.android.internal.common.coroutines

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/**
 * The app's coroutine dispatchers, and its application scope: the process lifecycle scope's Job
 * on the default dispatcher, so it ends with the process lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesUtilsModule {

    /**
     * The lifecycle scope's Job is kept in the context, so coroutines launched here are cancelled
     * with that scope; with no scope annotation, each injection gets a new CoroutineScope object
     * sharing that Job.
     */
    @Provides
    @ApplicationScope
    fun applicationScope(): CoroutineScope =
        CoroutineScope(ProcessLifecycleOwner.get().lifecycleScope.coroutineContext + Dispatchers.Default)

    @Provides
    @DefaultDispatcher
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun mainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
}
