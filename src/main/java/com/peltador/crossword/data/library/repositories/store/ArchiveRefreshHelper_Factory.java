/*
 * Supplies ArchiveRefreshHelper instances to the dependency graph. Four providers, one per
 * constructor argument, are stored at construction. Each get() call asks every provider for a
 * value, in the order store, DAO, request generator, trigger observer, and passes the values to
 * newInstance, which invokes the constructor. The factory keeps no built helper, so every get()
 * yields a new ArchiveRefreshHelper.
 */
package com.peltador.crossword.data.library.repositories.store;

import com.peltador.android.external.store3.base.impl.BarCode;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao;
import com.peltador.crossword.data.library.networking.models.games.PuzzleItems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observer;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArchiveRefreshHelper_Factory implements Factory<ArchiveRefreshHelper> {
  // The Store is keyed by BarCode and yields PuzzleItems; these type arguments must match the
  // helper's constructor parameter exactly for newInstance to compile.
  private final Provider<Store<PuzzleItems, BarCode>> puzzleItemsStoreProvider;

  private final Provider<GameDatabaseDao> gameDatabaseDAOProvider;

  private final Provider<ArchiveBarcodeRequestGenerator> archiveBarcodeRequestGeneratorProvider;

  // Provides the Observer of Boolean handed to the helper; this factory only passes it through and
  // never emits on it.
  private final Provider<Observer<Boolean>> archiveUpdateTriggerObserverProvider;

  public ArchiveRefreshHelper_Factory(Provider<Store<PuzzleItems, BarCode>> puzzleItemsStoreProvider,
      Provider<GameDatabaseDao> gameDatabaseDAOProvider,
      Provider<ArchiveBarcodeRequestGenerator> archiveBarcodeRequestGeneratorProvider,
      Provider<Observer<Boolean>> archiveUpdateTriggerObserverProvider) {
    this.puzzleItemsStoreProvider = puzzleItemsStoreProvider;
    this.gameDatabaseDAOProvider = gameDatabaseDAOProvider;
    this.archiveBarcodeRequestGeneratorProvider = archiveBarcodeRequestGeneratorProvider;
    this.archiveUpdateTriggerObserverProvider = archiveUpdateTriggerObserverProvider;
  }

  @Override
  public ArchiveRefreshHelper get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If a provider throws, construction stops before the helper exists.
    return newInstance(puzzleItemsStoreProvider.get(), gameDatabaseDAOProvider.get(), archiveBarcodeRequestGeneratorProvider.get(), archiveUpdateTriggerObserverProvider.get());
  }

  public static ArchiveRefreshHelper_Factory create(
      Provider<Store<PuzzleItems, BarCode>> puzzleItemsStoreProvider,
      Provider<GameDatabaseDao> gameDatabaseDAOProvider,
      Provider<ArchiveBarcodeRequestGenerator> archiveBarcodeRequestGeneratorProvider,
      Provider<Observer<Boolean>> archiveUpdateTriggerObserverProvider) {
    return new ArchiveRefreshHelper_Factory(puzzleItemsStoreProvider, gameDatabaseDAOProvider, archiveBarcodeRequestGeneratorProvider, archiveUpdateTriggerObserverProvider);
  }

  public static ArchiveRefreshHelper newInstance(Store<PuzzleItems, BarCode> puzzleItemsStore,
      GameDatabaseDao gameDatabaseDAO,
      ArchiveBarcodeRequestGenerator archiveBarcodeRequestGenerator,
      Observer<Boolean> archiveUpdateTriggerObserver) {
    return new ArchiveRefreshHelper(puzzleItemsStore, gameDatabaseDAO, archiveBarcodeRequestGenerator, archiveUpdateTriggerObserver);
  }
}
