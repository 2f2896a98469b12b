/*
 * Fills a PackBrowserRecyclerView's adapter and presenter fields from the two providers given at
 * construction. injectMembers sets both fields in one call, and the static injectAdapter and
 * injectPresenter each set one field from a provider passed in. All three write the fields
 * directly, so those fields must be reachable from this package.
 */
package com.peltador.crossword.view.puzzlepack;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackBrowserRecyclerView_MembersInjector
    implements MembersInjector<PackBrowserRecyclerView> {
  private final Provider<PuzzlePackAdapter> adapterProvider;

  private final Provider<PackBrowserPresenter> presenterProvider;

  public PackBrowserRecyclerView_MembersInjector(
      Provider<PuzzlePackAdapter> adapterProvider,
      Provider<PackBrowserPresenter> presenterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PackBrowserRecyclerView> create(
      Provider<PuzzlePackAdapter> adapterProvider,
      Provider<PackBrowserPresenter> presenterProvider) {
    return new PackBrowserRecyclerView_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PackBrowserRecyclerView instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether that yields a new or a shared object depends
    // on the provider.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      PackBrowserRecyclerView instance, Provider<PuzzlePackAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPresenter(
      PackBrowserRecyclerView instance, Provider<PackBrowserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
