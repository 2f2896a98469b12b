/*
 * Declares a binding that exposes the download worker's assisted factory as a
 * WorkerAssistedFactory for any ListenableWorker.
 */
package com.peltador.games.data.library.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface GamesDownloadWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(GamesDownloadWorker_AssistedFactory factory);
}
