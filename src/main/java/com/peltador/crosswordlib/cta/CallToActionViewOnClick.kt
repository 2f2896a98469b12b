package com.peltador.crosswordlib.cta

/**
 * Used as the rate-app click handler: launches the factory's rating intent from the view's
 * context.
 */
internal class CallToActionViewOnClick(
    private val view: RateAppCallToAction,
    private val factory: VictoryCallToActionFactory
) : () -> Unit {

    override fun invoke() {
        // Failures to open the rating screen are ignored.
        runCatching {
            view.context.startActivity(factory.appRatingIntent)
        }
    }
}
