/*
 * Turns Facebook login into one suspend call that returns an SSOResult. performSSO clears the last
 * result, builds a fragment, starts login with the two read permissions and suspends until
 * resultFlow gets a value. The Facebook callbacks were registered on callbackManager in init, and
 * they post that value: onSuccess, onError and onCancel each launch on scope to emit one
 * SSOResult. onActivityResult passes the activity result to the SDK through the same
 * callbackManager, which is how those callbacks fire. initialize must run before any error
 * arrives, because onError reads ssoParams.
 */
package com.peltador.android.subauth.sso.providers

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.peltador.android.subauth.sso.defaultSsoFragmentBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.FacebookSSOProvider
import unnamed.FacebookSignIn
import unnamed.SSOFragment
import unnamed.SSOFragmentReceiver
import unnamed.SSOParams
import unnamed.SSOProvider
import unnamed.SSOResult
import unnamed.lx0

internal class FacebookSSOProviderImpl (
    private val facebookSignIn: FacebookSignIn = FacebookSignIn(),
    dispatcher: CoroutineDispatcher = lx0.c(),
    private val ssoFragmentBuilder: (SSOFragmentReceiver) -> SSOFragment = defaultSsoFragmentBuilder()
) : SSOProvider,
    SSOFragmentReceiver,
    FacebookCallback<LoginResult>,
    FacebookSSOProvider {

    private val callbackManager = CallbackManager.Factory.create()
    private val scope = CoroutineScope(dispatcher)
    /**
     * replay = 1 keeps the newest result, so an emit that lands before first() starts listening is
     * still returned. performSSO clears it at the start of each attempt.
     */
    val resultFlow = MutableSharedFlow<SSOResult>(
        replay = 1
    )

    init {
        facebookSignIn.registerCallback(callbackManager, this)
    }

    companion object {
        private val READ_PERMISSIONS = setOf(
            "public_profile", "email"
        )
    }

    /**
     * Only initialize sets this. If onError runs before it, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ssoParams: SSOParams

    override fun initialize(params: SSOParams) {
        this.ssoParams = params
    }

    override fun onActivityResult(fragment: SSOFragment, requestCode: Int, resultCode: Int, data: Intent?) {
        facebookSignIn.onActivityResult(callbackManager, requestCode, resultCode, data)
        showFragment(fragment)
    }

    override fun onCancel() {
        scope.launch {
            resultFlow.emit(SSOResult.Cancelled())
        }
    }

    override fun onError(error: FacebookException) {
        facebookSignIn.logOut()
        scope.launch {
            resultFlow.emit(SSOResult.Failure(ssoParams.parsedThrowable(), error))
        }
    }

    override fun onSuccess(result: LoginResult) {
        // The SDK session is logged out right away, and only the token string is passed on.
        facebookSignIn.logOut()
        scope.launch {
            if (allPermissionsGranted(result)) {
                val token = result.accessToken.token
                resultFlow.emit(SSOResult.Success(token))
            } else {
                resultFlow.emit(SSOResult.Failure("User denied permissions"))
            }
        }
    }

    override suspend fun performSSO(activity: FragmentActivity, accountName: String): SSOResult {
        // Drop a result left over from an earlier attempt before waiting for a new one
        resultFlow.resetReplayCache()
        val fragment = createSsoFragment(
            activity,
            this,
            ssoFragmentBuilder
        )
        facebookSignIn.logIn(fragment, READ_PERMISSIONS)
        // Suspends until one of the three callbacks emits. It returns the first value only.
        return resultFlow.first()
    }

    private fun allPermissionsGranted(result: LoginResult): Boolean {
        // Takes the required permissions minus the granted ones. If only public_profile is
        // granted, email is left over and the result is a Failure. Extra granted permissions never
        // count against the check.
        return READ_PERMISSIONS
            .subtract(result.accessToken.permissions)
            .isEmpty()
    }
}
