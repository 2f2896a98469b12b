/*
 * Injects a presenter and a CoreSnackbarUtil into a GDPROverlayViewImpl. injectMembers takes one
 * value from each provider, presenter first, and hands it to a static setter that assigns the
 * field directly. Either setter can also be called alone with a value the caller already has,
 * which leaves the other field unchanged.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GDPROverlayViewImpl_MembersInjector implements MembersInjector<GDPROverlayViewImpl> {
  private final Provider<GDPROverlayContract.Presenter> presenterProvider;

  private final Provider<CoreSnackbarUtil> snackbarUtilProvider;

  public GDPROverlayViewImpl_MembersInjector(
      Provider<GDPROverlayContract.Presenter> presenterProvider,
      Provider<CoreSnackbarUtil> snackbarUtilProvider) {
    this.presenterProvider = presenterProvider;
    this.snackbarUtilProvider = snackbarUtilProvider;
  }

  @Override
  public void injectMembers(GDPROverlayViewImpl instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSnackbarUtil(instance, snackbarUtilProvider.get());
  }

  public static void injectPresenter(GDPROverlayViewImpl instance,
      GDPROverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarUtil(GDPROverlayViewImpl instance,
      CoreSnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
