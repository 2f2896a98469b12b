package com.peltador.games

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.subauth.ui.di.SubauthUserUIEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/**
 * A user's steps on the app's windows (the activities', dialogs' and sheets'), as a user takes them:
 * what they show, a tap on what a label names, typing into the field that a label names.
 */
object UserSteps {
    /**
     * Logs in with the account server's (the stand-in's) [email] and [password], through the login
     * client that the app's login screen calls.
     */
    fun logIn(email: String, password: String) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val status = runBlocking { EntryPointAccessors.fromApplication(app, SubauthUserUIEntryPoint::class.java).userUIManager().userClientApi.loginWithEmail(email, password) }
        check(status is LoginStatus.Success) { "login refused: $status" }
    }

    /** The shown windows, the latest first. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }.reversed()
    }

    fun composeRoots(view: View): List<RootForTest> = (view as? RootForTest)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeRoots(g.getChildAt(it)) } }.orEmpty()

    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    fun views(view: View): List<View> = listOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The texts and descriptions that the windows show, Compose's and views' (views inside Compose too). */
    fun shown(): List<String> = windows().flatMap { window ->
        composeRoots(window).flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { labels(it) } } +
            views(window).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }
    }

    /** Lets the app run for [ms] of its time, drawing its windows as a screen does (some Compose lists take in new items only then). */
    fun settle(ms: Long = 100) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
        windows().filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    /** Waits until [done] holds for what the windows show; fails with what they show. */
    fun await(done: (List<String>) -> Boolean): List<String> {
        repeat(300) {
            settle()
            val texts = shown()
            if (done(texts)) return texts
            Thread.sleep(30)
        }
        throw AssertionError("not shown; the screen shows ${shown()}")
    }

    fun awaitText(text: String) = await { shown -> shown.any { text in it } }

    /** The node labelled [label] (exactly, else containing it) in the latest window that has one. */
    private fun node(label: String): SemanticsNode? = windows().firstNotNullOfOrNull { window ->
        val all = composeRoots(window).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
        all.firstOrNull { label in labels(it) } ?: all.firstOrNull { n -> labels(n).any { label in it } }
    }

    /** Waits (a user waits for the screen) until [find] finds something; fails with what the screen shows. */
    fun <T : Any> waitFor(what: String, find: () -> T?): T {
        repeat(100) {
            find()?.let { return it }
            settle()
            Thread.sleep(30)
        }
        throw AssertionError("no $what; the screen shows ${shown()}")
    }

    /** Taps what [label] names, as a touch on it does: its clickable node or view. */
    fun tap(label: String) {
        val click = waitFor("\"$label\" to tap") {
            node(label)?.let { hit -> generateSequence(hit) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!! }
                ?: windows().firstNotNullOfOrNull { w -> views(w).firstOrNull { it.isShown && (it as? TextView)?.text?.contains(label) == true } }
                    ?.let { view -> { generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick() } }
        }
        click()
    }

    /** Types [text] into the text field that [label] names (its label, placeholder or text), or the latest window's first. */
    fun type(text: String, label: String? = null) {
        val field = waitFor("field \"${label.orEmpty()}\"") {
            if (label == null) {
                windows().firstNotNullOfOrNull { w -> composeRoots(w).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { SemanticsActions.SetText in it.config } }
            } else {
                node(label)?.let { hit -> generateSequence(hit) { it.parent }.firstOrNull { SemanticsActions.SetText in it.config } }
            }
        }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
