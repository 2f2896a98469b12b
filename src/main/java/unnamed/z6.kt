/*
 * Reacts to values observed by a crossword layout and applies each one to the layout's overlay
 * view, choosing the update by a fixed kind. The updates are padding (kind 0), an image URL with a
 * show flag (kind 1), a scale (kind 2), and the image size (any other kind). The URL update
 * decides the overlay's visibility from the preferences and the activity's cover view, and then
 * loads the image through Glide.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Size
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.databinding.ContentGameBinding
import com.peltador.games.core.databinding.CrosswordLayoutBinding
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.games.core.view.CrosswordLayout
import com.peltador.games.core.view.CrosswordOverlay
import com.peltador.games.core.view.PaddingValues

/**
 * kind is fixed per observer. The value handed to invoke must have the type its branch casts to,
 * or ClassCastException is thrown.
 */
class CrosswordLayoutObserver(
    val layout: CrosswordLayout,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val padding = value as PaddingValues
                val overlay: View = layout.binding.overlay
                // Copies the left, top and right padding, and always sets the bottom padding to 0.
                overlay.setPadding(padding.left, padding.top, padding.right, 0)
            }
            1 -> {
                val pair = value as Pair<*, *>
                val binding: CrosswordLayoutBinding = layout.binding
                val url = pair.second as String
                // pair.first is the show flag and pair.second is the URL. When the flag is false,
                // nothing changes and the overlay keeps whatever visibility it had.
                if (pair.first as Boolean) {
                    if ((pair.second as CharSequence).length == 0) {
                        binding.overlay.visibility = View.INVISIBLE
                    } else {
                        // The overlay is made VISIBLE only when preferences allow it; otherwise
                        // its visibility is left unchanged.
                        if (layout.preferences.shouldShowOverlays()) {
                            binding.overlay.visibility = View.VISIBLE
                        }
                        val context: Context = layout.context
                        // The layout must be hosted in a GameActivity, or this cast throws.
                        val contentBinding: ContentGameBinding = (context as GameActivity).gameContentBinding
                        val coverView = contentBinding.coverView
                        // This check runs after the preference check, so a visible cover view
                        // always wins and hides the overlay.
                        if (coverView != null && coverView.visibility == View.VISIBLE) {
                            binding.overlay.visibility = View.INVISIBLE
                        }
                        binding.overlay.scaleType = ImageView.ScaleType.FIT_START
                        val glideContextChecker: GlideContextChecker = layout.glideContextChecker
                        val glideContext = layout.context
                        // With no context, no image is loaded, but the visibility and scale type
                        // set above still apply.
                        if (glideContext != null) {
                            // Glide must not load into a destroyed or finishing activity
                            if (glideContext is Activity) {
                                if (glideContext.isDestroyed || glideContext.isFinishing) {
                                    return
                                }
                            }
                            val manager: RequestManager = Glide.with(layout.context)
                            // The extension check is case sensitive, so only lowercase .gif loads
                            // as a GIF.
                            if (url.endsWith(".gif")) {
                                val builder: RequestBuilder<GifDrawable> = manager.asGif()
                                CrosswordLayout.loadOverlayImage(layout, builder, url)
                            } else {
                                CrosswordLayout.loadOverlayImage(layout, manager.asDrawable(), url)
                            }
                        }
                    }
                }
            }
            2 -> {
                val scale = value as Float
                val overlay: CrosswordOverlay = layout.binding.overlay
                overlay.scale = scale
                // invalidate redraws the overlay with the new scale.
                overlay.invalidate()
            }
            else -> {
                val size = value as Size
                val overlay: CrosswordOverlay = layout.binding.overlay
                val width = size.width
                val height = size.height
                overlay.imageWidth = width
                overlay.imageHeight = height
                // Both dimensions are set before a single invalidate, so the overlay never draws
                // with a mismatched width and height.
                overlay.invalidate()
            }
        }
    }
}
