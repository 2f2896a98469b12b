/*
 * Declares the activity-level injection entry points: one inject overload per target type,
 * covering activities, a dialog, and views and view holders for the game, keyboard and
 * puzzle-browsing screens. Instances come from AppComponent.plusActivityComponent, which
 * ActivityComponentFactory calls with an ActivityModule built from the activity.
 */
package com.peltador.crossword.di.component;

import com.peltador.crossword.EditGamePreferencesDialog;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.activity.ProductLandingActivity;
import com.peltador.crossword.activity.PurchasedPacksActivity;
import com.peltador.crossword.activity.PuzzleBrowserActivity;
import com.peltador.crossword.activity.PuzzleInfoActivity;
import com.peltador.crossword.view.CrosswordsDrawer;
import com.peltador.crossword.view.PackSummaryView;
import com.peltador.crossword.view.keyboard.KeyView;
import com.peltador.crossword.view.keyboard.KeyboardLayout;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserItemViewHolder;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserRecyclerView;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerView;
import com.peltador.crossword.view.puzzlebrowserlist.PuzzleBrowserPanel;
import com.peltador.crossword.view.puzzlepack.PackBrowserRecyclerView;
import com.peltador.crossword.view.puzzlepack.PacksRowHolder;
import com.peltador.crossword.view.puzzlepack.yourpacks.YourPacksRecyclerView;

public interface ActivityComponent {
    /**
     * EditGamePreferencesDialog also has an inject overload on AppComponent, so it can be injected
     * from either component.
     */
    void inject(final EditGamePreferencesDialog target);

    void inject(final GameActivity target);

    void inject(final ProductLandingActivity target);

    void inject(final PurchasedPacksActivity target);

    void inject(final PuzzleBrowserActivity target);

    void inject(final PuzzleInfoActivity target);

    /**
     * The remaining overloads take views and view holders rather than activities; Java picks among
     * all these overloads by the argument's compile-time type.
     */
    void inject(final CrosswordsDrawer target);

    void inject(final PackSummaryView target);

    void inject(final KeyView target);

    void inject(final KeyboardLayout target);

    void inject(final BrowserItemViewHolder target);

    void inject(final BrowserRecyclerView target);

    void inject(final LoadingContainerView target);

    void inject(final PuzzleBrowserPanel target);

    void inject(final PackBrowserRecyclerView target);

    void inject(final PacksRowHolder target);

    void inject(final YourPacksRecyclerView target);
}
