/*
 * An empty class; logSyncError uses a different, imported GameStateModel.
 */
package com.peltador.crosswordlib.models

class GameStateModel
