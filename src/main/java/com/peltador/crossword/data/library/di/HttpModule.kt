/*
 * Registers the injected EmbraceIdentifierInterceptor as an OkHttp Interceptor in the app-wide
 * singleton graph.
 */
package com.peltador.crossword.data.library.di

import com.peltador.crossword.data.library.networking.interceptors.EmbraceIdentifierInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
class HttpModule {
  /**
   * IntoSet adds this binding to a multibound Set<Interceptor>, so other modules can add
   * interceptors alongside it.
   */
  @Provides
  @IntoSet
  fun provideEmbraceHeaderInterceptor(
    embraceIdentifierInterceptor: EmbraceIdentifierInterceptor
  ): Interceptor = embraceIdentifierInterceptor
}
