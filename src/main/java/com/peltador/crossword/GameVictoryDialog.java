/*
 * Shows the puzzle-solved dialog: onCreate reads the completion time from the fragment arguments,
 * and onCreateView binds views, injects dependencies, applies setFontToKarnak to the headline and
 * picks the sentence text. When the preferences say to show the timer, the time is formatted by
 * the clock formatter and substituted into the with-timer string; otherwise the plain sentence is
 * shown. Close dismisses the dialog, and onDestroyView releases the bindings.
 */
package com.peltador.crossword;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;

/**
 * Dialog that's shown when the user successfully submits the current puzzle.
 */
public class GameVictoryDialog extends DialogFragment {

    DateTextHelper dateTextHelper;
    NYTFontHelper fontHelper;
    ClockFormatter clockFormatter;

    CrosswordPuzzlePreferences crosswordPuzzlePreferences;

    private long timeCompleted;
    @BindView(R.id.congrats_you_did_it) TextView congrats;
    @BindView(R.id.congrats_first_sentence) TextView youSolvedText;
    @BindView(R.id.close) View close;

    @BindString(R.string.congrats_first_sentence_with_timer) String withTimer;
    @BindString(R.string.congrats_first_sentence_without_timer) String withoutTimer;

    private Unbinder unbinder;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set; if the "timecompleted" key is absent, getLong yields 0.
        timeCompleted = getArguments().getLong("timecompleted");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.game_victory_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        CrosswordApplication app = (CrosswordApplication) getActivity().getApplication();
        // The font helper, preferences and clock formatter used below must be set by this
        // injection first.
        app.getAppComponent().inject(this);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        fontHelper.setFontToKarnak(getContext().getAssets(), congrats);

        if (crosswordPuzzlePreferences.shouldShowTimer()) {
            // withTimer is used as a format pattern whose placeholder receives the formatted time.
            youSolvedText.setText(String.format(withTimer, formatTimeCompleted()));
        } else {
            youSolvedText.setText(withoutTimer);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        return view;
    }

    private String formatTimeCompleted() {
        return clockFormatter.format(timeCompleted);
    }
}
