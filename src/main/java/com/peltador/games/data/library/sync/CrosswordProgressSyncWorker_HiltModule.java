/*
 * Declares a binding that exposes the crossword worker's assisted factory as a
 * WorkerAssistedFactory for any ListenableWorker.
 */
package com.peltador.games.data.library.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface CrosswordProgressSyncWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(CrosswordProgressSyncWorker_AssistedFactory factory);
}
