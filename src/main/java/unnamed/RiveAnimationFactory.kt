package unnamed

import android.content.Context

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Alignment
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.errors.ViewModelException

import com.peltador.android.logging.NYTLogger

/*
 * Class to handle rive animations
 * */
class RiveAnimationFactory(
    private val dataBindings: Map<*, *>,
    private val resId: Int,
    private val stateMachine: String?,
    private val autoplay: Boolean,
    private val fit: Fit,
    private val alignment: Alignment,
    private val reducedMotion: Boolean,
    private val touchPassThrough: Boolean,
) : (Context) -> RiveAnimationView {
    /*
     * Creates the animation view.
     * resId locates the Rive asset in the application resources,
     * stateMachine names the state machine to animate,
     * autoplay controls if the animation plays automatically,
     * fit controls the way the asset expands in the view,
     * alignment controls the way the asset is placed in the view,
     * reducedMotion sets the "reducedAnimation" input of the state machine.
     * */
    override fun invoke(context: Context): RiveAnimationView {
        val view = RiveAnimationView(context)
        try {
            // Data binding is requested only when there are bindings to apply, so plain assets
            // load without needing a ViewModel.
            view.setRiveResource(
                resId,
                null,
                null,
                stateMachine,
                autoplay,
                dataBindings.isNotEmpty(),
                fit,
                alignment,
            )
        } catch (e: ViewModelException) {
            // An asset without a default ViewModel throws here. Loading again with binding off
            // keeps the view usable instead of failing the whole factory.
            NYTLogger.a("Rive asset has no default ViewModel, retrying without data binding: ${e.message}")
            view.setRiveResource(
                resId,
                null,
                null,
                stateMachine,
                autoplay,
                false,
                fit,
                alignment,
            )
        }
        // The input is addressed through a named state machine, so with no state machine reduced
        // motion has no effect.
        if (reducedMotion && stateMachine != null) {
            view.controller.setBooleanState(stateMachine, "reducedAnimation", true)
        }

        if (dataBindings.isNotEmpty()) {
            // An instance attached during loading is kept. Otherwise a default one is created so
            // the bindings have a target, which also covers the retry path that loaded without
            // binding.
            val artboard = view.controller.activeArtboard
            if (artboard != null && artboard.viewModelInstance == null) {
                try {
                    val viewModel = view.file?.defaultViewModelForArtboard(artboard)
                    if (viewModel != null) {
                        artboard.viewModelInstance = viewModel.createDefaultInstance()
                    }
                } catch (e: ViewModelException) {
                    // A missing ViewModel only gets logged; the view is still returned, just
                    // unbound.
                    NYTLogger.a("Rive asset has no default ViewModel to bind: ${e.message}")
                }
            }
        }
        // Applied last, after every load path, so it holds whichever branch ran.
        view.setTouchPassThrough(touchPassThrough)
        return view
    }
}
