/*
 * Connects GameActivity callbacks: run hides the main loading indicator, and a fragment result
 * clears the activity's awaiting flag before the activity is told to proceed.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentResultListener

import com.peltador.games.core.activity.GameActivity

import io.reactivex.functions.Action

class HideMainLoadingAction(
    val activity: GameActivity
) : Action, FragmentResultListener {

    override fun run() {
        activity.mainBinding.loadingIndicator.visibility = View.GONE
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.isAwaitingFragmentResult = false
        activity.proceedAfterFragmentResult()
    }

}
