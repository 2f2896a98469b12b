/*
 * Makes BrowserPanelPresenter objects, which need no dependencies. get() delegates to
 * newInstance(), which runs the no-argument constructor, so each call returns a new presenter.
 */
package com.peltador.crosswordlib.view.puzzlebrowserlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrowserPanelPresenter_Factory implements Factory<BrowserPanelPresenter> {
  @Override
  public BrowserPanelPresenter get() {
    return newInstance();
  }

  public static BrowserPanelPresenter newInstance() {
    return new BrowserPanelPresenter();
  }

  private static final class InstanceHolder {
    private static final BrowserPanelPresenter_Factory INSTANCE = new BrowserPanelPresenter_Factory();
  }
}
