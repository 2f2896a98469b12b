/*
 * Shows the puzzle settings as a titleless dialog whose checkboxes mirror the injected
 * CrosswordPuzzlePreferences and write each toggle straight back to it. onCreateView fixes the
 * order: views are bound and dependencies injected first, then fonts are applied with the font
 * helper, then checkbox states are read before their listeners are attached, and finally a toolbar
 * becomes the host activity's support action bar. Restore defaults resets the preferences and
 * reloads the checkboxes, Done dismisses the dialog, and onDestroyView releases the view bindings.
 */
package com.peltador.crossword;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;

/**
 * Dialog that's shown when the user wants to customize the behavior of the
 * puzzle.
 */
public class EditGamePreferencesDialog extends DialogFragment {

    @BindView(R.id.skip_filled_checkbox)
    CheckBox skipFilledSquares;

    @BindView(R.id.jump_back_checkbox)
    CheckBox jumpBack;

    @BindView(R.id.jump_next_checkbox)
    CheckBox jumpNext;

    @BindView(R.id.show_timer_checkbox)
    CheckBox showTimer;

    @BindView(R.id.play_victory_jingle_checkbox)
    CheckBox playVictoryJingle;

    @BindView(R.id.done_button)
    View doneButton;

    @BindView(R.id.restore_defaults)
    TextView restoreDefaults;

    @BindView(R.id.when_moving_within_word)
    TextView whenMovingWithinWord;

    @BindView(R.id.other_text)
    TextView otherText;

    @BindView(R.id.at_the_end_of_word)
    TextView atTheEndOfWord;

    /**
     * Filled in by the view binder from a color resource and used as the toolbar title color.
     */
    @BindColor(R.color.nyt_black) int black;

    NYTFontHelper nytFontHelper;
    /**
     * Set by member injection in injectAndBindUI; every checkbox reads and writes through this
     * object.
     */
    CrosswordPuzzlePreferences preferences;

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran and set unbinder; otherwise this dereferences null.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature is requested here, before the fragment places the inflated view into
        // the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_edit_game_preferences, container, false);
        injectAndBindUI(rootView);
        setupFonts();
        // Must follow injectAndBindUI, because it reads the bound checkboxes and the injected
        // preferences.
        initializeSettingsFromPreferences();

        Toolbar myToolbar = (Toolbar)rootView.findViewById(R.id.toolbar);
        myToolbar.setTitle("Puzzle Settings");
        myToolbar.setTitleTextColor(black);
        ((AppCompatActivity)getActivity()).setSupportActionBar(myToolbar);
        // The cast above assumes the host is an AppCompatActivity; the toolbar now serves as that
        // activity's support action bar.
        ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_chevron_left);
        }

        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu, so the toolbar shows no action items.
        menu.clear();
    }

    private void initializeSettingsFromPreferences() {
        // States are set before listeners exist, so the initial setChecked calls write nothing
        // back to the preferences.
        setCurrentStates();
        setupClickListeners();
    }

    private void setCurrentStates() {
        skipFilledSquares.setChecked(preferences.shouldSkipFilledSquares());
        jumpBack.setChecked(preferences.shouldJumpBackToFirstBlank());
        jumpNext.setChecked(preferences.shouldJumpToNextClue());
        showTimer.setChecked(preferences.shouldShowTimer());
        playVictoryJingle.setChecked(preferences.shouldPlayVictoryJingle());
    }

    private void setupClickListeners() {
        skipFilledSquares.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setSkipFilled(isChecked);
            }
        });
        showTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setShowTimer(isChecked);
            }
        });
        jumpBack.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setJumpBack(isChecked);
            }
        });
        jumpNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setJumpToNextClue(isChecked);
            }
        });
        playVictoryJingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferences.setPlayVictoryJingle(isChecked);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        restoreDefaults.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // After the reset, setCurrentStates calls setChecked with listeners attached; a
                // checkbox whose state changes fires its listener, which writes the same default
                // value back to the preferences.
                preferences.restoreDefaults();
                setCurrentStates();
            }
        });
    }

    private void setupFonts() {
        final AssetManager assets = getContext().getAssets();
        // Three headings get the bold face and the restore link the medium face; the underline
        // below keeps the existing paint flags by OR-ing in UNDERLINE_TEXT_FLAG.
        nytFontHelper.setFontToFranklinBold(assets, whenMovingWithinWord);
        nytFontHelper.setFontToFranklinBold(assets, atTheEndOfWord);
        nytFontHelper.setFontToFranklinBold(assets, otherText);
        nytFontHelper.setFontToFranklinMedium(assets, restoreDefaults);

        // add underline effect to restore default text
        restoreDefaults.setPaintFlags(restoreDefaults.getPaintFlags() |
                Paint.UNDERLINE_TEXT_FLAG);
    }

    private void injectAndBindUI(View rootView) {
        // Views are bound first; the casts that follow require a GameActivity context and a
        // CrosswordApplication, and the two components injecting this instance must set
        // preferences and nytFontHelper before setupFonts and setCurrentStates use them.
        unbinder = ButterKnife.bind(this, rootView);
        ((GameActivity) getContext()).getActivityComponent().inject(this);

        CrosswordApplication app = (CrosswordApplication) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }
}
