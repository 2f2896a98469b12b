/*
 * Two callbacks for a HybridComponentActivity, chosen by selector. Selector 0 loads the activity's
 * webViewURL into its webView and returns that view. Any other value turns the String argument
 * into a cookie and sets it on the hybrid cookie manager.
 */
package unnamed

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import com.peltador.games.integrations.hybrid.utils.CookieUtils

class HybridComponentLambda(@JvmField val activity: HybridComponentActivity, @JvmField val selector: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val webView = activity.webView
                webView.loadUrl(activity.webViewURL)
                return webView
            }
            else -> {
                activity.hybridCookieManager.setNytCookie(CookieUtils.createCookie(p1 as String))
                return Unit
            }
        }
    }
}
