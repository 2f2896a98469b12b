/*
 * Holds typed references to every view of one crossword archive page, found once by id so callers
 * never look them up again. The two inflate methods build the layout without attaching it, add it
 * to the parent only when asked, and then hand the root to bind. bind looks up each required view
 * in field order and wraps the paywall and the weekday row in their own bindings. The first id it
 * cannot find stops the lookup and is reported by resource name in a NullPointerException, so a
 * layout edit that drops or renames an id fails when the page is bound, not later when the view is
 * used.
 */
package com.peltador.games.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crossword.R;

/**
 * One crossword archive page (layout/archive_fragment, core.archive.ArchiveFragment): the type's
 * title, the paywall, the month row with its arrows and picker button, the weekday row and the
 * calendar in its pull-to-refresh layout.
 */
public final class ArchiveFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so changing the root type
   * in the layout without changing it here throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a view: the paywall's headline, text, button and prompt are
   * reached through its fields.
   */
  @NonNull
  public final ArchiveSubscribeLayoutBinding subscribeLayout;

  @NonNull
  public final LinearLayout dateSelectionContainer;

  @NonNull
  public final FrameLayout goToPreviousMonth;

  @NonNull
  public final ImageView goToPreviousMonthArrow;

  @NonNull
  public final Button calendarPickerButton;

  @NonNull
  public final FrameLayout goToNextMonth;

  @NonNull
  public final ImageView goToNextMonthArrow;

  /**
   * A nested binding; its bind casts the view with this id to LinearLayout, so it must stay one.
   */
  @NonNull
  public final ArchiveDaysRowBinding daysContainer;

  @NonNull
  public final View daysDividerNew;

  @NonNull
  public final View daysDividerOld;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView calendarView;

  private ArchiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ArchiveSubscribeLayoutBinding subscribeLayout,
      @NonNull LinearLayout dateSelectionContainer, @NonNull FrameLayout goToPreviousMonth,
      @NonNull ImageView goToPreviousMonthArrow, @NonNull Button calendarPickerButton,
      @NonNull FrameLayout goToNextMonth, @NonNull ImageView goToNextMonthArrow,
      @NonNull ArchiveDaysRowBinding daysContainer, @NonNull View daysDividerNew,
      @NonNull View daysDividerOld, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull RecyclerView calendarView) {
    this.rootView = rootView;
    this.title = title;
    this.subscribeLayout = subscribeLayout;
    this.dateSelectionContainer = dateSelectionContainer;
    this.goToPreviousMonth = goToPreviousMonth;
    this.goToPreviousMonthArrow = goToPreviousMonthArrow;
    this.calendarPickerButton = calendarPickerButton;
    this.goToNextMonth = goToNextMonth;
    this.goToNextMonthArrow = goToNextMonthArrow;
    this.daysContainer = daysContainer;
    this.daysDividerNew = daysDividerNew;
    this.daysDividerOld = daysDividerOld;
    this.swipeLayout = swipeLayout;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes of the root, so the caller must
    // size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, because inflating with attach true returns the parent rather
    // than the layout's root; the root is added by hand instead. Passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.archive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name
    // whichever view was missing.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw below.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      View subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }
      // Bound at once, so a view missing inside the paywall layout throws from its own bind with
      // its own id, before the ids after this one are checked.
      ArchiveSubscribeLayoutBinding bindingSubscribeLayout = ArchiveSubscribeLayoutBinding.bind(subscribeLayout);

      id = R.id.date_selection_container;
      LinearLayout dateSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionContainer == null) {
        break missingId;
      }

      id = R.id.go_to_previous_month;
      FrameLayout goToPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (goToPreviousMonth == null) {
        break missingId;
      }

      id = R.id.go_to_previous_month_arrow;
      ImageView goToPreviousMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (goToPreviousMonthArrow == null) {
        break missingId;
      }

      id = R.id.calendar_picker_button;
      Button calendarPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPickerButton == null) {
        break missingId;
      }

      id = R.id.go_to_next_month;
      FrameLayout goToNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (goToNextMonth == null) {
        break missingId;
      }

      id = R.id.go_to_next_month_arrow;
      ImageView goToNextMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (goToNextMonthArrow == null) {
        break missingId;
      }

      id = R.id.days_container;
      View daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }
      // Same as the paywall: a missing or non-LinearLayout weekday row fails here, ahead of the
      // dividers and the calendar.
      ArchiveDaysRowBinding bindingDaysContainer = ArchiveDaysRowBinding.bind(daysContainer);

      id = R.id.days_divider_new;
      View daysDividerNew = ViewBindings.findChildViewById(rootView, id);
      if (daysDividerNew == null) {
        break missingId;
      }

      id = R.id.days_divider_old;
      View daysDividerOld = ViewBindings.findChildViewById(rootView, id);
      if (daysDividerOld == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      RecyclerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new ArchiveFragmentBinding((LinearLayout) rootView, title, bindingSubscribeLayout,
          dateSelectionContainer, goToPreviousMonth, goToPreviousMonthArrow, calendarPickerButton,
          goToNextMonth, goToNextMonthArrow, bindingDaysContainer, daysDividerNew, daysDividerOld,
          swipeLayout, calendarView);
    }
    // getResourceName gives the full "package:id/name" form, so a missing calendar list is
    // reported with id/calendar_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
