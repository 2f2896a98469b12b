package com.peltador.crosswordlib.di.module

import android.app.Application
import com.peltador.android.utils.DeviceUtils
import com.peltador.xwords.hybrid.di.HybridDependencies
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import io.reactivex.subjects.PublishSubject

@InstallIn
@Module
class HybridComponentModule {
    @Provides
    fun provideHybridDependencies(
        application: Application
    ): HybridDependencies = with(application.applicationContext) {
        val deviceName = DeviceUtils.deviceName(this)
        val deviceRegion = DeviceUtils.deviceRegion(this)
        val deviceOs = DeviceUtils.deviceOs()
        val deviceModel = DeviceUtils.deviceModel()

        HybridDependencies("Crosswords", deviceName, deviceRegion, deviceOs, deviceModel)
    }

    /**
     * Unscoped, so each injection site gets its own subject and they do not share events.
     */
    @Provides
    fun providePublishSubject(): PublishSubject<Any> = PublishSubject.create()
}
