/*
 * Exercises ProfileManagementViewModel with a real facade, avatar repository, connectivity
 * provider and analytics sender, over a Subauth built for the test application with nobody signed
 * in. The init block collects uiState and closeEvents on the main dispatcher, so state keeps
 * updating and close reasons are recorded in order. state() polls uiState, idling the main looper,
 * until a value exists, and act() sends one user action and returns the state after it. The last
 * two tests render ProfileManagement or EditableAvatar into an activity and drive them through
 * Compose semantics nodes found by walking the view tree.
 */
package com.peltador.android.profilemanagement

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.eventtracker.pagetracker.ET2SinglePageClient
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender
import com.peltador.android.profilemanagement.components.EditableAvatar
import com.peltador.android.profilemanagement.data.BundledAvatarSectionProvider
import com.peltador.android.profilemanagement.data.ConnectivityManagerConnectionStatusProvider
import com.peltador.android.profilemanagement.data.repository.AvatarSectionRepositoryImpl
import com.peltador.android.profilemanagement.theme.ProfileManagementThemeContent
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.games.core.profilemanagement.ProfileManagementAnalyticSenderImpl
import com.peltador.games.core.profilemanagement.ProfileManagementFacadeImpl
import com.peltador.games.integrations.et2.compose.ProfileManagementEventSender
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The profile editor opened from the Me tab, over the app's (anonymous) sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileManagementViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val scope = ET2SimpleScope(ET2SinglePageClient())
    private val viewModel = ProfileManagementViewModel(
        ProfileManagementFacadeImpl(Subauth.Builder().setApplication(app).build()),
        AvatarSectionRepositoryImpl(BundledAvatarSectionProvider(app, Moshi.Builder().build())),
        ConnectivityManagerConnectionStatusProvider(app),
        ProfileManagementAnalyticSenderImpl(ProfileManagementEventSender(scope), scope),
        ProfileManagementAnalyticSender.Source.EDIT_PROFILE,
    )
    /**
     * Close reasons in arrival order, filled by the loop started in init.
     */
    private val closes = mutableListOf<CloseReason>()

    init {
        val main = CoroutineScope(Dispatchers.Main.immediate)
        // Keeps a collector on uiState for the whole test; state() reads its current value rather
        // than collecting.
        main.launch { viewModel.uiState.collect {} }
        // Receives every close event in a coroutine loop that lives for the test and appends it to
        // closes.
        main.launch { for (reason in viewModel.closeEvents) closes += reason }
    }

    // The profile and the avatar catalogue load off the main thread.
    private fun state(): ProfileManagementState {
        // Up to 200 tries with 10 ms sleeps, about two seconds, before failing with "no state".
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves state() itself, not only the lambda, on the first non-null value.
            viewModel.uiState.value?.let { return it }
            Thread.sleep(10)
        }
        error("no state")
    }

    private fun act(action: UserAction): ProfileManagementState {
        viewModel.onUserAction(action)
        // Idles once so the action's main-thread work runs before state() polls.
        shadowOf(Looper.getMainLooper()).idle()
        return state()
    }

    @Test
    fun anEditCanBeSavedAndTheSignInServiceRefusesItForAnAnonymousUser() {
        // Reports the active network as Wi-Fi, so the connection status provider sees a
        // connection.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)

        // An anonymous user has no name and no avatar: nothing to save yet, the empty name flagged.
        assertEquals(
            ProfileManagementState("", null, listOf("/avatars/owl.png", "/avatars/fox.png", "/avatars/cat.png"), false, true, ProfileManagementState.UserNameError.InvalidLength()),
            state(),
        )
        // Once a name and then an avatar are set, save becomes available; the avatar is chosen by
        // full URL while the catalogue lists paths.
        act(UserAction.UserNameChanged("Ana"))
        assertEquals(true, act(UserAction.UserAvatarSelected("https://example.com/avatars/cat.png")).isSaveAvailable)

        act(UserAction.SaveClick)
        // return@repeat ends only the current pass: once Loading is gone the remaining passes skip
        // the sleep but still call state().
        repeat(200) { if (state().screenOverlay !is ScreenOverlay.Loading) return@repeat; Thread.sleep(10) }
        // With no logged-in user the save ends in a GenericError carrying the sign-in service's
        // message.
        assertEquals(ScreenOverlay.GenericError("No logged in user"), state().screenOverlay)
    }

    @Test
    fun namesAreOneTo36CharactersTrimmedAndLeavingWithEditsAsksFirst() {
        state()
        // A name of spaces only counts as empty, so the length check runs on the trimmed name.
        assertEquals(ProfileManagementState.UserNameError.InvalidLength(), act(UserAction.UserNameChanged("   ")).userNameValidationError)
        // 34 letters plus two spaces is 36 raw and 34 trimmed, which is within the limit.
        assertEquals(null, act(UserAction.UserNameChanged(" ${"a".repeat(34)} ")).userNameValidationError)
        // Input past 36 characters is dropped: the name stays as it was.
        assertEquals(" ${"a".repeat(34)} ", act(UserAction.UserNameChanged("b".repeat(37))).username)

        // Closing with unsaved edits shows the warning instead of emitting a close reason.
        assertEquals(ScreenOverlay.UnsavedDataWarning, act(UserAction.CloseScreenClick).screenOverlay)
        assertEquals(emptyList<CloseReason>(), closes)
        // Confirming from the warning emits USER_DISMISSED once.
        act(UserAction.UnsavedWarning.CloseScreen)
        assertEquals(listOf(CloseReason.USER_DISMISSED), closes)
    }

    @Test
    fun theSheetsNameFieldAndAvatarGridEditTheProfile() {
        // Waits for the first state so the sheet composes with loaded data.
        state()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfileManagementThemeContent { ProfileManagement(viewModel) } }
        shadowOf(Looper.getMainLooper()).idle()

        // The name field is the first node exposing SetText; invoking that action is what typing
        // would do.
        val field = find(rootNode(activity.window.decorView)!!) { it.config.getOrNull(SemanticsActions.SetText) != null }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ana"))
        assertEquals("Ana", state().username)
        // Avatar grid items are found by their text, here the owl's path.
        val owl = find(rootNode(activity.window.decorView)!!) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "/avatars/owl.png" }!!
        owl.config[SemanticsActions.OnClick].action!!.invoke()
        // With the name set just before, picking an avatar makes save available.
        assertEquals(true, state().let { it.selectedAvatar == "/avatars/owl.png" && it.isSaveAvailable })
    }

    @Test
    fun theEditableAvatarShowsItsImageUnderTheUsersName() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Inspection mode: the image loader makes no request.
        activity.setContent { CompositionLocalProvider(LocalInspectionMode provides true) { ProfileManagementThemeContent { EditableAvatar("/avatars/cat.png", "Ana", true, true, {}) } } }
        shadowOf(Looper.getMainLooper()).idle()

        // The first node with a content description is the image, and its description is the user
        // name passed in.
        val image = find(rootNode(activity.window.decorView)!!) { SemanticsProperties.ContentDescription in it.config }
        assertEquals(listOf("Ana"), image?.config?.get(SemanticsProperties.ContentDescription))
    }

    /**
     * Walks the view tree depth-first and returns the unmerged semantics root of the first Compose
     * root view found, or null if there is none.
     */
    private fun rootNode(view: View): SemanticsNode? = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootNode(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Children are searched before the node itself, so a matching descendant is returned ahead of
     * an ancestor that also matches.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
