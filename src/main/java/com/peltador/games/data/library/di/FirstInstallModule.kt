/*
 * Provides FirstInstall from the package's install and update timestamps; a failed lookup is
 * logged and counts as not a first install.
 */
package com.peltador.games.data.library.di

import android.content.Context
import android.content.pm.PackageManager
import com.peltador.android.logging.NYTLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class FirstInstallModule {

    /**
     * Each isFirstInstall call queries PackageManager again; nothing is cached.
     */
    @Provides
    fun provideFirstInstall(@ApplicationContext context: Context): FirstInstall = FirstInstall {
        try {
            // Flags 0 request no extra package data; only the two timestamps are read.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Equal times mean the package has never been updated since it was installed.
            packageInfo.firstInstallTime == packageInfo.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            NYTLogger.error(e)
            false
        }
    }
}
