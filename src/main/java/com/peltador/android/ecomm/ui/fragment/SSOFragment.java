/*
 * Serves one screen for both single-sign-on login and sign-up, chosen by the EXTRA_IS_LOGIN
 * argument; EXTRA_LOGIN_VERB_ID gives the string resource shown as explanatory text. onCreateView
 * reads the arguments, checks Google Play services once, and labels and wires every control. It
 * then lets initialUI hide the controls that lead back to the current mode. The Google and
 * Facebook buttons disable navigation, show progress and start the sign-in through the
 * LoginActionListener; onError, registered with a hosting LoginActivity in onAttach, re-enables
 * them and shows the message. Other controls switch screens or close through the same listener,
 * which setListener must supply before any tap.
 */
package com.peltador.android.ecomm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peltador.android.ecomm.LoginActionListener;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.google.GoogleUtil;
import com.peltador.android.ecomm.ui.LoginActivity;
import com.peltador.android.ecomm.ui.LoginEventListener;
import com.peltador.android.ecomm.ui.WebActivity;
import com.peltador.android.ecomm.ui.widget.CustomFontTextView;

public class SSOFragment extends Fragment implements View.OnClickListener, LoginEventListener {

    private View facebookButton;
    private View googleButton;
    //our sso login verbiage in text fields+1st block
    private View loginBlockContainer, accountBlockContainer, loginLink,accountLink, loginButton, accountButton;
    /**
     * Replaced from the arguments in onCreateView; getBoolean defaults to false, so a bundle
     * without the key gives sign-up mode.
     */
    private boolean isLogin = true;
    /**
     * Must be a valid string resource id, since initialUI passes it straight to setText; a missing
     * key yields 0.
     */
    private int loginVerbiageId;
    private LoginActionListener loginActionListener;
    private CustomFontTextView errorText, label;
    private ProgressBar progressBar;
    /**
     * Checked once per view creation; it decides whether the Google button is labelled, wired and
     * toggled, or hidden.
     */
    private boolean hasGooglePlayServices;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sso, container, false);

        hasGooglePlayServices = GoogleUtil.isGooglePlayServicesAvailable(getContext().getApplicationContext());
        // isLogin must be read before the getVerbiage calls below, which pick the login or sign-up
        // prefix from it.
        isLogin = getArguments().getBoolean("EXTRA_IS_LOGIN");
        loginVerbiageId = getArguments().getInt("EXTRA_LOGIN_VERB_ID");


        if(hasGooglePlayServices){
            CustomFontTextView googleButtonTv = (CustomFontTextView) rootView.findViewById(R.id.googleButtonTv);
            googleButtonTv.setText(getVerbiage(R.string.with_google, rootView.getContext()));
        }
        CustomFontTextView facebookButtonTv = (CustomFontTextView) rootView.findViewById(R.id.facebookButtonTv);
        facebookButtonTv.setText(getVerbiage(R.string.with_facebook, rootView.getContext()));

        accountBlockContainer = rootView.findViewById(R.id.accountBlockContainer);
        // The block container and the account button both open the SSO create-account screen.
        accountBlockContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOCreateAccount();
            }
        });

        accountButton = rootView.findViewById(R.id.accountButton);
        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOCreateAccount();
            }
        });

        loginBlockContainer = rootView.findViewById(R.id.loginBlockContainer);

        loginBlockContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOLogin();
            }
        });

        loginButton = rootView.findViewById(R.id.loginButton);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showSSOLogin();
            }
        });

        //sso login verbiage within links+1st block+hidden
        loginLink = rootView.findViewById(R.id.loginLink);
        // The links switch to the email forms via showLogin and showCreateAccount, unlike the
        // containers and buttons above, which open the SSO screens.
        loginLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showLogin();
            }
        });

        accountLink = rootView.findViewById(R.id.accountLink);
        accountLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginActionListener.showCreateAccount();
            }
        });

        googleButton = rootView.findViewById(R.id.google_button);
        // When services are missing the button is hidden and never wired, so onClick only sees its
        // id when they were available.
        if(hasGooglePlayServices) {
            googleButton.setOnClickListener(this);
        } else {
            googleButton.setVisibility(View.GONE);
        }

        facebookButton = rootView.findViewById(R.id.facebook_button);
        facebookButton.setOnClickListener(this);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        errorText = (CustomFontTextView) rootView.findViewById(R.id.errorText);
        label= (CustomFontTextView) rootView.findViewById(R.id.label);

        // Runs after label is assigned because it sets the title through that field.
        initialUI(rootView);

        View overlay = rootView.findViewById(R.id.outerOverlay);
        if (overlay != null) {
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }

        // An empty handler makes the inner panel consume taps, so they do not reach a clickable
        // view behind it such as the overlay.
        View innnerPanel = rootView.findViewById(R.id.innerPanel);
        if (innnerPanel != null) {
            innnerPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //do nothing
                }
            });
        }
        View close = rootView.findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginActionListener.onClose();
                }
            });
        }
        return rootView;
    }

    /**
     * The base message is used as a format string with the mode prefix as its argument:
     * login_prefix when isLogin, otherwise sign_up_prefix. For example, a base of "%s X" with
     * prefix "P" gives "P X".
     */
    private String getVerbiage(int residBaseMsg, Context context) {
        String prefix = context.getString((isLogin? R.string.login_prefix:R.string.sign_up_prefix));
        String value = context.getString(residBaseMsg);
        return String.format(value, prefix);
    }

    /**
     * Each mode hides the controls that would lead to itself. Login mode hides the create-account
     * link, the login block, the policy text and the disclaimer. Sign-up mode hides the login link
     * and the account block and shows a tappable policy text. Both modes then set the explanatory
     * text from loginVerbiageId.
     */
    private void initialUI(final View rootView) {

        if (isLogin) {
            if(label!=null){
                label.setText(getString(R.string.login));
            }
            //hide this left bottom link as we already in the login page
            rootView.findViewById(R.id.accountLink).setVisibility(View.GONE);
            rootView.findViewById(R.id.policyText).setVisibility(View.GONE);
            rootView.findViewById(R.id.loginBlockContainer).setVisibility(View.GONE);
            rootView.findViewById(R.id.disclaimer).setVisibility(View.GONE);
        } else {
            if(label!=null){
                label.setText(getString(R.string.create_an_account));
            }
            //hide this right bottom link as we already in the create account page
            rootView.findViewById(R.id.loginLink).setVisibility(View.GONE);
            rootView.findViewById(R.id.accountBlockContainer).setVisibility(View.GONE);
            rootView.findViewById(R.id.policyText).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.policyText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the page whose address is the tos_web_link string, through an intent
                    // built by WebActivity.
                    Intent intent = WebActivity.getSpecifiedPage(getActivity(), getString(R.string.tos_web_link));
                    startActivity(intent);
                }
            });
        }
        ((TextView)rootView.findViewById(R.id.explanatory)).setText(loginVerbiageId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setLoginEventListener(this);
        }
    }

    /**
     * Both providers follow the same order: lock the screen, hide the error with GONE, then start
     * the sign-in. Ids other than the two buttons fall through with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.google_button) {
            showProgress();
            errorText.setVisibility(View.GONE);
            loginActionListener.googleSSOLogin();
        } else if (v.getId() == R.id.facebook_button) {
            showProgress();
            errorText.setVisibility(View.GONE);
            loginActionListener.facebookSSOLogin();
        }
    }

    public void setListener(LoginActionListener loginActionListener) {
        this.loginActionListener = loginActionListener;
    }

    @Override
    public void onError(String msg) {
        hideProgress();
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    /**
     * Disables the navigation controls so no second sign-in or screen switch can start while one
     * is pending. The overlay and close button are left active, so the screen can still be
     * dismissed. The Google button is skipped when services are missing, because it is hidden.
     */
    private void showProgress() {
        if(hasGooglePlayServices) {
            googleButton.setEnabled(false);
        }
        facebookButton.setEnabled(false);
        loginBlockContainer.setEnabled(false);
        loginLink.setEnabled(false);
        accountBlockContainer.setEnabled(false);
        accountLink.setEnabled(false);
        loginButton.setEnabled(false);
        accountButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors showProgress view for view, so the two lists must be kept the same.
     */
    private void hideProgress() {
        if(hasGooglePlayServices) {
            googleButton.setEnabled(true);
        }
        facebookButton.setEnabled(true);
        loginBlockContainer.setEnabled(true);
        loginLink.setEnabled(true);
        accountBlockContainer.setEnabled(true);
        accountLink.setEnabled(true);
        loginButton.setEnabled(true);
        accountButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }
}
