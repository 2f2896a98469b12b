/*
 * Lets the user turn push messages on or off with a switch. updateSwitch reads the current setting
 * from pushMessagingHelper and draws the status text and the switch. A toggle goes through
 * onCheckedChanged to setPushEnabled, which hides the switch behind a progress bar and passes
 * onSubscribeSuccess and onSubscribeError to the object the helper returns. Both handlers end in
 * updateSwitch, so after the attempt the switch reappears showing the helper's state; a failure
 * also shows a long toast.
 */
package com.peltador.crosswordlib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.analytics.et2.Et2PageLifecycleDelegate;

import unnamed.Layouts;
import unnamed.PushMessagingHelper;
import unnamed.Strings;
import unnamed.ViewIds;

public class PushPreferenceActivity extends BaseToolbarActivity implements CompoundButton.OnCheckedChangeListener {
  TextView statusText;
  SwitchCompat pushSwitch;
  ProgressBar progressBar;
  Et2PageLifecycleDelegate et2PageLifecycleDelegate;
  PushMessagingHelper pushMessagingHelper;

  public static Intent newIntent(Context context) {
    return new Intent(context, PushPreferenceActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.activity_push_preference);
    statusText = findViewById(ViewIds.status_text);
    pushSwitch = findViewById(ViewIds.push_switch);
    progressBar = findViewById(ViewIds.progress_bar);
    setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
    getSupportActionBar().t(true);
    getSupportActionBar().C(getString(Strings.push_preference_title));
    updateSwitch();
    et2PageLifecycleDelegate.bindScreen(this, "");
  }

  protected void updateSwitch() {
    // Detach the listener so setting the state here does not trigger a new request.
    pushSwitch.setOnCheckedChangeListener(null);
    boolean isSubscribed = pushMessagingHelper.isPushEnabled();
    progressBar.setVisibility(View.GONE);
    pushSwitch.setVisibility(View.VISIBLE);
    statusText.setText(isSubscribed
        ? Strings.push_enabled_status
        : Strings.push_disabled_status);
    // setChecked runs while no listener is attached, and the listener is restored only afterward,
    // so drawing the stored state never calls setPushEnabled again.
    pushSwitch.setChecked(isSubscribed);
    pushSwitch.setOnCheckedChangeListener(this);
  }

  protected void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
    pushSwitch.setVisibility(View.GONE);
  }

  void setPushEnabled(boolean isEnabled) {
    // The switch is hidden during the request, so it cannot be toggled again until a handler calls
    // updateSwitch.
    showProgress();
    pushMessagingHelper.setPushEnabled(isEnabled)
        .k0(this::onSubscribeSuccess, this::onSubscribeError);
  }

  /**
   * The returned topics are not used; only the redraw matters.
   */
  private void onSubscribeSuccess(ImmutableSet topics) throws Exception {
    updateSwitch();
  }

  private void onSubscribeError(Throwable throwable) throws Exception {
    Toast.makeText(this, getString(Strings.push_update_error), Toast.LENGTH_LONG).show();
    // The switch is re-read from the helper rather than flipped back by hand, so it shows whatever
    // isPushEnabled reports after the failure.
    updateSwitch();
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    setPushEnabled(isChecked);
  }
}
