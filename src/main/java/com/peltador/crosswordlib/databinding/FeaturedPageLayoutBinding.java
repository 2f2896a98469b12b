/*
 * Binds the LinearLayout root of a page that stacks an unsubscribed panel, daily and expansion
 * lists, four pack summaries, an archive section, a daily mini section and three footer texts.
 * bind looks up sixteen ids in a fixed order. The two sections with their own binding classes are
 * bound as soon as their views are found, so their inner checks run between the outer ones. A
 * missing view at either level ends in NullPointerException carrying the resource name of the
 * first absent id. The binding only stores what it found and creates no views, so the caller must
 * supply an already inflated root.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.view.DailyPuzzleRecyclerView;
import com.peltador.crosswordlib.view.FromTheArchiveRecyclerView;
import com.peltador.crosswordlib.view.PackSummaryView;
import com.peltador.crosswordlib.view.featured.ExpansionGamesRecyclerView;

public final class FeaturedPageLayoutBinding implements ViewBinding {
  /**
   * The page root, cast to LinearLayout only after all sixteen lookups succeed.
   */
  private final LinearLayout rootView;

  /**
   * Child binding for the panel view under R.id.M0, built by
   * FeaturedDailyUnsubscribedBinding.bind.
   */
  public final FeaturedDailyUnsubscribedBinding unsubscribedPanel;

  public final LinearLayout contentLayout;

  public final DailyPuzzleRecyclerView dailyPuzzleList;

  public final ExpansionGamesRecyclerView expansionGamesList;

  public final LinearLayout packsLayout;

  /**
   * The four pack summaries are separate fields bound from R.id.j1 through R.id.m1, not a list,
   * and all four must be present.
   */
  public final PackSummaryView packSummaryOne;

  public final PackSummaryView packSummaryTwo;

  public final PackSummaryView packSummaryThree;

  public final PackSummaryView packSummaryFour;

  public final LinearLayout archiveLayout;

  public final TextView archiveTitle;

  public final FromTheArchiveRecyclerView archiveList;

  /**
   * Built by DailyMiniBinding.bind from the view under R.id.G2.
   */
  public final DailyMiniBinding dailyMini;

  public final TextView footerTextOne;

  public final TextView footerTextTwo;

  public final TextView footerTextThree;

  private FeaturedPageLayoutBinding(LinearLayout rootView,
      FeaturedDailyUnsubscribedBinding unsubscribedPanel, LinearLayout contentLayout,
      DailyPuzzleRecyclerView dailyPuzzleList, ExpansionGamesRecyclerView expansionGamesList,
      LinearLayout packsLayout, PackSummaryView packSummaryOne, PackSummaryView packSummaryTwo,
      PackSummaryView packSummaryThree, PackSummaryView packSummaryFour,
      LinearLayout archiveLayout, TextView archiveTitle, FromTheArchiveRecyclerView archiveList,
      DailyMiniBinding dailyMini, TextView footerTextOne, TextView footerTextTwo,
      TextView footerTextThree) {
    this.rootView = rootView;
    this.unsubscribedPanel = unsubscribedPanel;
    this.contentLayout = contentLayout;
    this.dailyPuzzleList = dailyPuzzleList;
    this.expansionGamesList = expansionGamesList;
    this.packsLayout = packsLayout;
    this.packSummaryOne = packSummaryOne;
    this.packSummaryTwo = packSummaryTwo;
    this.packSummaryThree = packSummaryThree;
    this.packSummaryFour = packSummaryFour;
    this.archiveLayout = archiveLayout;
    this.archiveTitle = archiveTitle;
    this.archiveList = archiveList;
    this.dailyMini = dailyMini;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView contains every id below, including the children each nested binding
   * requires. No field of a returned instance is null.
   */
  public static FeaturedPageLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View unsubscribedPanelView;
      id = R.id.M0;
      unsubscribedPanelView = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribedPanelView == null) {
        break missingId;
      }
      // This runs before the content lookups, so an incomplete panel throws with an id from inside
      // it even if later ids are also missing. For example, a panel lacking R.id.h1 reports that
      // id, not R.id.K0.
      FeaturedDailyUnsubscribedBinding unsubscribedPanel = FeaturedDailyUnsubscribedBinding.bind(unsubscribedPanelView);

      LinearLayout contentLayout;
      id = R.id.K0;
      contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      DailyPuzzleRecyclerView dailyPuzzleList;
      id = R.id.L0;
      // The list views are looked up with their own types, so a view of another class under
      // R.id.L0 fails this assignment with ClassCastException instead of taking the break.
      dailyPuzzleList = ViewBindings.findChildViewById(rootView, id);
      if (dailyPuzzleList == null) {
        break missingId;
      }

      ExpansionGamesRecyclerView expansionGamesList;
      id = R.id.f1;
      expansionGamesList = ViewBindings.findChildViewById(rootView, id);
      if (expansionGamesList == null) {
        break missingId;
      }

      LinearLayout packsLayout;
      id = R.id.g1;
      packsLayout = ViewBindings.findChildViewById(rootView, id);
      if (packsLayout == null) {
        break missingId;
      }

      PackSummaryView packSummaryOne;
      id = R.id.j1;
      packSummaryOne = ViewBindings.findChildViewById(rootView, id);
      if (packSummaryOne == null) {
        break missingId;
      }

      PackSummaryView packSummaryTwo;
      id = R.id.k1;
      packSummaryTwo = ViewBindings.findChildViewById(rootView, id);
      if (packSummaryTwo == null) {
        break missingId;
      }

      PackSummaryView packSummaryThree;
      id = R.id.l1;
      packSummaryThree = ViewBindings.findChildViewById(rootView, id);
      if (packSummaryThree == null) {
        break missingId;
      }

      PackSummaryView packSummaryFour;
      id = R.id.m1;
      packSummaryFour = ViewBindings.findChildViewById(rootView, id);
      if (packSummaryFour == null) {
        break missingId;
      }

      LinearLayout archiveLayout;
      id = R.id.r1;
      archiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveLayout == null) {
        break missingId;
      }

      TextView archiveTitle;
      id = R.id.s1;
      archiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (archiveTitle == null) {
        break missingId;
      }

      FromTheArchiveRecyclerView archiveList;
      id = R.id.t1;
      archiveList = ViewBindings.findChildViewById(rootView, id);
      if (archiveList == null) {
        break missingId;
      }

      View dailyMiniView;
      id = R.id.G2;
      dailyMiniView = ViewBindings.findChildViewById(rootView, id);
      if (dailyMiniView == null) {
        break missingId;
      }
      // Whatever DailyMiniBinding.bind throws passes straight out of this method; only the absence
      // of the R.id.G2 view itself takes the break.
      DailyMiniBinding dailyMini = DailyMiniBinding.bind(dailyMiniView);

      TextView footerTextOne;
      id = R.id.s4;
      footerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (footerTextOne == null) {
        break missingId;
      }

      TextView footerTextTwo;
      id = R.id.t4;
      footerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTwo == null) {
        break missingId;
      }

      TextView footerTextThree;
      id = R.id.L4;
      footerTextThree = ViewBindings.findChildViewById(rootView, id);
      if (footerTextThree == null) {
        break missingId;
      }

      return new FeaturedPageLayoutBinding((LinearLayout) rootView, unsubscribedPanel,
          contentLayout, dailyPuzzleList, expansionGamesList, packsLayout, packSummaryOne,
          packSummaryTwo, packSummaryThree, packSummaryFour, archiveLayout, archiveTitle,
          archiveList, dailyMini, footerTextOne, footerTextTwo, footerTextThree);
    }
    // id still holds the last value assigned before the break, which is exactly the failed lookup,
    // because every step assigns before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
