/*
 * Declares the single method Hilt_LoadingContainerView's inject calls to fill a
 * LoadingContainerView's dependencies.
 */
package com.peltador.games.core.view.puzzlebrowserlist;

/**
 * Injects members into {@link com.peltador.games.core.view.puzzlebrowserlist.LoadingContainerView}.
 */
public interface LoadingContainerView_GeneratedInjector {
  void injectLoadingContainerView(LoadingContainerView loadingContainerView);
}
