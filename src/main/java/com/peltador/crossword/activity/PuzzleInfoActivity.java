/*
 * Shows the details of one stored puzzle: type, title, author, editor, print date and weekday,
 * notes split into spoiler and non-spoiler text, and a link that opens a web page. onCreate
 * injects the DAO, inflates the layout, binds the views and loads the game by the id in the launch
 * intent. If no game is found, it shows a toast and finishes. onResume applies fonts and fills the
 * views from the first result's metadata each time the activity comes back. Spoiler notes are held
 * in a separate container that only the reveal button makes visible.
 */
package com.peltador.crossword.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Strings;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.R;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.di.ActivityComponentFactory;
import com.peltador.crossword.di.component.ActivityComponent;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.retrofit.Note;
import com.peltador.crossword.retrofit.PuzzleMeta;
import com.peltador.crossword.retrofit.SupportedPlatforms;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PuzzleInfoActivity extends AppCompatActivity {

    private PuzzleMeta meta;
    /**
     * This is set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * loadPuzzle fills this, and bindDataToView reads its first result on every resume.
     */
    private Game game;

    @BindView(R.id.limited_item_title)
    TextView puzzleTitle;

    @BindView(R.id.puzzle_type)
    TextView puzzleType;

    @BindView(R.id.limited_item_title_container)
    LinearLayout titleContainer;

    @BindView(R.id.author)
    TextView author;

    @BindView(R.id.editor)
    TextView editor;

    @BindView(R.id.day_of_week)
    TextView dayOfWeek;

    @BindView(R.id.publish_date)
    TextView publishDate;

    @BindView(R.id.notes_label)
    TextView notesLabel;

    @BindView(R.id.notes)
    LinearLayout notesContainer;

    @BindView(R.id.notes_with_spoilers_container)
    LinearLayout notesWithSpoilersContainer;

    @BindView(R.id.non_spoiler_notes)
    TextView nonSpoilerNotes;

    @BindView(R.id.notes_with_spoilers)
    TextView notesWithSpoilers;

    @BindView(R.id.reveal_spoiler_button)
    Button revealSpoilerButton;

    @BindView(R.id.wordplay_blog)
    TextView wordplayBlog;

    @BindBool(R.bool.portrait_only)
    boolean portraitOnly;

    /**
     * This is the address that launchWordplay opens when the blog link is tapped.
     */
    @BindString(R.string.wordplay_url)
    String wordPlayURL;

    /**
     * performInjection fills this before loadPuzzle uses it, so the order of those calls in
     * onCreate matters.
     */
    @Inject
    GameDatabaseDAO gameDatabaseDAO;

    /**
     * setFonts applies the custom typefaces only while this is true. It starts true.
     */
    boolean loadFonts = true;
    /**
     * getLaunchIntent writes the game id under this key, and loadPuzzle reads it back.
     */
    private static final String EXTRA_GAME_ID = "EXTRA_GAME_ID_PuzzleInfoActivity";

    DateTextHelper dateTextHelper = new DateTextHelper();

    @Override
    protected void onDestroy() {
        // Unbinding nulls the view fields. unbinder is assigned in onCreate before any later
        // lifecycle step.
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because loadPuzzle needs gameDatabaseDAO. The layout must be
        // inflated before bind, since the required lookups and setupToolbar search it.
        performInjection();
        setContentView(R.layout.activity_puzzle_info);
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        loadPuzzle();
    }

    private void loadPuzzle() {
        meta = (PuzzleMeta) getIntent().getSerializableExtra(PuzzleMeta.class.getSimpleName());
        // With no extra, the id defaults to 0, and that id is passed to the DAO unchanged.
        int gameId = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        game = gameDatabaseDAO.loadPuzzleById(gameId);
        if (game == null) {
            Toast.makeText(this, "Puzzle not on disk", Toast.LENGTH_SHORT).show();
            // Calling finish during onCreate makes the framework skip onResume, so bindDataToView
            // never dereferences the null game.
            finish();
        }
    }

    private void launchWordplay() {
        // An ACTION_VIEW intent with the parsed address is handled by whatever app on the device
        // opens such links.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(wordPlayURL));
        startActivity(browserIntent);
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void performInjection() {
        ActivityComponent activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
    }

    private void setupUnboldedFields() {
        // The typeface is loaded from assets on each call. It is applied to the five detail and
        // note text views.
        Typeface franklinMed = Typeface.createFromAsset(getAssets(), "fonts/NYTFraMed.ttf");
        publishDate.setTypeface(franklinMed);
        author.setTypeface(franklinMed);
        editor.setTypeface(franklinMed);
        notesWithSpoilers.setTypeface(franklinMed);
        nonSpoilerNotes.setTypeface(franklinMed);
    }

    private void setupBoldedFields() {
        // The bold typeface goes to the four heading views: type, title, weekday and notes label.
        Typeface franklinBold = Typeface.createFromAsset(getAssets(), "fonts/NYTFraBol.ttf");
        puzzleType.setTypeface(franklinBold);
        puzzleTitle.setTypeface(franklinBold);
        dayOfWeek.setTypeface(franklinBold);
        notesLabel.setTypeface(franklinBold);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fonts and data are reapplied on every resume, so the text and both click listeners are
        // reset each time.
        setFonts();
        bindDataToView();
    }

    private void bindDataToView() {
        // get(0) requires the game's result list to be non-empty, or it throws.
        PuzzleMeta metaInfo = game.getResults().get(0).getPuzzleMeta();
        String editorText = metaInfo.getEditor();
        // A null or empty editor hides the view. Otherwise the text reads "Edited By X" for an
        // editor X.
        if (Strings.isNullOrEmpty(editorText)) {
            editor.setVisibility(View.GONE);
        } else {
            editor.setText(String.format("Edited By %s", editorText));
        }
        author.setText(String.format("By %s", metaInfo.getAuthor()));
        puzzleType.setText(String.format("%s Puzzle", metaInfo.getPublishType()));
        String title = metaInfo.getTitle();
        // A missing title hides the whole title container. A present one makes the container
        // visible explicitly and fills the title.
        if (Strings.isNullOrEmpty(title)) {
            titleContainer.setVisibility(View.GONE);
        } else {
            titleContainer.setVisibility(View.VISIBLE);
            puzzleTitle.setText(title);
        }
        wordplayBlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchWordplay();
            }
        });
        // Both the long date and the weekday are derived from the same print date string.
        String formattedPublishDate = dateTextHelper.longDateForm(metaInfo.getPrintDate());
        publishDate.setText(formattedPublishDate);
        String formattedDayOfWeek = dateTextHelper.dateStringToDayOfWeek(metaInfo.getPrintDate());
        dayOfWeek.setText(formattedDayOfWeek);
        // The button is shown only when some note is a spoiler. Otherwise its visibility stays as
        // the layout sets it.
        if (hasSpoilers(metaInfo)) {
            revealSpoilerButton.setVisibility(View.VISIBLE);
        }
        revealSpoilerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap shows the spoiler notes and hides the button, so the reveal works once per
                // screen.
                notesWithSpoilersContainer.setVisibility(View.VISIBLE);
                revealSpoilerButton.setVisibility(View.GONE);
            }
        });
        List<Note> notes = metaInfo.getNotes();
        // A null or empty list hides the whole notes section, and writeNotes runs only when at
        // least one note exists.
        if (notes != null && notes.size() != 0) {
            writeNotes(metaInfo);
        } else {
            notesContainer.setVisibility(View.GONE);
        }
    }

    private void setFonts() {
        if (loadFonts) {
            setupBoldedFields();
            setupUnboldedFields();
        }
    }

    private boolean hasSpoilers(PuzzleMeta puzzleMeta) {
        // A null list returns false. The loop stops at the first note flagged as a spoiler. Only
        // the spoiler flag is checked, without the platform test that writeNotes applies.
        List<Note> notes = puzzleMeta.getNotes();
        boolean hasSpoilers = false;
        if (notes == null) {
            return hasSpoilers;
        }
        for (Note note : notes) {
            if (note.isSpoiler()) {
                hasSpoilers = true;
                break;
            }
        }
        return hasSpoilers;
    }

    private void writeNotes(PuzzleMeta metaInfo) {
        List<Note> notes = metaInfo.getNotes();
        // Notes that pass supportedPlatform are split by their spoiler flag, and each group is
        // joined with newlines. For example, supported notes A (plain), B (spoiler) and C (plain)
        // give "A\nC" and "B". An empty group gives an empty string.
        List<String> spoilers = new ArrayList<>();
        List<String> nonspoilers = new ArrayList<>();
        for (Note note : notes) {
            if (supportedPlatform(note)) {
                if (note.isSpoiler()) {
                    spoilers.add(note.getText());
                } else {
                    nonspoilers.add(note.getText());
                }
            }
        }
        nonSpoilerNotes.setText(TextUtils.join("\n", nonspoilers));
        notesWithSpoilers.setText(TextUtils.join("\n", spoilers));
    }

    // A note is shown only when it is flagged for the iOS platform.
    private boolean supportedPlatform(Note note) {
        // The platform object is dereferenced directly, so every note must carry one.
        SupportedPlatforms supportedPlatforms = note.getSupportedPlatforms();
        return supportedPlatforms.iOS();
    }

    public static Intent getLaunchIntent(Context context, int gameId) {
        Intent intent = new Intent(context, PuzzleInfoActivity.class);
        // The game id is the only extra written, and loadPuzzle reads it back under the same key.
        intent.putExtra(EXTRA_GAME_ID, gameId);
        return intent;
    }

}
