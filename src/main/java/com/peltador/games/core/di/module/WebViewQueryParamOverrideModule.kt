/*
 * Registers, in the singleton component, how Hilt builds a WebViewQueryParamOverride so classes
 * can inject it.
 */
package com.peltador.games.core.di.module

import android.content.Context
import com.peltador.android.devsettings.queryparam.WebViewQueryParamOverride
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Module that provides the [WebViewQueryParamOverride].
 */
@InstallIn(SingletonComponent::class)
@Module
abstract class WebViewQueryParamOverrideModule {

    companion object {

        /**
         * Provide the [WebViewQueryParamOverride].
         */
        @JvmStatic
        @Provides
        fun provideWebViewQueryParamOverride(@ApplicationContext context: Context) =
            WebViewQueryParamOverride()
    }
}
