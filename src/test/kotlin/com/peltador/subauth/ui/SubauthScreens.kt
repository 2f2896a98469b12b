package com.peltador.subauth.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.games.AppStart
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Reads and drives the sign-in screens as a person would: the texts of the activity's window and
 * of the dialogs shown over it, clicks on a text, typing into a tagged field.
 */
object SubauthScreens {

    /** The roots on screen: the activity's window, then each dialog still showing. */
    fun windows(activity: Activity): List<View> =
        listOf(activity.window.decorView) +
            ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView }

    fun texts(activity: Activity): List<String> = windows(activity).flatMap { AppStart.screenText(it) }

    /** Lets the main looper and background work run until [text] shows; returns the texts then. */
    fun <A : Activity> awaitText(scenario: ActivityScenario<A>, text: String): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { texts = texts(it) }
            if (text in texts) return texts
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown in $texts")
    }

    fun idle(times: Int = 5) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    /** Clicks the deepest clickable node (of any window) whose own text, or whose children's, is [text]. */
    fun click(activity: Activity, text: String) {
        val node = roots(activity).firstNotNullOfOrNull { clickable(it.semanticsOwner.unmergedRootSemanticsNode, text) }
            ?: throw AssertionError("no clickable \"$text\" in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field tagged [tag] (its whole text is replaced). */
    fun type(activity: Activity, tag: String, value: String) {
        val node = roots(activity).firstNotNullOfOrNull { tagged(it.semanticsOwner.unmergedRootSemanticsNode, tag) }
            ?: throw AssertionError("no text field tagged $tag")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun roots(activity: Activity): List<RootForTest> = windows(activity).flatMap { findRoots(it) }

    /** Every Compose root under [view] (a fragment's ComposeView may stand beside the activity's). */
    private fun findRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { findRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.SetText in it.config }
            ?: node.children.firstNotNullOfOrNull { tagged(it, tag) }

    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config &&
                    (listOf(it) + it.children).any { n ->
                        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
                    }
            }
}

/** The sign-in UI's manager over this Subauth's parts, as the app's graph builds it; [client] answers for the account server. */
fun Subauth.userUIManager(client: SubauthUserClientAPI = userManager): SubauthUserUIManager =
    SubauthUserUIManager(
        subauthComponent.nytUser(), client, subauthComponent.loginLinkingAPI(),
        subauthComponent.purrManager(), subauthComponent.purrDirectiveOverrider(),
    )

/** A Subauth over the test's application. */
fun testSubauth(): Subauth = Subauth.Builder().setApplication(ApplicationProvider.getApplicationContext()).build()
