package com.peltador.crossword.integrations.purr.ui.gdpr;

import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GDPROverlayViewImpl_MembersInjector implements MembersInjector<GDPROverlayViewImpl> {

  /**
   * Each method assigns one field and does not check for null.
   */
  public static void injectPresenter(GDPROverlayViewImpl instance,
      GDPROverlayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSnackbarUtil(GDPROverlayViewImpl instance,
      CoreSnackbarUtil snackbarUtil) {
    instance.snackbarUtil = snackbarUtil;
  }
}
