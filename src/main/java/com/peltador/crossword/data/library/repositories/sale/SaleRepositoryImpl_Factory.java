/*
 * Builds SaleRepositoryImpl for Dagger from a single BannerManagerConfig provider. get resolves
 * that provider anew on each call and passes the result to the constructor through newInstance.
 */
package com.peltador.crossword.data.library.repositories.sale;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaleRepositoryImpl_Factory implements Factory<SaleRepositoryImpl> {
  // The only dependency, queried once for every repository built, so repositories share a config
  // only if this provider returns the same object each time.
  private final Provider<BannerManagerConfig> bannerManagerConfigProvider;

  public SaleRepositoryImpl_Factory(Provider<BannerManagerConfig> bannerManagerConfigProvider) {
    this.bannerManagerConfigProvider = bannerManagerConfigProvider;
  }

  @Override
  public SaleRepositoryImpl get() {
    return newInstance(bannerManagerConfigProvider.get());
  }

  public static SaleRepositoryImpl_Factory create(
      Provider<BannerManagerConfig> bannerManagerConfigProvider) {
    return new SaleRepositoryImpl_Factory(bannerManagerConfigProvider);
  }

  public static SaleRepositoryImpl newInstance(BannerManagerConfig bannerManagerConfig) {
    return new SaleRepositoryImpl(bannerManagerConfig);
  }
}
