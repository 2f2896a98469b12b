/*
 * An image view that loads clue images through a ClueImageLoader in the view tree's lifecycle
 * scope, and tints SVG images to suit light or dark mode. The running load Job is kept in the
 * view's tag, so each new request cancels the one before it. If the view is not yet attached, the
 * load waits until it is. shouldInvertsColors drives the color filter, which is reapplied whenever
 * the flag changes and whenever the configuration changes.
 */
package com.peltador.games.core.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.MimeTypeMap
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.games.data.library.clues.ClueImageLoader
import com.peltador.games.designsystem.theme.isDarkMode
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class ClueImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : AppCompatImageView(context, attr) {

    /**
     * Set on each load from the URL's extension, and every assignment reapplies the filter.
     */
    private var shouldInvertsColors by Delegates.observable(false) { _, _, _ ->
        refreshColorFilter()
    }

    init {
        refreshColorFilter()
    }

    /**
     * Uses white in dark mode and black in light mode; a transparent filter leaves the image as
     * drawn.
     */
    private fun refreshColorFilter() {
        if (shouldInvertsColors) {
            if (isDarkMode(resources.configuration.uiMode)) {
                setColorFilter(Color.WHITE)
            } else {
                setColorFilter(Color.BLACK)
            }
        } else {
            setColorFilter(Color.TRANSPARENT)
        }

    }


    suspend fun loadClueImage(
        clueImageLoader: ClueImageLoader,
        url: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Clears the old clue so it isn't shown while the new one loads.
        setImageDrawable(null)
        val resultDrawable = clueImageLoader.loadClueImage(url)
        // Stops here if this job was cancelled during the load, so an outdated request neither
        // replaces the newer image nor runs its callbacks.
        coroutineContext.ensureActive()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url).lowercase(Locale.ROOT)
        // For example, a URL ending in ".SVG" gives "svg" and turns the tint on, while ".png"
        // turns it off.
        shouldInvertsColors = extension == "svg"

        if (resultDrawable != null) {
            setImageDrawable(resultDrawable)
            onSuccess.invoke()
        } else {
            onFailure.invoke()
        }
    }

    /**
     * Auto handling [loadClueImage] cancellation
     */
    @UiThread
    fun loadClueImageAutoCancellable(
        clueImageLoader: ClueImageLoader,
        url: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        if (!isAttachedToWindow) {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself on first attach, so the load starts only once.
                    removeOnAttachStateChangeListener(this)
                    (tag as? Job)?.cancel()
                    // With no lifecycle owner the tag becomes null, no load runs and neither
                    // callback is called.
                    tag = this@ClueImageView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        loadClueImage(clueImageLoader, url, onSuccess, onFailure)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        } else {
            (tag as? Job)?.cancel()
            tag = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                loadClueImage(clueImageLoader, url, onSuccess, onFailure)
            }
        }
    }

    /**
     * Reapplies the tint so it follows a dark-mode switch without reloading the image.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        refreshColorFilter()
    }
}
