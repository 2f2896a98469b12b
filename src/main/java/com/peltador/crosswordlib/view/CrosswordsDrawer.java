package com.peltador.crosswordlib.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.peltador.games.core.activity.AboutActivity;
import com.peltador.crosswordlib.activity.AnalyticsLoggerActivity;
import com.peltador.crosswordlib.activity.ProductLandingReferringSource;
import com.peltador.crosswordlib.activity.SettingsActivity;

import java.time.Year;
import java.util.Locale;

import unnamed.Bools;
import unnamed.DrawerPresenter;
import unnamed.DrawerView;
import unnamed.FeedbackData;
import unnamed.FeedbackHelper;
import unnamed.HelpLauncher;
import unnamed.Ids;
import unnamed.Logger;
import unnamed.ProductLandingActivityLaunchHelper;
import unnamed.Strings;

public class CrosswordsDrawer extends com.peltador.crosswordlib.view.BaseCrosswordsDrawer implements DrawerView {
    FeedbackHelper feedback;
    ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper;
    DrawerPresenter drawerPresenter;
    TextView authTextView;
    View aboutItem;
    View authItem;
    View betaItem;
    TextView copyrightTextView;
    View helpItem;
    View loggerItem;
    View proSection;
    View restoreButton;
    View restoreItem;
    View settingsItem;
    View upgradeItem;
    Toolbar toolbar;

    /**
     * Passes -1 as the third constructor argument to the three-argument constructor.
     */
    public CrosswordsDrawer(final Context context, AttributeSet attributeSet) {
        this(context, attributeSet, -1);
    }

