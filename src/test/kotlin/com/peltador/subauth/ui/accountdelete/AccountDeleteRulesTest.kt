/*
 * Exercises the account-delete flow against an in-memory server that counts its deleteAccount
 * calls and returns an answer that can be swapped. The use-case tests pass each answer to
 * requestDelete along with a view-state flow, then check the dialog it returns and the state it
 * leaves in the flow. The debug use case is shown to answer from its override without calling the
 * server. The view-model tests drive the screen's calls in order (delete click, confirm, dismiss)
 * and idle the main looper after confirm, so the launched request finishes before the state is
 * read. Analytics are gathered by collecting the manager's account events.
 */
package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.api.client.SubauthUserClientAPI
import com.peltador.android.subauth.core.auth.models.DeleteAccountStatus
import com.peltador.android.subauth.core.auth.models.LoginStatus
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.nytuser.UserState
import com.peltador.subauth.ui.testSubauth
import com.peltador.subauth.ui.userUIManager
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import com.peltador.subauth.userui.analytics.SubauthAccountDeleteAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The account-delete rules: which dialog each answer of the account server (or of the dev
 * settings) shows, the loading flag around the request, and the view model's steps from delete to
 * the answer.
 */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteRulesTest {

    /**
     * The answer can be changed between steps of one test; loginWithEmail throws, so any login
     * call made by the delete code fails the test.
     */
    private class Server(var answer: DeleteAccountStatus) : SubauthUserClientAPI {
        /**
         * Counts deleteAccount calls, so tests can prove whether the server was asked and how
         * often.
         */
        var calls = 0
        override suspend fun loginWithEmail(email: String, password: String): LoginStatus = throw UnsupportedOperationException()
        override suspend fun deleteAccount(): DeleteAccountStatus {
            calls++
            return answer
        }
    }

    @Test
    fun eachAnswerShowsItsDialog() = runBlocking {
        // Only Success maps to SUCCESS, and both subscription errors map to SUBSCRIPTION_ERROR;
        // every other error, whatever its code or text, maps to GENERAL_ERROR.
        val cases = mapOf(
            DeleteAccountStatus.Success to AccountDeleteDialogState.SUCCESS,
            DeleteAccountStatus.Error.Existing1PSubscription(1, "sub") to AccountDeleteDialogState.SUBSCRIPTION_ERROR,
            DeleteAccountStatus.Error.Existing3PSubscription to AccountDeleteDialogState.SUBSCRIPTION_ERROR,
            DeleteAccountStatus.Error.AnonUser to AccountDeleteDialogState.GENERAL_ERROR,
            DeleteAccountStatus.Error.InvalidOrMissingCookie(2, "cookie") to AccountDeleteDialogState.GENERAL_ERROR,
            DeleteAccountStatus.Error.ServerError(503, "down") to AccountDeleteDialogState.GENERAL_ERROR,
            DeleteAccountStatus.Error.UnknownError("?") to AccountDeleteDialogState.GENERAL_ERROR,
        )
        cases.forEach { (answer, dialog) ->
            val state = MutableStateFlow(AccountDeleteViewState(dialogState = AccountDeleteDialogState.CONFIRM_DELETE))
            // Each case starts from a fresh state in CONFIRM_DELETE, and answer.toString() names
            // the failing case in the assertion message.
            assertEquals(answer.toString(), dialog, AccountDeleteMainUseCase(Server(answer)).requestDelete(state))
            // The dialog comes back as the return value rather than being set in the flow: the
            // flow's dialog is cleared to NONE and the loading flag is left false.
            assertEquals(AccountDeleteDialogState.NONE, state.value.dialogState)
            assertFalse(state.value.isLoading)
        }
    }

    @Test
    fun theDevSettingsDeleteAnswerStandsInForTheServersOnlyWhenSet() = runBlocking {
        // This server answers with a general error, so a SUBSCRIPTION_ERROR below can only come
        // from the override.
        val server = Server(DeleteAccountStatus.Error.ServerError(503, "down"))
        val useCase = AccountDeleteDebugUseCase(server)
        val state = MutableStateFlow(AccountDeleteViewState())
        // With Error_Existing_P3_User set, requestDelete returns SUBSCRIPTION_ERROR while calls
        // stays 0, so the server is never asked.
        useCase.setOverride(DeleteAccountStatusOverride.Error_Existing_P3_User)
        assertEquals(AccountDeleteDialogState.SUBSCRIPTION_ERROR, useCase.requestDelete(state))
        assertEquals(0, server.calls)
        assertFalse(state.value.isLoading)
        // NoOverride lets the request reach the server: its 503 answer becomes GENERAL_ERROR and
        // calls rises to 1.
        useCase.setOverride(DeleteAccountStatusOverride.NoOverride)
        assertEquals(AccountDeleteDialogState.GENERAL_ERROR, useCase.requestDelete(state))
        assertEquals(1, server.calls)
        // The main use case asks the server whatever the dev settings say.
        AccountDeleteMainUseCase(server).apply { setOverride(DeleteAccountStatusOverride.Success) }.requestDelete(state)
        // The main use case ignores its Success override and asks the server again, so calls rises
        // to 2.
        assertEquals(2, server.calls)
    }

    @Test
    fun deleteAsksFirstAndShowsTheRefusal() {
        // A registered user with an email, so the screen opens showing that email with the delete
        // button enabled.
        val user = NYTUserImpl().apply { userStateFlow.value = UserState(email = "puzzler@example.com", isRegistered = true) }
        val server = Server(DeleteAccountStatus.Error.ServerError(503, "down"))
        val manager = testSubauth().userUIManager(server)
        val model = AccountDeleteViewModel(user, AccountDeleteMainUseCase(server), manager)
        assertEquals("puzzler@example.com", model.viewState.value.email)
        assertTrue(model.viewState.value.isDeleteButtonEnabled)

        // Delete only opens the confirm dialog and disables the button; cancelling closes the
        // dialog without calling the server.
        model.onDeleteClick()
        assertEquals(AccountDeleteDialogState.CONFIRM_DELETE, model.viewState.value.dialogState)
        assertFalse(model.viewState.value.isDeleteButtonEnabled)
        model.onCancel(AccountDeleteDialogState.CONFIRM_DELETE)
        assertEquals(AccountDeleteDialogState.NONE, model.viewState.value.dialogState)
        assertEquals(0, server.calls)

        model.onDeleteClick()
        model.onConfirm()
        // Confirm launches the request on the main looper; idling the looper lets it finish before
        // the dialog is read.
        ShadowLooper.idleMainLooper()
        assertEquals(1, server.calls)
        assertEquals(AccountDeleteDialogState.GENERAL_ERROR, model.viewState.value.dialogState)
        // Dismissing a refusal clears the dialog but leaves exit false, so the screen stays open.
        model.onDismiss(AccountDeleteDialogState.GENERAL_ERROR)
        assertEquals(AccountDeleteDialogState.NONE, model.viewState.value.dialogState)
        assertFalse(model.exit.value)

        // A success closes the screen once its dialog is dismissed.
        server.answer = DeleteAccountStatus.Success
        // A second round on the same model, now answered with Success: dismissing the SUCCESS
        // dialog sets exit to true.
        model.onDeleteClick()
        model.onConfirm()
        ShadowLooper.idleMainLooper()
        assertEquals(AccountDeleteDialogState.SUCCESS, model.viewState.value.dialogState)
        model.onDismiss(AccountDeleteDialogState.SUCCESS)
        assertTrue(model.exit.value)
    }

    @Test
    fun theScreensStepsAreReportedForAnalytics() {
        val server = Server(DeleteAccountStatus.Error.AnonUser)
        val manager = testSubauth().userUIManager(server)
        val seen = mutableListOf<SubauthAccountDeleteAnalyticsEvent>()
        val model = AccountDeleteViewModel(NYTUserImpl(), AccountDeleteMainUseCase(server), manager)
        // The unconfined dispatcher starts collecting at once on this thread, so events emitted by
        // the calls below are caught.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { manager.accountEvents.collect { seen += it } }
        model.onPageVisible()
        model.onDeleteClick()
        model.onDialogVisible(AccountDeleteDialogState.CONFIRM_DELETE)
        ShadowLooper.idleMainLooper()
        // The sleep gives any emission dispatched to another thread time to arrive before the job
        // is cancelled.
        Thread.sleep(100)
        job.cancel()
        // Each check looks for one kind of event, and two of them also check its name;
        // seen.toString() shows what did arrive when a check fails.
        assertTrue(seen.toString(), seen.any { it is SubauthAccountDeleteAnalyticsEvent.PageViewEvent })
        assertTrue(seen.toString(), seen.any { it is SubauthAccountDeleteAnalyticsEvent.InteractionEvent && it.name == "delete account" })
        assertTrue(seen.toString(), seen.any { it is SubauthAccountDeleteAnalyticsEvent.ImpressionEvent && it.name == "confirm_delete" })
    }
}
