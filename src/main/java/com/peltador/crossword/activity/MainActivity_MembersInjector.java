/*
 * Fills the six injectable fields of a MainActivity from providers captured at construction.
 * Besides the constructor, the injector offers a static create factory that forwards to it
 * unchanged, and injectMembers, which performs the assignments. Each injectMembers call reads
 * every provider once, in a fixed order, and writes the result into the field of the same role.
 * Among the values are a JSON mapper, a store of puzzle items, an e-commerce client and the puzzle
 * preferences, so the activity gets everything it needs before it uses any of these fields.
 */
package com.peltador.crossword.activity;

import com.google.gson.Gson;
import com.peltador.android.store2.base.Store;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.retrofit.PuzzleItems;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GamePreloader> gamePreloaderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  /**
   * A Store parameterised by PuzzleItems. Only this exact generic type is accepted, so a store of
   * another item type cannot be wired in by mistake.
   */
  private final Provider<Store<PuzzleItems>> puzzleItemsStoreProvider;

  private final Provider<ECommClient> eCommClientProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  public MainActivity_MembersInjector(
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<Gson> gsonProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<Store<PuzzleItems>> puzzleItemsStoreProvider,
      Provider<ECommClient> eCommClientProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {  
    // These asserts run only with assertions enabled. Without them, a null provider goes unnoticed
    // until injectMembers calls get on it.
    assert gamePreloaderProvider != null;
    this.gamePreloaderProvider = gamePreloaderProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert localyticsWrapperProvider != null;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    assert puzzleItemsStoreProvider != null;
    this.puzzleItemsStoreProvider = puzzleItemsStoreProvider;
    assert eCommClientProvider != null;
    this.eCommClientProvider = eCommClientProvider;
    assert crosswordPuzzlePreferencesProvider != null;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GamePreloader> gamePreloaderProvider,
      Provider<Gson> gsonProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<Store<PuzzleItems>> puzzleItemsStoreProvider,
      Provider<ECommClient> eCommClientProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider) {  
      // Argument order must match the constructor, because several parameters could be swapped
      // silently if their generic types ever coincide.
      return new MainActivity_MembersInjector(
          gamePreloaderProvider, gsonProvider, localyticsWrapperProvider, puzzleItemsStoreProvider, eCommClientProvider, crosswordPuzzlePreferencesProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // Fails fast on a null activity, so no provider is queried for a target that cannot receive
    // the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may produce a new or a shared object, depending on the provider's binding. Repeated
    // injection overwrites the earlier values.
    instance.gamePreloader = gamePreloaderProvider.get();
    instance.gson = gsonProvider.get();
    instance.localyticsWrapper = localyticsWrapperProvider.get();
    instance.puzzleItemsStore = puzzleItemsStoreProvider.get();
    instance.eCommClient = eCommClientProvider.get();
    instance.crosswordPuzzlePreferences = crosswordPuzzlePreferencesProvider.get();
  }
}
