/*
 * Declares creation of a GamesDownloadWorker from a Context and WorkerParameters, narrowing the
 * create method of WorkerAssistedFactory to return this worker type.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface GamesDownloadWorker_AssistedFactory extends WorkerAssistedFactory<GamesDownloadWorker> {
  @Override
  GamesDownloadWorker create(Context context, WorkerParameters parameters);
}
