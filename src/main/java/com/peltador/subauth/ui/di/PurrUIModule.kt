package com.peltador.subauth.ui.di

import com.peltador.subauth.ui.api.PurrUIClientAPI
import com.peltador.subauth.ui.purr.PurrUIManager
import com.peltador.subauth.ui.purr.models.PurrError
import com.peltador.subauth.ui.purr.models.PurrTCFAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrTOSAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrUIConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.multibindings.ElementsIntoSet
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

/** The privacy (PURR) UI with the app's [PurrUIConfig], if any; its screens report into the two flows. */
@Module
@InstallIn(SingletonComponent::class)
class PurrUIModule {

    /** No replay: an event is lost unless a collector is listening when it is sent. */
    @Provides
    @Singleton
    fun providePurrTCFAnalyticsEventFlow(): MutableSharedFlow<PurrTCFAnalyticEvent> = MutableSharedFlow()

    /** What went wrong on the privacy settings screens; no replay, as the flows above. */
    @Provides
    @Singleton
    fun providePurrErrorEventFlow(): MutableSharedFlow<PurrError> = MutableSharedFlow()

    @Provides
    @Singleton
    fun providePurrTOSAnalyticsEventFlow(): MutableSharedFlow<PurrTOSAnalyticEvent> = MutableSharedFlow()

    /** The app's config, when it gives one (into this set); the library's defaults otherwise. */
    @Provides
    @ElementsIntoSet
    fun providesPurrUIConfig(): Set<PurrUIConfig> = emptySet()

    @Provides
    @Singleton
    fun providePurrUIClientAPI(
        configs: Set<@JvmSuppressWildcards PurrUIConfig>,
        errorFlow: MutableSharedFlow<PurrError>,
        consentFlow: MutableSharedFlow<PurrTCFAnalyticEvent>,
        tosFlow: MutableSharedFlow<PurrTOSAnalyticEvent>,
    ): PurrUIClientAPI = PurrUIManager(configs.firstOrNull() ?: PurrUIConfig(), errorFlow, consentFlow, tosFlow)
}
