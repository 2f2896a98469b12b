/*
 * Builds a registration form from an inflated layout: email, password and confirm-password fields,
 * a marketing opt-in checkbox, and two text blocks with tappable links. Email checks run as the
 * user types and switch the submit button on or off. Password checks run only when a submit is
 * attempted, from the button or from the confirm field's keyboard action. A valid form and every
 * link tap are reported through the Callback, so it must be assigned before the user can interact.
 */
package com.peltador.android.subauth.login.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import unnamed.ColorIds
import unnamed.FieldValidator
import unnamed.KeyboardNavigator
import unnamed.LayoutIds
import unnamed.StringIds
import unnamed.ViewIds

class RegistrationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KeyboardNavigator, FieldValidator {

  /**
   * Every click path reads this, and reading a lateinit before assignment throws, so the host sets
   * it right after creating the view.
   */
  lateinit var callback: Callback

  /**
   * Holds the latest email check result; the submit button's enabled state mirrors it, and
   * isFormValid also requires it.
   */
  private var emailValid = false

  init {
    // Attaches the layout to this LinearLayout (attachToRoot true), so the lookups below search
    // that inflated tree; it must run before them.
    LayoutInflater.from(context).inflate(LayoutIds.registrationView, this, true)

    val submitBtn = findViewById<Button>(ViewIds.createButton)
    submitBtn.setOnClickListener(SubmitClickListener(this))

    val passwordEditText = findViewById<EditText>(ViewIds.passwordInput)
    val passwordInputLayout = findViewById<TextInputLayout>(ViewIds.passwordToggleContainer)
    passwordEditText.makeCleanable(passwordInputLayout)

    val confirmPasswordEditText = findViewById<EditText>(ViewIds.passwordConfirmInput)
    // The last field's keyboard action runs the same validation as the button, so users can submit
    // without tapping it.
    confirmPasswordEditText.keyboardNavigate { submitIfValid() }
    val confirmPasswordLayout = findViewById<TextInputLayout>(ViewIds.confirmPasswordToggleContainer)
    confirmPasswordEditText.makeCleanable(confirmPasswordLayout)

    val emailEditText = findViewById<EditText>(ViewIds.emailInput)
    // Only the email gates the button, so a password problem shows up only when a submit is
    // attempted.
    emailEditText.performEmailCheckAnd { emailIsValid ->
      emailValid = emailIsValid
      submitBtn.isEnabled = emailIsValid
    }

    val optInText = findViewById<AppCompatTextView>(ViewIds.optInDescription)
    optInText.text = buildOptInText()
    // LinkMovementMethod is what delivers taps to the ClickableSpans in this text; without it the
    // links render but never fire.
    optInText.movementMethod = LinkMovementMethod.getInstance()

    val termsText = findViewById<AppCompatTextView>(ViewIds.termsDescription)
    termsText.text = buildTermsText()
    termsText.movementMethod = LinkMovementMethod.getInstance()

  }

  fun setMarketingOptIn(optIn: Boolean) {
    findViewById<AppCompatCheckBox>(ViewIds.marketingOptInCheckBox).isChecked = optIn
  }

  /**
   * Values are read only after validation passes; the password comes from the confirm field, which
   * equals the first field whenever checkPasswordsMatch passed.
   */
  private fun submitIfValid() {
    if (isFormValid()) {
      val email = findViewById<EditText>(ViewIds.emailInput).text.toString()
      val password = findViewById<EditText>(ViewIds.passwordConfirmInput).text.toString()
      val marketingOptIn = findViewById<AppCompatCheckBox>(ViewIds.marketingOptInCheckBox).isChecked
      callback.onSubmit(email, password, marketingOptIn)
    }
  }

  /**
   * Uses non-short-circuit "and" so all password checks run and each can show its own error, even
   * after an earlier one fails.
   */
  private fun isFormValid(): Boolean {
    val passwordValid =
        findViewById<EditText>(ViewIds.passwordInput).passwordSanityCheck(findViewById<TextInputLayout>(ViewIds.passwordToggleContainer))
    val confirmPasswordValid =
        findViewById<EditText>(ViewIds.passwordConfirmInput).passwordSanityCheck(findViewById<TextInputLayout>(ViewIds.confirmPasswordToggleContainer))
    val passwordsMatch = checkPasswordsMatch()

    // With both passwords well formed but different and a valid email, this gives true and true
    // and false and true, so false.
    return passwordValid and confirmPasswordValid and passwordsMatch and emailValid
  }

  private fun checkPasswordsMatch(): Boolean {
    // Compares the first field with the confirm field and hands in the first field's container
    // layout.
    return findViewById<EditText>(ViewIds.passwordInput).passwordsMatch(
        findViewById<EditText>(ViewIds.passwordConfirmInput), findViewById(ViewIds.passwordToggleContainer)
    )
  }

  private fun buildTermsText(): Spanned {
    val termsText = context.getString(StringIds.marketingTermsAction)
    val privacyText = context.getString(StringIds.marketingPrivacyAction)
    val text = context.getString(StringIds.marketingTermsPrivacyText, termsText, privacyText)
    val spannableStringBuilder = SpannableStringBuilder(text)
    // indexOf returns the first match or -1, so the span range assumes the action text appears in
    // the sentence; for "Read our Terms and Privacy" with "Terms", the span covers 9 to 14.
    val termsStart = text.indexOf(termsText)
    spannableStringBuilder.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        callback.onTermsClicked()
      }

      override fun updateDrawState(ds: TextPaint) {
        // The platform ClickableSpan applies the paint's link color and an underline here, and the
        // color is then replaced with the app's link color while the underline stays.
        super.updateDrawState(ds)
        run {
          context?.let { context ->
            ds.color = ContextCompat.getColor(
                context, ColorIds.linkText
            )
          }
        }
      }
    }, termsStart, termsStart + termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Same first-occurrence rule as the terms link: if the privacy word also occurs earlier in the
    // sentence, the link lands on that earlier spot.
    val privacyStart = text.indexOf(privacyText)
    spannableStringBuilder.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        callback.onPrivacyClicked()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        context?.let { context ->
          ds.color = ContextCompat.getColor(
              context, ColorIds.linkText
          )
        }
      }
    }, privacyStart, privacyStart + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return spannableStringBuilder
  }


  private fun buildOptInText(): Spanned {
    val optInText = context.getString(StringIds.marketingOptInAction)
    val text = context.getString(StringIds.marketingOptInText, optInText)
    val spannableStringBuilder = SpannableStringBuilder(text)
    // The start is found twice with indexOf, so both ends follow the same first-occurrence rule.
    spannableStringBuilder.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        callback.onMarketingOptInClicked()
      }

      override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        context?.let { context ->
          ds.color = ContextCompat.getColor(
              context, ColorIds.linkText
          )
        }
      }
    }, text.indexOf(optInText), text.indexOf(optInText) + optInText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableStringBuilder
  }

  /**
   * The host implements this; onSubmit receives the confirm-field password and the checkbox state
   * as wantsMarketingInfo.
   */
  interface Callback {
    fun onPrivacyClicked()
    fun onTermsClicked()
    fun onMarketingOptInClicked()
    fun onSubmit(email: String, password: String, wantsMarketingInfo: Boolean)
  }
}
