/*
 * Lets Retrofit generate an implementation of the PageService interface, so its requests use that
 * Retrofit's base URL, client and converters; the result goes through Preconditions.c before it is
 * returned.
 */
package com.peltador.games.integrations.hybrid.di;

import com.peltador.games.integrations.hybrid.rest.PageService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class HybridModule_ProvidePageServiceFactory implements Provider<PageService> {
  public static PageService providePageService(HybridModule hybridModule, Retrofit retrofit) {
    hybridModule.getClass();
    PageService service = retrofit.create(PageService.class);
    Preconditions.c(service);
    return service;
  }
}
