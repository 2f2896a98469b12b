/*
 * Shows a titleless dialog telling the player the puzzle is not yet complete. The layout is
 * inflated and its views bound, the application component injects into the fragment, two text
 * views get typefaces loaded from bundled font assets, and Try Again dismisses the dialog.
 * Bindings are released in onDestroyView.
 */
package com.peltador.crossword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog that's shown when the user tries to solve the puzzle but it isn't yet complete.
 */
public class GameNotCompleteDialog extends DialogFragment {

    @BindView(R.id.good_try_dismay) TextView dismayText;
    @BindView(R.id.congrats_nice_done) TextView completionText;
    @BindView(R.id.congratulate) Button congrats;
    @BindView(R.id.try_again) Button tryAgain;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // With a non-null container, this two-argument inflate also attaches the view to it.
        View view = inflater.inflate(R.layout.game_not_complete_dialog, container);
        unbinder = ButterKnife.bind(this, view);
        CrosswordApplication app = (CrosswordApplication) getActivity().getApplication();
        app.getAppComponent().inject(this);

        // The title feature is requested before the fragment later sets this view as the dialog's
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Styling of text

        Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/NYTKarnakDisplay.otf");
        // Each call creates a new Typeface from the asset, so the fonts load again every time the
        // view is created.
        Typeface myTypeface2 = Typeface.createFromAsset(getContext().getAssets(), "fonts/NYTFraMed.ttf");
        dismayText.setTypeface(myTypeface);
        completionText.setTypeface(myTypeface2);


        tryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
