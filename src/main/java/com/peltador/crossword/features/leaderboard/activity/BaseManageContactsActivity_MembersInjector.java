/*
 * Sets BaseManageContactsActivity's page-meta holder and ET2 lifecycle delegate. injectMembers
 * resolves both providers and passes the values to static setters, which write the fields
 * directly. Unlike the invitation injectors, this class has no create method and is built only
 * through its constructor.
 */
package com.peltador.crossword.features.leaderboard.activity;

import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseManageContactsActivity_MembersInjector implements MembersInjector<BaseManageContactsActivity> {
  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  public BaseManageContactsActivity_MembersInjector(Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider) {
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
  }

  @Override
  public void injectMembers(BaseManageContactsActivity instance) {
    // The holder is resolved and set before the delegate; a provider that throws leaves any later
    // field unset.
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
  }

  /**
   * Static so that a value obtained elsewhere can be written without an instance of this injector.
   */
  public static void injectPageMetaHolder(BaseManageContactsActivity instance,
      PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectEt2PageLifecycleDelegate(BaseManageContactsActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }
}
