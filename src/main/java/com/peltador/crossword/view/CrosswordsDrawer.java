/*
 * A side drawer for the crossword screens that receives its presenter through injection in the
 * constructor, binds its child views once inflation finishes, and wires each row to an activity
 * launch or a presenter call. The presenter reports account state back through showLoggedInState
 * or showAnonymousState, which set the login label, the buy and connect buttons and the login
 * row's click action. Views and presenter are bound and attached in onFinishInflate and released
 * in onDetachedFromWindow, so that pair must stay matched.
 */
package com.peltador.crossword.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.android.ecomm.R;
import com.peltador.games.core.activity.AboutActivity;
import com.peltador.crossword.activity.ActivityComponentProvider;
import com.peltador.crossword.activity.ProductLandingActivity;
import com.peltador.crossword.presenter.DrawerMVPView;
import com.peltador.crossword.presenter.DrawerPresenter;
import com.peltador.crossword.util.LaunchUtil;

import timber.log.Timber;

public class CrosswordsDrawer extends DrawerLayout implements DrawerMVPView {

    /**
     * Filled by CrosswordsDrawer_MembersInjector during construction; it has to be non-null by the
     * time onFinishInflate calls attachView.
     */
    DrawerPresenter drawerPresenter;

    @BindView(R.id.about)
    View aboutContainer;

    @BindView(R.id.feedback)
    View feedbackContainer;

    @BindView(R.id.restore_purchases)
    View restorePurchasesContainer;

    @BindView(R.id.faq)
    View faqContainer;

    @BindView(R.id.login)
    View loginContainer;

    @BindView(R.id.login_tv)
    TextView loginTv;

    @BindView(R.id.debug)
    View debugContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.buy_the_app_button)
    View subscribeButton;

    @BindView(R.id.connect_button)
    View connectButton;

    /**
     * Returned by ButterKnife.bind; calling unbind nulls every bound field, and a second call
     * throws IllegalStateException.
     */
    private Unbinder unbinder;

    public CrosswordsDrawer(Context context) {
        this(context, null);
    }

    public CrosswordsDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors chain into this one, so inject() runs once for each instance
     * however it is created.
     */
    public CrosswordsDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * The hosting context must implement ActivityComponentProvider, or the cast throws
     * ClassCastException before any view exists.
     */
    private void inject() {
        ((ActivityComponentProvider)getContext()).getActivityComponent().inject(this);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must precede the listener setup below, because every listener is attached to a
        // bound field that is null until now.
        unbinder = ButterKnife.bind(this);
        drawerPresenter.attachView(this);

        aboutContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getContext().startActivity(AboutActivity.Companion.createIntent(getContext()));
                // Closing the drawer after launching means it is already shut when the user comes
                // back.
                closeDrawer(Gravity.START);
            }
        });

        faqContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                LaunchUtil.launchBrowser(v.getContext(), R.string.faq_link_url);
                closeDrawer(Gravity.START);
            }
        });

        feedbackContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Unlike About and FAQ, this row and the subscribe, connect and restore actions
                // leave the drawer open and hand the work to the presenter or a new activity.
                drawerPresenter.showFeedBack();
            }
        });

        subscribeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(ProductLandingActivity.getLaunchIntent(getContext()));
            }
        });

        connectButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerPresenter.connectAccount();
            }
        });

        restorePurchasesContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerPresenter.restorePurchases();
            }
        });

        // The debug row is shown and given a click action only when this boolean resource is true;
        // otherwise it keeps its layout visibility and has no listener.
        if (getResources().getBoolean(R.bool.purchasingEnabledFlag)) {
            debugContainer.setVisibility(VISIBLE);
            debugContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The boolean result is dropped here, so a failed launch is only logged.
                    handleBeta();
                }
            });
        }
    }

    /**
     * Starts an activity by implicit action; returns false if nothing handles the action.
     */
    private boolean handleBeta() {
        Intent beta = new Intent("com.peltador.crossword.beta");
        // The intent names only an action and no component, so whether it resolves depends on what
        // is installed, and a miss surfaces as ActivityNotFoundException.
        try {
            getContext().startActivity(beta);
        } catch (ActivityNotFoundException e) {
            Timber.e(e, "unable to open the beta app");
            return false;
        }
        return true;
    }

    /**
     * Call this after inflation, since it needs the bound toolbar, and only from an Activity
     * context, since the context is cast to Activity; syncState makes the toggle icon match the
     * drawer's current open or closed state.
     */
    public void configureToolbarToggle() {
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(((Activity)
                getContext()), this, toolbar, R.string.open_drawer, R.string.close_drawer);
        setDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Returns true only if the start drawer was open and has just been closed; false means this
     * view did nothing with the back press.
     */
    public boolean onBackPressedHandled() {
        final boolean handled;
        if (isDrawerOpen(Gravity.START)) {
            closeDrawer(Gravity.START);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The presenter is detached before unbinding so it stops using the view while the bound
        // fields are still set; after unbind those fields are null.
        drawerPresenter.detachView();
        unbinder.unbind();
    }

    @Override public void showLoggedInState(String emailAddress, boolean showBuy,
            boolean showConnect) {
        // Each call resets button visibility and replaces the login row's listener, so the latest
        // state report decides what a tap does.
        showSubscibeAndConnect(showBuy, showConnect);
        loginTv.setText(emailAddress);
        loginContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showLogoutDialog();
            }
        });
    }

    private void showLogoutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.logout).setCancelable(true)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The drawer is closed before logout so it is shut whatever state the
                        // presenter reports next.
                        CrosswordsDrawer.this.closeDrawer(Gravity.START);
                        drawerPresenter.logout();
                    }
                });

        dialog.create().show();
    }

    @Override public void showAnonymousState(boolean showBuy, boolean showConnect) {
        showSubscibeAndConnect(showBuy, showConnect);
        // In the anonymous state the row shows the log-in string instead of an address, and a tap
        // asks the presenter for the login dialog.
        loginTv.setText(R.string.log_in);
        loginContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                drawerPresenter.showLoginDialog();
                closeDrawer(Gravity.START);
            }
        });
    }

    private void showSubscibeAndConnect(boolean showBuy, boolean showConnect) {
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        subscribeButton.setVisibility(showBuy ? View.VISIBLE : View.GONE);
        connectButton.setVisibility(showConnect ? View.VISIBLE : View.GONE);
    }
}
