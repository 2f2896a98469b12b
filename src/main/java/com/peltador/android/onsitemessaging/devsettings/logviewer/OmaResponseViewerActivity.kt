package com.peltador.android.onsitemessaging.devsettings.logviewer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.onsitemessaging.devsettings.OmaResponseCapture
import com.peltador.android.onsitemessaging.devsettings.OmaResponseCaptureEntryPoint
import dagger.hilt.android.EntryPointAccessors
import unnamed.OmaViewerComposable

/**
 * Minimal Activity that renders the OMA log viewer.
 *
 * Reads the latest captured response from the [OmaResponseCapture] singleton obtained from
 * Hilt. When the Activity is finishing ([isFinishing]) the stored value is cleared.
 */
class OmaResponseViewerActivity : AppCompatActivity() {

    /**
     * Set in onCreate before setContent; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var omaResponseCapture: OmaResponseCapture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the application component, so this is the same singleton instance other code
        // writes to.
        omaResponseCapture = EntryPointAccessors.fromApplication(
            applicationContext,
            OmaResponseCaptureEntryPoint::class.java,
        ).responseCapture

        setContent {
            OmaViewerComposable(activity = this)
        }
    }

    override fun onDestroy() {
        // Only a real exit clears the capture; a configuration-change recreation keeps the
        // response for the new instance.
        if (isFinishing) {
            omaResponseCapture.mutableResponse.value = null
        }
        super.onDestroy()
    }
}
