/*
 * Shows the puzzle welcome screen as a Compose dialog and maps its buttons to actions: close
 * dismisses the dialog, sign-in and subscribe both open the subauth login, and play opens the
 * puzzle. To open a puzzle, the fragment first tries the pre-game interstitial from the view
 * model's ad manager. The puzzle deep link is launched when the ad's skip is pressed, or at once
 * if no ad is shown. The launch source that newInstance stores in the arguments is copied into the
 * puzzle intent extras.
 */
package com.peltador.games.features.welcomemoment

import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.peltador.android.ads.interstitial.manager.TransitionAnimation
import com.peltador.android.ads.interstitial.ui.compose.InterstitialComposeScopeInstance
import com.peltador.games.common.PuzzleReference
import com.peltador.games.designsystem.theme.GamesThemeProvider
import com.peltador.games.integrations.ads.ui.InterstitialGameAd
import com.peltador.crossword.features.welcome_moment.R
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.navigation.welcomemoment.PuzzleWelcomeLaunchSource
import com.peltador.games.navigation.welcomemoment.readLaunchSource
import com.peltador.games.navigation.welcomemoment.putLaunchSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
public class PuzzleWelcomeFragment : Hilt_PuzzleWelcomeFragment() {

    /**
     * Hilt fills this in, and only promptSubauth reads it.
     */
    @Inject
    lateinit var subauthClient: SubauthRxJavaClient

    /** The same view model as the screen's (hiltViewModel finds it in this fragment's store). */
    internal val viewModel: PuzzleWelcomeViewModel by viewModels()

    private fun onClose(): Unit {
        dismiss()
    }

    private fun signIn(): Unit {
        promptSubauth()
    }

    // Opens the puzzle through the app's deep link, passing on the launch source.
    private fun launchPuzzleIntent(puzzleId: PuzzleReference.Id): Unit {
        val intent: Intent = Intent("android.intent.action.VIEW");
        intent.data = Uri.parse("nytxwd://crossword?puzzleId=$puzzleId");
        val extras: Bundle = Bundle().also {
            // Copies the launch source that newInstance wrote into the arguments; with no
            // arguments or no stored source, UNKNOWN is used.
            it.putLaunchSource(arguments?.readLaunchSource() ?: PuzzleWelcomeLaunchSource.UNKNOWN)
        }
        intent.putExtras(extras);
        startActivity(intent)
    }

    /**
     * Play shows the pre-game interstitial over the activity first, in the game's own layout; its
     * skip closes it and opens the puzzle. Without an ad (none loading or loaded) the puzzle opens
     * at once.
     */
    internal fun openPuzzle(puzzleId: PuzzleReference.Id) {
        val interstitialAdManager = viewModel.preGameAdManager.interstitialAdManager
        // apply changes the existing settings object and returns that same object, so the
        // assignment writes it back unchanged in identity.
        interstitialAdManager.settings = interstitialAdManager.settings.apply {
            // Set before showInterstitial, so the ad shows with this layout even while it loads.
            forceShow = true
            transitionAnimation = TransitionAnimation.NONE
            disableAutoDismiss = true
            customLayout = {
                InterstitialGameAd(Modifier, Color.White, getString(com.peltador.crossword.R.string.skip_ad)) {
                    (this as InterstitialComposeScopeInstance).onClose()
                    launchPuzzleIntent(puzzleId)
                }
            }
        }
        // When showInterstitial returns false, no ad is shown and the puzzle opens here; when it
        // returns true, the launch waits for the skip callback above.
        if (!interstitialAdManager.showInterstitial(requireActivity() as AppCompatActivity)) {
            launchPuzzleIntent(puzzleId)
        }
    }

    /**
     * Subscribing uses the same login prompt as signIn.
     */
    private fun subscribe(): Unit {
        promptSubauth()
    }

    private fun promptSubauth() {
        // requireContext throws if the fragment is not attached, so this only works while the
        // dialog is showing.
        subauthClient.login(requireContext(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the no-title style to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.a);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The whole dialog body is Compose, and each screen callback is routed to one of the
        // handlers above.
        return ComposeView(requireContext()).apply {
            setContent {
                GamesThemeProvider {
                    puzzleWelcomeScreen(
                        openPuzzle = { openPuzzle(it) },
                        signInToNytClicked = {
                            signIn()
                        },
                        subscribeClicked = { subscribe() },
                        closeClicked = {
                            onClose()
                        },
                    )
                }
            }
        }
    }

    public companion object {
        public fun newInstance(
            puzzle: PuzzleReference.Id,
            launchSource: PuzzleWelcomeLaunchSource,
        ):
            PuzzleWelcomeFragment =
            PuzzleWelcomeFragment().also {
                // Stores the raw id value under puzzleId together with the launch source that
                // launchPuzzleIntent later reads back.
                it.arguments = bundleOf("puzzleId" to puzzle.value).apply {
                    putLaunchSource(launchSource)
                }
            }
    }
}
