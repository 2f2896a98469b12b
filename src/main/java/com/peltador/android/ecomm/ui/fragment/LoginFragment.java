/*
 * Shows an email/password login form. The login button, or done/enter on the password field,
 * disables the button, shows progress, clears the old error and calls the LoginActionListener's
 * login with the typed values; onError undoes the progress state and shows the failure. The
 * fragment reads its arguments bundle without a null check, so it must be created with one.
 * EXTRA_IS_LINK hides the close control and stops the overlay from closing. A non-null
 * EXTRA_SSO_LINK_EMAIL switches the form into account-linking mode, with the email prefilled and
 * locked and the provider named in the explanatory text.
 */
package com.peltador.android.ecomm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltador.android.ecomm.LoginActionListener;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.ui.LoginActivity;
import com.peltador.android.ecomm.ui.LoginEventListener;
import com.peltador.android.ecomm.ui.WebActivity;
import com.peltador.android.ecomm.ui.widget.CustomFontTextView;

public class LoginFragment extends Fragment implements LoginEventListener {

    private LoginActionListener loginActionListener;
    private View loginButton;
    private CustomFontTextView errorText;
    private EditText emailInput;
    private EditText passwordInput;

    /**
     * Kept as a field because onViewCreated hides it in link mode after wireUi has looked it up.
     */
    private View close;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // wireUi must run first: it assigns close, which the link branch below reads; otherwise
        // close would still be null and stay visible.
        wireUi(view);
        View innnerPanel = view.findViewById(R.id.innerPanel);
        if (innnerPanel!=null){
            innnerPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //do nothing
                }
            });
        }
        View overlay = view.findViewById(R.id.outerOverlay);
        // Defaults to false, so a bundle without the key gives the normal, closable screen.
        boolean isLink = getArguments().getBoolean("EXTRA_IS_LINK", false);
        //Link has no overlay to close
        if (isLink){
            // In link mode the close button is hidden and the overlay gets no close handler, so
            // neither can dismiss the screen; in normal mode a tap on the overlay calls onClose.
            if (close != null) {
                close.setVisibility(View.GONE);
            }
        }
        else if (overlay!=null){
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setLoginEventListener(this);
        }
    }

    public void setListener(LoginActionListener loginActionListener) {
        this.loginActionListener = loginActionListener;
    }

    /**
     * The forgot-password, login-button, bottom-container and bottom text views must exist in the
     * layout, as they are used without null checks; close and label are optional.
     */
    private void wireUi(View rootView) {
        View forgotPassword = rootView.findViewById(R.id.forgotPassword);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchForgotPassword();
            }
        });

        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        this.errorText = (CustomFontTextView) rootView.findViewById(R.id.errorText);
        this.emailInput = (EditText) rootView.findViewById(R.id.emailInput);
        this.passwordInput = (EditText) rootView.findViewById(R.id.passwordInput);

        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same precedence as the create form: a non-null Enter key event or the Done
                // action submits, and returning false lets default handling continue.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    doLogin();
                }
                return false;
            }
        });

        this.loginButton = rootView.findViewById(R.id.loginButton);

        // Leads to the SSO create-account screen; showLoginText hides this container in link mode.
        rootView.findViewById(R.id.bottomContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOCreateAccount();
            }
        });

        this.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogin();
            }
        });

        this.close = rootView.findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }

        CustomFontTextView label = (CustomFontTextView) rootView.findViewById(R.id.label);
        if (label!=null){
            label.setText(getString(R.string.login));
        }
        ((CustomFontTextView)rootView.findViewById(R.id.bottmLeftText)).setText(R.string.create_account_text);
        ((CustomFontTextView)rootView.findViewById(R.id.bottmRightText)).setText(R.string.create_account_link);
        // Runs last because link mode writes into emailInput, which must already be assigned.
        showLoginText(rootView);
    }


    private void showLoginText(View rootView){

      // The link email and EXTRA_IS_LINK are read separately, so prefill depends only on the
      // email. With an email set, sso_link_text is formatted with EXTRA_SSO_PROVIDER as its
      // argument, which falls back to an empty string when absent.
      String ssoLinkEmail = getArguments().getString("EXTRA_SSO_LINK_EMAIL", null);
      if (ssoLinkEmail==null) {
        rootView.findViewById(R.id.linkVerbiageContainer).setVisibility(View.GONE);
        rootView.findViewById(R.id.SSOlinkText).setVisibility(View.GONE);
        rootView.findViewById(R.id.bottomContainer).setVisibility(View.VISIBLE);
      }
      else{
        emailInput.setText(ssoLinkEmail); //input box  for email provided by sso
        // Disabled so the user logs in with the exact email the provider supplied.
        emailInput.setEnabled(false);
        CustomFontTextView ssoLinkText =  (CustomFontTextView) rootView.findViewById(R.id.SSOlinkText);
        ssoLinkText.setVisibility(View.VISIBLE);
        String provider = getArguments().getString("EXTRA_SSO_PROVIDER","");
        final String formmatedSSOLinkText = String.format(getString(R.string.sso_link_text), provider );
        ssoLinkText.setText(formmatedSSOLinkText);
        rootView.findViewById(R.id.linkVerbiageContainer).setVisibility(View.VISIBLE);
        ((CustomFontTextView) rootView.findViewById(R.id.providerEmail)).setText(ssoLinkEmail);
        rootView.findViewById(R.id.bottomContainer).setVisibility(View.GONE);

      }
    }

    /**
     * No validation here: empty fields go to login as typed. The call comes after the progress and
     * error reset, so a quick onError is not undone.
     */
    private void doLogin() {
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        showProgress();
        clearError();
        loginActionListener.login(email, password);
    }

    private void showProgress() {
        // Disabling the button blocks a second click while a login is pending; hideProgress
        // re-enables it.
        loginButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        loginButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE keeps the error line's space, so the form does not shift.
     */
    private void clearError() {
        errorText.setText("");
        errorText.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the forgot-password page as a new activity over the login screen, using an intent
     * built by WebActivity for the host activity.
     */
    private void launchForgotPassword() {
        Intent intent = WebActivity.getForgotPasswordPage(getActivity());
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        hideProgress();
        this.errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
    }
}
