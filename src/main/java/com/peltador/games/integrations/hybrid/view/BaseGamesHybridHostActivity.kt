/*
 * Base activity that inflates the hybrid host layout; close() finishes the activity unless a
 * subclass overrides it.
 */
package com.peltador.games.integrations.hybrid.view

import androidx.appcompat.app.AppCompatActivity
import com.peltador.xwords.hybrid.R

abstract class BaseGamesHybridHostActivity : AppCompatActivity(R.layout.activity_hybrid_host) {
    open fun close() {
        finish()
    }
}
