/*
 * Activity base whose Hilt-injected crossword manager lasts as long as the activity: onDestroy
 * runs the superclass teardown first and only then destroys the manager.
 */
package com.peltador.games.core.activity

import androidx.appcompat.app.AppCompatActivity
import com.peltador.games.core.models.XwdOnStateCrosswordManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
open class CrosswordManagerActivity : Hilt_CrosswordManagerActivity() {
    @Inject lateinit var crosswordManager: XwdOnStateCrosswordManager

    override fun onDestroy() {
        super.onDestroy()
        crosswordManager.destroy()
    }
}
