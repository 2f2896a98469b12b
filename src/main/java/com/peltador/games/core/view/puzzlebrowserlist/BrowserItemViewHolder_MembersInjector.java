/*
 * Static helper that assigns the given presenter to a BrowserItemViewHolder's browserPresenter
 * field, replacing any earlier value.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

public abstract class BrowserItemViewHolder_MembersInjector {
  public static void injectBrowserPresenter(BrowserItemViewHolder browserItemViewHolder,
      BrowserPresenter browserPresenter) {
    browserItemViewHolder.browserPresenter = browserPresenter;
  }
}
