/*
 * The bug report form is reached from the account sheet and then driven on its own launch, all
 * under Robolectric. Polling loops do the waiting: they idle the main looper, inspect the activity
 * and sleep 50 ms, because the sheet, the form and the network work appear only after queued work
 * runs. The form's fields and buttons are found through the Compose semantics tree of the first
 * RootForTest view under the window. The report itself is read back from the "bugreports" table of
 * the running StandIn instance.
 */
package com.peltador.android.bugreporting

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.peltador.games.AppStart
import com.peltador.games.core.ReleaseAppCrosswordApplication
import com.peltador.games.core.activity.MainActivity
import com.peltador.games.core.view.AccountSettingsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * The account sheet's feedback row opens the bug report form; sending it empty flags both
 * required fields, and a filled report goes to the bug-report service, which holds it, and the form
 * says it was sent.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = ReleaseAppCrosswordApplication::class)
class BugReportingActivityTest {

    @Test
    fun feedbackRowOpensTheFormThatFlagsMissingFieldsAndSendsTheReport() {
        // Gives Settings.Secure a fixed ANDROID_ID before MainActivity starts.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            // Routes straight to the account settings destination, so the sheet never has to be
            // opened by hand.
            scenario.onActivity { it.navController!!.navigate("account_settings") }
            var started: String? = null
            // Up to 100 rounds of 50 ms each, about five seconds, for the sheet to be shown and
            // its row clicked.
            repeat(100) {
                ShadowLooper.idleMainLooper()
                // A sheet counts only once its binding root is shown, so a fragment that is still
                // attaching is skipped.
                scenario.onActivity { activity ->
                    activity.supportFragmentManager.fragments.filterIsInstance<AccountSettingsBottomSheet>()
                        .firstOrNull()?.binding?.root?.takeIf { it.isShown }?.let { sheet ->
                            AppStart.labelled(sheet, "Report a bug").performClick()
                            // Reads the class name of the next intent the activity started, which
                            // is null if the click started nothing.
                            started = shadowOf(activity).nextStartedActivity?.component?.className
                        }
                }
                if (started != null) return@repeat
                Thread.sleep(50)
            }
            assertEquals(BugReportingActivity::class.java.name, started)
        }

        // The active network is given the internet capability, so the form sees a connection when
        // it sends.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        ActivityScenario.launch(BugReportingActivity::class.java).use { scenario ->
            awaitText(scenario, "Add a file")
            // Sending with both fields empty should show both required-field messages together.
            scenario.onActivity { click(it, "Send") }
            val texts = awaitText(scenario, "Please enter your email address to proceed.")
            assertTrue("Please describe the issue to proceed." in texts)

            scenario.onActivity {
                // The fields come back in tree order, node before children, so index 0 is the
                // email field and index 1 the description field.
                val fields = textFields(root(it).semanticsOwner.unmergedRootSemanticsNode)
                fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("reader@mail.example"))
                fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The grid froze"))
            }
            // Lets the text updates settle before Send reads the field values.
            ShadowLooper.idleMainLooper()
            scenario.onActivity { click(it, "Send") }
            // The bug-report service (the stand-in) holds the report; the form says it was sent and closes.
            var report: JsonObject? = null
            // The loop stops after 30 s or once both the stored report and a toast exist,
            // whichever comes first.
            val deadline = System.currentTimeMillis() + 30_000
            while ((report == null || ShadowToast.getTextOfLatestToast() == null) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                // Takes the first row in the table, or null while nothing is stored yet.
                report = StandIn.running()!!.table("bugreports").values.firstOrNull()
            }
            assertEquals("reader@mail.example", report?.get("from_email_address")?.asString)
            assertEquals("The grid froze", report?.get("description")?.asString)
            assertEquals("Bug report sent", ShadowToast.getTextOfLatestToast())
            // After a successful send the activity has asked to finish.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    /**
     * Each round collects the text on the window and on the latest dialog, if there is one. It
     * returns that list as soon as it contains the text. After the given number of tries it
     * throws, naming the text and the last list it saw.
     */
    private fun awaitText(scenario: ActivityScenario<BugReportingActivity>, text: String, tries: Int = 100): List<String> {
        var texts = emptyList<String>()
        repeat(tries) {
            ShadowLooper.idleMainLooper()
            scenario.onActivity { activity ->
                texts = AppStart.screenText(activity.window.decorView) +
                    ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.screenText(it) }.orEmpty()
            }
            if (text in texts) return texts
            Thread.sleep(50)
        }
        throw AssertionError("\"$text\" not shown in $texts")
    }

    /**
     * Throws a NullPointerException if no RootForTest view exists under the window.
     */
    private fun root(activity: Activity): RootForTest = findRoot(activity.window.decorView)!!

    /**
     * Depth-first search that returns the first RootForTest it reaches, children in index order.
     */
    private fun findRoot(view: android.view.View): RootForTest? = when (view) {
        is RootForTest -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order walk that keeps every node with a SetText action, so the order matches the
     * on-screen tree order.
     */
    private fun textFields(node: SemanticsNode): List<SemanticsNode> =
        (if (SemanticsActions.SetText in node.config) listOf(node) else emptyList()) + node.children.flatMap { textFields(it) }

    /** The clickable node whose content description or text is [label]. */
    private fun click(activity: Activity, label: String) {
        // Children are searched before the node itself, so the deepest match wins. A node matches
        // when it has OnClick and either it or one of its direct children has the label as an
        // exact content-description entry or as an exact text.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf {
                SemanticsActions.OnClick in it.config && (listOf(it) + it.children).any { n ->
                    label in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                        n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label }
                }
            }
        // Fails with a NullPointerException if no clickable node carries the label.
        find(root(activity).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
