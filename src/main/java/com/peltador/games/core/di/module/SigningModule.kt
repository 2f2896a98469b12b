/*
 * Builds two auth interceptors from device configuration. The header interceptor carries app type,
 * app version, OS version, device model and device ID. The signing interceptor also takes the
 * application context, a raw keystore resource and three secret parts. The two providers are
 * independent and read the same DeviceConfig fields for app type and version.
 */
package com.peltador.games.core.di.module

import android.app.Application
import com.peltador.android.deviceconfig.DeviceConfig
import com.peltador.android.internal.auth.HeaderInterceptor
import com.peltador.android.internal.auth.SamizdatHeader
import com.peltador.android.internal.auth.SamizdatSigning
import com.peltador.android.internal.auth.SigningInterceptor
import com.peltador.crossword.R
import com.peltador.crossword.Secrets
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
open class SigningModule {

    @Provides
    fun provideHeaderInterceptor(deviceConfig: DeviceConfig): HeaderInterceptor {
        return SamizdatHeader.Builder()
            .appType(deviceConfig.appType)
            .appVersion(deviceConfig.appVersion)
            .osVersion(deviceConfig.osVersion)
            .deviceModel(deviceConfig.deviceModel)
            .deviceId(deviceConfig.deviceId)
            .build()
    }

    @Provides
    fun provideSigningInterceptor(
        application: Application,
        deviceConfig: DeviceConfig
    ): SigningInterceptor {
        // With no scope annotation, each injection builds a new interceptor, and the three parts
        // are read from Secrets at that point.
        return SamizdatSigning.Builder()
            .context(application)
            .appType(deviceConfig.appType)
            .appVersion(deviceConfig.appVersion)
            .keystoreResId(R.raw.keystore)
            .alphaPart(Secrets.ALPHA_PART.value())
            .betaPart(Secrets.BETA_PART.value())
            .gammaPart(Secrets.GAMMA_PART.value())
            .build()
    }
}