    private boolean openBetaApp() {
        // Returns false when no activity handles this action; otherwise the result is true.
        final Intent intent = new Intent("com.peltador.crossword.beta");
        try {
            this.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "unable to open the beta app");
            return false;
        }
        return true;
    }

    private void hideKeyboard() {
        try {
            // The cast fails if the context is not an Activity; that error, like any other here,
            // is caught and only logged.
            final Activity activity = (Activity) this.getContext();
            final View currentFocus = activity.getWindow().getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // is done.
            if (currentFocus != null) {
                final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        } catch (Throwable t) {
            Logger.error(t, "unable to hide the drawer");
        }
    }

    private void onAboutClick(final View view) {
        this.getContext().startActivity(AboutActivity.newIntent(this.getContext()));
        this.H(8388611);
    }

    private void onHelpClick(final View view) {
        HelpLauncher.open(view.getContext(), Strings.help_url);
        this.H(8388611);
    }

    private void onRestoreClick(final View view) {
        this.drawerPresenter.restorePurchases();
    }

    /**
     * Unlike the about, help and settings handlers, this one starts its activity without the H
     * call.
     */
    private void onProductLandingClick(final View view) {
        this.getContext().startActivity(this.productLandingActivityLaunchHelper.createIntent(this.getContext(), ProductLandingReferringSource.SETTINGS));
    }

    private void onSubscribeClick(final View view) {
        this.drawerPresenter.subscribe();
    }

    private void onUpgradeClick(final View view) {
        this.drawerPresenter.upgrade();
    }


    private void openSettings(final View view) {
        this.getContext().startActivity(SettingsActivity.newIntent(this.getContext()));
        this.H(8388611);
    }

    private void onBetaClick(final View view) {
        this.openBetaApp();
    }

    private void onLoggerClick(final View view) {
        AnalyticsLoggerActivity.start(this.getContext());
    }

    private void onSignInClick(final View view) {
        this.drawerPresenter.signIn();
        this.H(8388611);
    }

    private void onSignOutClick(final View view) {
        this.showSignOutDialog();
    }

    private static void dismissDialog(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }

    /**
     * Dismisses the dialog first, then makes the H call, and only then asks the presenter to sign
     * out.
     */
    private void confirmSignOut(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        this.H(8388611);
        this.drawerPresenter.signOut();
    }

    /**
     * The cancel choice is wired to dismissDialog, which only dismisses, and the sign-out choice
     * to confirmSignOut.
     */
    private void showSignOutDialog() {
        new AlertDialog.Builder(this.getContext()).s(Strings.sign_out).d(true).j(Strings.cancel, (DialogInterface.OnClickListener) (dialogInterface, n) -> dismissDialog(dialogInterface, n)).o(Strings.sign_out, (DialogInterface.OnClickListener) (dialogInterface, n) -> this.confirmSignOut(dialogInterface, n)).a().show();
    }

    @Override
    public void setUpgradeVisible(final boolean b) {
        this.upgradeItem.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Casts the context to Activity for the toggle, so this must only be called when the drawer is
     * hosted directly in an Activity.
     */
    public void setupDrawer() {
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle((Activity) this.getContext(), this, this.toolbar, Strings.drawer_open, Strings.drawer_close);
        this.setDrawerListener(toggle);
        toggle.i();
    }

    @Override
    public void showFeedback(final FeedbackData p) {
        // Same Activity-cast requirement as setupDrawer.
        this.feedback.show((Activity) this.getContext(), p);
    }

    @Override
    public void showSignedIn(final boolean b, final boolean b2) {
        // Rebinding the auth row's listener on each state change makes the same row act as
        // sign-out here and as sign-in in showSignedOut. The text is updated in step with the
        // listener.
        this.updateProSections(b, b2);
        this.authTextView.setText(Strings.sign_out);
        this.authItem.setOnClickListener((View.OnClickListener) (view -> this.onSignOutClick(view)));
    }

    @Override
    public void setAuthVisible(final boolean b) {
        this.authItem.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSignedOut(final boolean b, final boolean b2) {
        this.updateProSections(b, b2);
        this.authTextView.setText(Strings.sign_in);
        this.authItem.setOnClickListener((View.OnClickListener) (view -> this.onSignInClick(view)));
    }

    public boolean closeDrawerIfOpen() {
        // Returns true only when this check passes and the H call has been made; otherwise nothing
        // happens and the result is false.
        if (this.g0(8388611)) {
            this.H(8388611);
            return true;
        }
        return false;
    }

    /**
     * The first flag controls the pro section and the second the restore row, each switching
     * between VISIBLE and GONE.
     */
    public void updateProSections(final boolean b, final boolean b2) {
        this.proSection.setVisibility(b ? View.VISIBLE : View.GONE);
        this.restoreItem.setVisibility(b2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRestoreFailed(final Throwable t) {
        Toast.makeText(this.getContext(), "Purchase restore failed", Toast.LENGTH_LONG).show();
        Logger.error(t, "Error when restoring purchases");
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with the attach in onFinishInflate, so the presenter only holds this view while it
        // is in a window.
        super.onDetachedFromWindow();
        this.drawerPresenter.detach();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.proSection = this.findViewById(Ids.pro_section);
        this.restoreItem = this.findViewById(Ids.restore_item);
        this.helpItem = this.findViewById(Ids.help_item);
        this.authItem = this.findViewById(Ids.auth_item);
        this.authTextView = (TextView) this.findViewById(Ids.auth_text);
        this.aboutItem = this.findViewById(Ids.about_item);
        this.restoreButton = this.findViewById(Ids.restore_button);
        this.upgradeItem = this.findViewById(Ids.upgrade_item);
        this.settingsItem = this.findViewById(Ids.settings_item);
        this.betaItem = this.findViewById(Ids.beta_item);
        this.loggerItem = this.findViewById(Ids.logger_item);
        this.toolbar = (Toolbar) this.findViewById(Ids.toolbar);
        this.copyrightTextView = (TextView) this.findViewById(Ids.copyright);
        this.copyrightTextView.setText(
            String.format(Locale.getDefault(), this.getResources().getString(Strings.copyright), Year.now()));
        // Only the first callback of this listener does anything: it hides the soft keyboard. The
        // other three are empty.
        this.b(new DrawerLayout.DrawerListener() {
            @Override
            public void a(final View view) {
                hideKeyboard();
            }

            @Override
            public void b(final View view) {

            }

            @Override
            public void onDrawerStateChanged(final int n) {

            }

            @Override
            public void onDrawerSlide(final View view, final float n) {

            }
        });
        // Attaching happens after every view lookup, so any callback the presenter makes during
        // attach finds the fields already set.
        this.drawerPresenter.attach(this);
        this.aboutItem.setOnClickListener((View.OnClickListener) (view -> this.onAboutClick(view)));
        this.helpItem.setOnClickListener((View.OnClickListener) (view -> this.onHelpClick(view)));
        // restoreButton calls restorePurchases, while restoreItem two lines below calls subscribe.
        this.restoreButton.setOnClickListener((View.OnClickListener) (view -> this.onRestoreClick(view)));
        this.proSection.setOnClickListener((View.OnClickListener) (view -> this.onProductLandingClick(view)));
        this.restoreItem.setOnClickListener((View.OnClickListener) (view -> this.onSubscribeClick(view)));
        this.upgradeItem.setOnClickListener((View.OnClickListener) (view -> this.onUpgradeClick(view)));
        this.settingsItem.setOnClickListener((View.OnClickListener) (view -> this.openSettings(view)));
        // Beta and logger entries are only shown when the resource flag enables them.
        if (this.getResources().getBoolean(Bools.show_debug_items)) {
            this.betaItem.setVisibility(View.VISIBLE);
            this.betaItem.setOnClickListener((View.OnClickListener) (view -> this.onBetaClick(view)));
            this.loggerItem.setVisibility(View.VISIBLE);
            this.loggerItem.setOnClickListener((View.OnClickListener) (view -> this.onLoggerClick(view)));
        }
    }

    @Override
    public void onRestoreComplete() {
        Toast.makeText(this.getContext(), "Purchase restore complete", Toast.LENGTH_LONG).show();
        Logger.debug("Restored Purchases");
    }

    /**
     * Both constructors end here, and onFinishInflate does the view setup after this one.
     */
    public CrosswordsDrawer(final Context context, AttributeSet attributeSet, final int n) {
        super(context, attributeSet, n);
    }
}
