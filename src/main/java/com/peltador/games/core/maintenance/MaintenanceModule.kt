/*
 * Hilt module in the singleton component that builds the maintenance pieces. The delegate gets the
 * application context. The monitor gets a feature flag provider, a flag-update observable and the
 * app scope. The observer gets the delegate, the monitor and the same scope.
 */
package com.peltador.games.core.maintenance

import android.content.Context
import com.peltador.games.core.featureflagging.FeatureFlagProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class MaintenanceModule {

    /**
     * Uses the application context, so the delegate holds no activity reference.
     */
    @Provides
    fun provideMaintenanceModeDelegate(
        @ApplicationContext context: Context
    ): MaintenanceModeDelegate {
        return BaseMaintenanceModeDelegate(context)
    }

    /**
     * These providers carry no scope annotation, so each injection point receives a new instance;
     * two observers would keep separate jobs.
     */
    @Provides
    fun provideMaintenanceModeObserver(
        maintenanceModeDelegate: MaintenanceModeDelegate,
        maintenanceModeMonitor: MaintenanceModeMonitor,
        appScope: CoroutineScope
    ): MaintenanceModeObserver {
        return BaseMaintenanceModeObserver(
            delegate = maintenanceModeDelegate,
            monitor = maintenanceModeMonitor,
            scope = appScope
        )
    }

    /**
     * Shares the app scope with the observer, so both run until that scope is cancelled.
     */
    @Provides
    fun provideMaintenanceModeMonitor(
        featureFlagProvider: FeatureFlagProvider,
        featureFlagsUpdated: Observable<Any>,
        appScope: CoroutineScope
    ): MaintenanceModeMonitor {
        return BaseMaintenanceModeMonitor(
            featureFlagProvider = featureFlagProvider,
            featureFlagsUpdated = featureFlagsUpdated,
            scope = appScope
        )
    }
}
