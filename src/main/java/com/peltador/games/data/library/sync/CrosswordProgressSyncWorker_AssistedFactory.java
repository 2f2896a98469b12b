/*
 * Declares how a CrosswordProgressSyncWorker is created from a Context and WorkerParameters,
 * narrowing the create method of WorkerAssistedFactory to return this worker type.
 */
package com.peltador.games.data.library.sync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface CrosswordProgressSyncWorker_AssistedFactory extends WorkerAssistedFactory<CrosswordProgressSyncWorker> {
  @Override
  CrosswordProgressSyncWorker create(Context context, WorkerParameters parameters);
}
