/*
 * Shows the onboarding screen. onCreate inflates the layout, caches the button and instruction
 * views, may lock the screen to portrait, and then fills in the texts and click handlers. There
 * are three ways out, and each clears the task with finishAffinity: the get-started button opens a
 * game, the underlined skip label opens the main screen through its skip-onboarding intent, and
 * Back opens the normal main screen. Starting the game and pressing Back both record in
 * crosswordPuzzlePreferences that onboarding was seen; the skip path does not write that
 * preference here.
 */
package com.peltador.crosswordlib.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import unnamed.AnalyticsEvent;
import unnamed.Bools;
import unnamed.CrosswordPuzzlePreferences;
import unnamed.GdprOverlayView;
import unnamed.Layouts;
import unnamed.Observer;
import unnamed.Strings;
import unnamed.ViewIds;

public class OnboardingActivity extends BaseActivity {
  TextView miniGameButton;
  TextView firstInstructionsView;
  TextView secondInstructionsView;
  TextView skipButton;

  GdprOverlayView gdprOverlayView;

  Observer<AnalyticsEvent> analyticsEventObserver;
  CrosswordPuzzlePreferences crosswordPuzzlePreferences;

  public static Intent newIntent(Context context) {
    return new Intent(context, OnboardingActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.activity_onboarding);
    TextView titleView = findViewById(ViewIds.onboarding_title);
    miniGameButton = findViewById(ViewIds.get_started);
    firstInstructionsView = findViewById(ViewIds.first_instructions);
    secondInstructionsView = findViewById(ViewIds.second_instructions);
    skipButton = findViewById(ViewIds.skip_button);
    // The orientation lock comes from a boolean resource, so only configurations that set it to
    // true are forced to portrait.
    if (getResources().getBoolean(Bools.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // The views must be looked up above before these bind calls run, because both calls
    // dereference the view fields.
    bindMiniButton();
    bindInstructions();
  }

  @Override public void onResume() {
    super.onResume();
    // Runs on every resume, including the first one right after onCreate.
    gdprOverlayView.refresh();
  }

  // Joins both strings as "action, instructions" with the action part in bold.
  private SpannableStringBuilder buildLabel(int from, int to) {
    String actionString = getString(from);
    String instructionsString = getString(to);
    SpannableStringBuilder ssb = new SpannableStringBuilder(
        String.format("%s, %s", actionString, instructionsString));
    // Bold covers only the first actionString.length() characters. For example, "Tap" and "to
    // start" give "Tap, to start" with characters 0 to 2 in bold. The exclusive flags keep text
    // inserted at either edge of the span from turning bold.
    ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, actionString.length(),
        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ssb;
  }

  private void openMainActivity(View v) {
    startActivity(MainActivity.newSkipOnboardingIntent(this));
    finishAffinity();
  }

  private void startMiniGame(View v) {
    Intent intent = GameActivity.newIntent(this, 12881);
    // The preference is written before the game starts, so onboarding counts as seen even if the
    // game screen is left right away.
    crosswordPuzzlePreferences.markOnboardingSeen();
    startActivity(intent);
    finishAffinity();
  }

  private void bindInstructions() {
    SpannableStringBuilder firstInstructionsBuilder =
        buildLabel(Strings.onboarding_first_action, Strings.onboarding_first_instructions);
    firstInstructionsView.setText(firstInstructionsBuilder);
    SpannableStringBuilder secondInstructionsBuilder =
        buildLabel(Strings.onboarding_second_action, Strings.onboarding_second_instructions);
    secondInstructionsView.setText(secondInstructionsBuilder);

    SpannableString underlinedText = new SpannableString(getString(Strings.onboarding_skip));
    // The underline spans the whole skip string, from index 0 to its length.
    underlinedText.setSpan(new UnderlineSpan(), 0, underlinedText.length(), 0);
    skipButton.setText(underlinedText);
    skipButton.setOnClickListener(this::openMainActivity);
  }

  private void bindMiniButton() {
    // The second argument is passed as a format argument for the onboarding_get_started string
    // resource.
    miniGameButton.setText(getString(Strings.onboarding_get_started, "Mini"));
    miniGameButton.setOnClickListener(this::startMiniGame);
  }

  @Override public void onBackPressed() {
    crosswordPuzzlePreferences.markOnboardingSeen();
    // super.onBackPressed() runs first, so this screen is already finishing when MainActivity is
    // launched; finishAffinity then clears the rest of the task.
    super.onBackPressed();
    startActivity(MainActivity.newIntent(this));
    finishAffinity();
  }
}
