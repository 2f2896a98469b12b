/*
 * Hosts the crossword grid, an image overlay and four Lottie animations above it. onFinishInflate
 * hands two subjects to the grid and relays whatever they emit to the overlay as scale and
 * padding. Overlay URLs pushed into overlayDisplay are zipped one for one with the grid's ready
 * updates. handleZipped takes each pair, sets the overlay's visibility and loads the image with
 * Glide. positionAnimation places the animation container over a cell and plays one of the four
 * animations, unless animations are disabled.
 */
package com.peltador.games.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.peltador.android.logging.NYTLogger
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.R
import com.peltador.games.core.activity.AnimationType
import com.peltador.games.core.activity.GameActivity
import com.peltador.games.core.databinding.CrosswordLayoutBinding
import com.peltador.games.core.models.GlideContextChecker

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlin.Pair

@AndroidEntryPoint(FrameLayout::class)
class CrosswordLayout
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CrosswordLayout(context, attrs, defStyleAttr) {
    private var looping = false

    @Inject lateinit var glideContextChecker: GlideContextChecker
    @Inject lateinit var preferences: CrosswordPuzzlePreferences

    private var animationsEnabled = true
    // Public input for overlay image URLs, where an empty string hides the overlay. A
    // PublishSubject does not replay, so a URL emitted while no zip subscription exists, such as
    // while detached, is lost.
    var overlayDisplay: PublishSubject<String> = PublishSubject.create()
    // Both subjects are given to the grid in onFinishInflate, and each value they emit is
    // forwarded to the overlay's setScale or applyPadding.
    private var scalePercentage: PublishSubject<Float> = PublishSubject.create()
    private var paddingSubject: PublishSubject<PaddingValues> = PublishSubject.create()

    private lateinit var binding: CrosswordLayoutBinding
    // Holds only the overlay-stream subscription, and onAttachedToWindow uses its size to tell
    // whether that stream is live.
    private val disposables = CompositeDisposable()

    init {
        inflate(context, R.layout.crossword_layout, this)
        binding = CrosswordLayoutBinding.bind(this)
    }

    // Visibility rules apply in order. An empty URL hides the overlay and stops. Otherwise the
    // overlay is shown if the preference allows, then hidden again if the clue list is visible.
    // With the preference off, the previous visibility is kept. The image still loads while
    // hidden, so it is in place once shown.
    private fun handleZipped(zipped: Pair<Boolean, String>) {
        val url = zipped.second
        val ready = zipped.first

        if (!ready) {
            return
        }

        if (zipped.second.isEmpty()) {
            binding.overlay.visibility = INVISIBLE
            return
        }

        if (preferences.shouldShowOverlays()) {
            binding.overlay.visibility = VISIBLE
        }

        // The view's context must be a GameActivity; any other context makes this cast throw
        // ClassCastException.
        if ((context as GameActivity).isClueListVisible()) {
            binding.overlay.visibility = INVISIBLE
        }

        // FIT_START holds until the new image arrives. onResourceReady then switches to MATRIX, so
        // the image is drawn at its own size from the top-left and only the overlay's canvas scale
        // sizes it.
        binding.overlay.scaleType = ImageView.ScaleType.FIT_START

        if (glideContextChecker.isValid(context)) {
            val glideRequest = Glide.with(context)

            // Example: "overlay.gif" goes through asGif, and the resulting GifDrawable is started
            // in onResourceReady; "overlay.png" loads as a plain drawable.
            if (url.isGif()) {
                loadImage(glideRequest.asGif(), url)
            } else {
                loadImage(glideRequest.asDrawable(), url)
            }
        }
    }

    // Generic over the drawable type, so one target serves both asGif and asDrawable requests.
    // dontTransform stops Glide from fitting or cropping the image to the view.
    private fun <T : Drawable> loadImage(request: RequestBuilder<T>, url: String) {
        request
            .load(url)
            .dontTransform()
            .into(object : CustomTarget<T>() {
                override fun onResourceReady(resource: T, transition: Transition<in T>?) {
                    binding.overlay.setImageDrawable(resource)
                    binding.overlay.scaleType = ImageView.ScaleType.MATRIX
                    // A GifDrawable placed by a custom target does not animate until started.
                    if (resource is GifDrawable) {
                        resource.start()
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    // Only positionAnimation reads this flag, and animations already playing are not stopped.
    fun disableAnimations() {
        animationsEnabled = false
    }

    fun enableAnimations() {
        animationsEnabled = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (isInEditMode) return
        // onFinishInflate subscribes on inflation, so the first attach finds one disposable and
        // skips. After a detach clears it, the count is zero and the stream is subscribed again.
        // Without this check, each attach would add a second zip.
        if (disposables.size() == 0) {
            subscribeOverlay()
        }
    }

    // zipWith pairs emissions one for one in order: the nth ready grid update waits for the nth
    // overlay URL, and the reverse. Not-ready updates are dropped so they consume no URL.
    private fun subscribeOverlay() {
        val zipped = binding.grid.viewUpdated.filter { it }.zipWith(overlayDisplay)
        // An error ends the stream and is passed to the logger. The dead disposable still counts,
        // so nothing resubscribes until a detach clears it.
        disposables.add(zipped.subscribe({
            handleZipped(it)
        }, NYTLogger::e))
    }

    override fun onDetachedFromWindow() {
        // Ends the overlay stream; onAttachedToWindow subscribes again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (isInEditMode) {
            return
        }

        binding.grid.setScalePercentage(scalePercentage)
        binding.grid.setPaddingSubject(paddingSubject)
        // These two subscriptions are not added to disposables, so a detach does not end them.
        paddingSubject.subscribe({
            binding.overlay.applyPadding(it)
        }, NYTLogger::e)

        scalePercentage.subscribe({
            binding.overlay.setScale(it)
        }, NYTLogger::e)

        subscribeOverlay()
    }

    fun playAnimation(anim: LottieAnimationView) {
        if (looping) anim.repeatCount = LottieDrawable.INFINITE
        anim.playAnimation()
    }

    // index must be a valid grid child index; otherwise getChildAt returns null and the width read
    // throws. Cells are treated as square, so child.width also serves as row height.
    // animationOne's size places whichever animation plays.
    fun positionAnimation(animationType: AnimationType, index: Int) {
        if (!animationsEnabled) return

        val child = binding.grid.getChildAt(index)
        // Row-major mapping: with columnCount 5, index 7 gives x = 2 and y = 1.
        val x = index % binding.grid.columnCount
        val y = index / binding.grid.columnCount

        // Top half means the cell's bottom edge lies above animationOne's height. Example: with
        // cell width 100, a 200×400 animation and index 7 in 5 columns, 100×2 = 200 < 400, so
        // topHalf is true.
        val topHalf = child.width * (y + 1) < binding.animationOne.height
        // Centres the animation on the cell horizontally: 100×2 + 50 − 100 = 150.
        var xMargin = (child.width * x) + child.width / 2 - binding.animationOne.width / 2
        // Lets the animation's bottom quarter hang below the cell's bottom edge. Integer division
        // runs first, so a height of 402 gives 402/4×3 = 300. In the example, 200 − 300 = −100,
        // which the topHalf branch replaces.
        var yMargin = (child.width * (y + 1)) - (binding.animationOne.height / 4 * 3)

        if (topHalf) {
            // Rows near the top align the animation's top with the cell's top instead: 100×1 =
            // 100.
            yMargin = child.width * y
        }

        // Account for grid padding
        if (binding.grid.paddingLeft > 0) {
            xMargin += binding.grid.paddingLeft
        }
        val layoutParams = binding.container.layoutParams
        // Margins apply only when the container's parent uses margin params; otherwise the
        // container stays put and the animation still plays.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(xMargin, yMargin, 0, 0)
            binding.container.requestLayout()
        }

        if (looping) {
            binding.animationOne.repeatCount = 0
            binding.animationThree.repeatCount = 0
            binding.animationTwo.repeatCount = 0
            binding.animationFour.repeatCount = 0
        }

        when {
            // Picks one of four animations by vertical half and type; any other AnimationType
            // plays nothing.
            !topHalf && animationType == AnimationType.HALFWAY -> {
                playAnimation(binding.animationOne)
            }
            !topHalf && animationType == AnimationType.THREE_QUARTERS -> {
                playAnimation(binding.animationThree)
            }
            topHalf && animationType == AnimationType.HALFWAY -> {
                playAnimation(binding.animationTwo)
            }
            topHalf && animationType == AnimationType.THREE_QUARTERS -> {
                playAnimation(binding.animationFour)
            }
        }
    }

    fun resetGrid() {
        binding.grid.resetZoom()
    }
}

/**
 * Compares the end of the string, so "x.gif" matches and "x.GIF" does not.
 */
fun String.isGif(): Boolean = endsWith(".gif")
