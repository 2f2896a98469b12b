/*
 * Supplies the GDPRNavigationProvider binding in Hilt's singleton component. Its implementation
 * turns a URL into an intent for PurrCookiedWebActivity.
 */
package com.peltador.crosswordlib.di.module

import android.content.Context
import android.content.Intent
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider
import com.peltador.crosswordlib.activity.PurrCookiedWebActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GamesPurrModule {
    /**
     * The binding is unscoped, so Dagger runs this each time one is injected. The returned object
     * holds no state.
     */
    @Provides
    fun provideGDPRNavigationProvider(): GDPRNavigationProvider {
        return object : GDPRNavigationProvider {
            /**
             * Only builds the intent; the caller must still start it.
             */
            override fun createNavigationIntent(context: Context, url: String): Intent {
                return PurrCookiedWebActivity.createIntent(context, url)
            }
        }
    }
}
