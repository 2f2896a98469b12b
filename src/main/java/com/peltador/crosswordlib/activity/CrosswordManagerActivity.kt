package com.peltador.crosswordlib.activity

import com.peltador.games.core.models.CrosswordManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class CrosswordManagerActivity : Hilt_CrosswordManagerActivity() {
    /**
     * Filled in by Hilt when the activity is created.
     */
    @Inject lateinit var crosswordManager: CrosswordManager

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the superclass onDestroy, so the manager is cleaned up once the activity has
        // torn down.
        crosswordManager.cleanup()
    }
}
