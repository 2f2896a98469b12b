/*
 * Dagger factory that builds a DrawerPresenter on request. get pulls one value from each of five
 * providers, passes them to the constructor in its parameter order, then runs the members injector
 * on the new object before returning it. No instance is cached here, so each get call builds a new
 * presenter. create is a static wrapper around the constructor.
 */
package com.peltador.crossword.presenter;

import android.app.Activity;

import com.peltador.crossword.db.DeleteDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.util.Feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  private final MembersInjector<DrawerPresenter> drawerPresenterMembersInjector;

  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<Feedback> feedbackProvider;

  private final Provider<DeleteDAO> deleteDAOProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  private final Provider<Activity> activityProvider;

  public DrawerPresenter_Factory(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<Feedback> feedbackProvider,
      Provider<DeleteDAO> deleteDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<Activity> activityProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get.
    assert drawerPresenterMembersInjector != null;
    this.drawerPresenterMembersInjector = drawerPresenterMembersInjector;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert feedbackProvider != null;
    this.feedbackProvider = feedbackProvider;
    assert deleteDAOProvider != null;
    this.deleteDAOProvider = deleteDAOProvider;
    assert appEntitlementsProvider != null;
    this.appEntitlementsProvider = appEntitlementsProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DrawerPresenter get() {
    // Argument order must match the DrawerPresenter constructor: ECommClient, Feedback, DeleteDAO,
    // AppEntitlements, Activity.
    DrawerPresenter instance = new DrawerPresenter(
            eCommClientProvider.get(),
            feedbackProvider.get(),
            deleteDAOProvider.get(),
            appEntitlementsProvider.get(),
            activityProvider.get());
    // Runs after construction, so injected members are set only once the constructor has finished
    // and before callers see the instance.
    drawerPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DrawerPresenter> create(
      MembersInjector<DrawerPresenter> drawerPresenterMembersInjector,
      Provider<ECommClient> eCommClientProvider,
      Provider<Feedback> feedbackProvider,
      Provider<DeleteDAO> deleteDAOProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<Activity> activityProvider) {
    return new DrawerPresenter_Factory(
        drawerPresenterMembersInjector,
        eCommClientProvider,
        feedbackProvider,
        deleteDAOProvider,
        appEntitlementsProvider,
        activityProvider);
  }
}
