/*
 * Fills the injected fields of a YourPacksRecyclerView. It sets the adapter and presenter declared
 * on PackBrowserRecyclerView through that class's static inject helpers, then sets its own
 * yourPacksPresenter field. It holds one provider for each field and reads them on every
 * injectMembers call.
 */
package com.peltador.crossword.view.puzzlepack.yourpacks;

import com.peltador.crossword.view.puzzlepack.PackBrowserPresenter;
import com.peltador.crossword.view.puzzlepack.PackBrowserRecyclerView_MembersInjector;
import com.peltador.crossword.view.puzzlepack.PuzzlePackAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourPacksRecyclerView_MembersInjector
    implements MembersInjector<YourPacksRecyclerView> {
  private final Provider<PuzzlePackAdapter> adapterProvider;
  /**
   * Typed as the base PackBrowserPresenter and kept separate from the YourPacksPresenter provider
   * below, so the two fields can receive different objects.
   */
  private final Provider<PackBrowserPresenter> presenterProvider;
  private final Provider<YourPacksPresenter> yourPacksPresenterProvider;

  public YourPacksRecyclerView_MembersInjector(
      Provider<PuzzlePackAdapter> adapterProvider,
      Provider<PackBrowserPresenter> presenterProvider,
      Provider<YourPacksPresenter> yourPacksPresenterProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert yourPacksPresenterProvider != null;
    this.yourPacksPresenterProvider = yourPacksPresenterProvider;
  }

  public static MembersInjector<YourPacksRecyclerView> create(
      Provider<PuzzlePackAdapter> adapterProvider,
      Provider<PackBrowserPresenter> presenterProvider,
      Provider<YourPacksPresenter> yourPacksPresenterProvider) {  
    return new YourPacksRecyclerView_MembersInjector(
        adapterProvider, presenterProvider, yourPacksPresenterProvider);
  }

  @Override
  public void injectMembers(YourPacksRecyclerView instance) {  
    // A null view fails at once with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass field.
    PackBrowserRecyclerView_MembersInjector.injectAdapter(instance, adapterProvider);
    PackBrowserRecyclerView_MembersInjector.injectPresenter(instance, presenterProvider);
    instance.yourPacksPresenter = yourPacksPresenterProvider.get();
  }
}
