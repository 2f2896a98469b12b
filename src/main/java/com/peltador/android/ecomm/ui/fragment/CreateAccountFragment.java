/*
 * Shows a create-account form with email, password and password-confirm fields inside a
 * dismissible panel. Pressing the create button, or done/enter on the confirm field, reads the
 * three fields, shows the progress bar, hides any old error and passes the values to the
 * LoginActionListener's register call. Failures come back through onError, the LoginEventListener
 * callback that onAttach registers with a hosting LoginActivity. onError hides the progress bar
 * and shows the message. setListener must be called before the user can tap anything, because
 * every click handler uses loginActionListener without a null check.
 */
package com.peltador.android.ecomm.ui.fragment;

import android.app.Activity;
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
import com.peltador.android.ecomm.ui.widget.CustomFontTextView;

public class CreateAccountFragment extends Fragment implements LoginEventListener {

    /**
     * Set only through setListener and null until then; the close, overlay, bottom-link and
     * register paths all dereference it directly.
     */
    private LoginActionListener loginActionListener;
    private CustomFontTextView errorText;
    private EditText emailInput;
    private EditText passwordInput;
    private EditText passwordConfirmInput;

    private ProgressBar progressBar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty handler makes the inner panel clickable, so taps on the form itself are
        // consumed there and do not reach a clickable view behind it such as the closing overlay.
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
        if (overlay!=null){
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.create_account_fragment, container, false);
        // wireUi runs during onCreateView, so all field views are assigned before onViewCreated or
        // any callback can use them.
        wireUi(rootView);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a LoginActivity host gets this fragment as its event listener, so error reports
        // reach onError only in that case.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setLoginEventListener(this);
        }
    }

    public void setListener(LoginActionListener loginActionListener) {
        this.loginActionListener = loginActionListener;
    }

    private void wireUi(View rootView) {
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        this.errorText = (CustomFontTextView) rootView.findViewById(R.id.errorText);
        this.emailInput = (EditText) rootView.findViewById(R.id.emailInput);
        this.passwordInput = (EditText) rootView.findViewById(R.id.passwordInput);
        this.passwordConfirmInput = (EditText) rootView.findViewById(R.id.passwordConfirmInput);

        passwordConfirmInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this fires for a non-null Enter key event or for
                // the Done IME action; a soft-keyboard Done with a null event still registers.
                // Returning false leaves the action unconsumed, so default handling also runs.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    doRegister();
                }
                return false;
            }
        });

        View createButton = rootView.findViewById(R.id.createButton);

        // The bottom container switches to the SSO login screen; its two texts are set at the end
        // of this method.
        rootView.findViewById(R.id.bottomContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOLogin();
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRegister();
            }
        });

        View close = rootView.findViewById(R.id.close);
        if (close!=null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }
        CustomFontTextView label = (CustomFontTextView) rootView.findViewById(R.id.label);
        if (label !=null){
            label.setText(getString(R.string.create_an_account));
        }
        ((CustomFontTextView)rootView.findViewById(R.id.bottmLeftText)).setText(R.string.login_text);
        ((CustomFontTextView)rootView.findViewById(R.id.bottmRightText)).setText(R.string.login);
    }

    /**
     * No checks happen here, so empty or mismatched fields go to register as typed. Progress and
     * the error reset come before the call, so an onError arriving during register is not hidden
     * again.
     */
    private void doRegister() {
        String email = emailInput.getText().toString();
        String password = passwordInput.getText().toString();
        String confirmPassword = passwordConfirmInput.getText().toString();
        showProgress();
        clearError();
        loginActionListener.register(email, password, confirmPassword, true);
    }

    private void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the form does not shift when a
     * message appears.
     */
    private void clearError() {
        errorText.setText("");
        errorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError(String msg) {
        hideProgress();
        this.errorText.setText(msg);
        errorText.setVisibility(View.VISIBLE);
    }
}
