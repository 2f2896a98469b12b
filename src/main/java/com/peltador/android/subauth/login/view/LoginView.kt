/*
 * Builds a vertical login form by inflating its layout into itself and wiring all listeners in
 * init. The login button follows the result of the email check, and the password field's keyboard
 * action triggers submitLogin. That method forwards the email and password text to callback only
 * after the password sanity check passes.
 */
package com.peltador.android.subauth.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import unnamed.InputChecks
import unnamed.KeyboardNavigation
import unnamed.LayoutIds
import unnamed.ViewIds

/**
 * Login form with email and password inputs.
 */
class LoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), KeyboardNavigation,
        InputChecks {

    /**
     * This must be assigned before the user can submit, since submitLogin reads it and throws if
     * it is still unset.
     */
    lateinit var callback: Callback

    init {
        LayoutInflater.from(getContext()).inflate(LayoutIds.loginView, this, true)
        orientation = LinearLayout.VERTICAL
        findViewById<Button>(ViewIds.lvLoginButton).setOnClickListener(LoginButtonClickListener(this))
        findViewById<TextView>(ViewIds.forgotPassword).setOnClickListener(ForgotPasswordClickListener(this))

        // The lambda receives each check result, so the button is enabled while the email is
        // reported valid and disabled otherwise.
        findViewById<AppCompatEditText>(ViewIds.emailInput).performEmailCheckAnd {
            findViewById<Button>(ViewIds.lvLoginButton).isEnabled = it
        }
        findViewById<EditText>(ViewIds.passwordInput).keyboardNavigate { submitLogin() }
        findViewById<EditText>(ViewIds.passwordInput).makeCleanable(findViewById<TextInputLayout>(ViewIds.passwordToggleContainer))
    }

    private fun submitLogin() {
        // When the check fails nothing is sent and the callback is not touched.
        if (findViewById<EditText>(ViewIds.passwordInput).passwordSanityCheck(findViewById<TextInputLayout>(ViewIds.passwordToggleContainer))) {
            callback.onCredentialsSubmitted(
                    findViewById<AppCompatEditText>(ViewIds.emailInput).text.toString(),
                    findViewById<EditText>(ViewIds.passwordInput).text.toString())
        }
    }

    /**
     * These set the button directly, and the next email check result can overwrite them.
     */
    fun enableLoginButton() {
        findViewById<Button>(ViewIds.lvLoginButton).isEnabled = true
    }

    fun disableLoginButton() {
        findViewById<Button>(ViewIds.lvLoginButton).isEnabled = false
    }

    /**
     * Callback for the login form's actions.
     */
    interface Callback {
        fun onForgotPassword()
        fun onCredentialsSubmitted(email: String, password: String)
    }

}
