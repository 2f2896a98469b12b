/*
 * Trampoline activity that launches MainActivity each time it resumes and then finishes itself.
 */
package com.peltador.crosswordlib.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window

class IntentFilterActivity : Activity() {

    private fun getLaunchIntent(): Intent {
        val intent = intent
        // When LAUNCH_MAIN_ACTIVITY is true, every incoming extra is copied onto the MainActivity
        // intent, and an intent without extras contributes an empty bundle.
        return if (intent.hasLaunchMainExtra()) {
            MainActivity.createIntent(this).apply {
                putExtras(
                    intent.extras ?: Bundle()
                )
            }
        } else {
            // A last path segment that is missing or not a whole number gives a null puzzle id.
            val puzzleId = intent.data?.lastPathSegment?.toLongOrNull()
            MainActivity.createIntentForPuzzleId(this, puzzleId)
        }
    }

    private fun Intent.hasLaunchMainExtra() = getBooleanExtra("LAUNCH_MAIN_ACTIVITY", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        startActivity(getLaunchIntent())
        finish()
    }

    companion object
}
