/*
 * Offers a static entry point that hands NYTTargetingAPI creation to a supplied
 * SubauthNetworkModule, while the abstract class leaves Provider's get to subclasses.
 */
package com.peltador.android.subauth.core.di

import com.peltador.android.subauth.core.auth.network.NYTTargetingAPI
import com.peltador.android.subauth.core.network.config.SubauthEnvironment

import dagger.internal.Provider

import retrofit2.Retrofit

abstract class SubauthNetworkModule_ProvideNYTTargetingAPIFactory : Provider<NYTTargetingAPI> {
    companion object {
        /**
         * Lets Java callers use it as a static method on the factory class.
         */
        @JvmStatic
        fun provideNYTTargetingAPI(
            module: SubauthNetworkModule,
            retrofitBuilder: Retrofit.Builder,
            env: SubauthEnvironment
        ): NYTTargetingAPI {
            return module.provideNYTTargetingAPI(retrofitBuilder, env)
        }
    }
}
