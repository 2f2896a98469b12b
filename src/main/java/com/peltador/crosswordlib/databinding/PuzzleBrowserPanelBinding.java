/*
 * Binds an existing PuzzleBrowserPanel view tree; there is no inflate, so callers must pass a view
 * tree that already exists. bind looks up eight required children in order: five TextViews, one
 * ImageView and two LinearLayouts. It throws a NullPointerException naming the first one that is
 * missing. The root is stored twice, as rootView and as panelView, so both fields refer to one
 * object.
 */
package com.peltador.crosswordlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.crosswordlib.R;
import com.peltador.crosswordlib.view.puzzlebrowserlist.PuzzleBrowserPanel;

public final class PuzzleBrowserPanelBinding implements ViewBinding {
  @NonNull
  private final PuzzleBrowserPanel rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView subtitleText;

  /**
   * Same object as the root returned by getRoot; the binding offers it under a second field name.
   */
  @NonNull
  public final PuzzleBrowserPanel panelView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  private PuzzleBrowserPanelBinding(@NonNull PuzzleBrowserPanel rootView,
      @NonNull TextView titleText, @NonNull ImageView icon, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull TextView subtitleText,
      @NonNull PuzzleBrowserPanel panelView, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.icon = icon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.subtitleText = subtitleText;
    this.panelView = panelView;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public PuzzleBrowserPanel getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleBrowserPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.r0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.g2;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.h2;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.i2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast sits between the fifth and sixth lookups, so a root of the wrong type fails here
      // with ClassCastException once title, icon, both panels and subtitle are found, before the
      // remaining three children are searched.
      PuzzleBrowserPanel panelView = (PuzzleBrowserPanel) rootView;

      id = R.id.k2;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.o3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This second cast of the same root always succeeds when reached, since the cast above
      // already passed.
      return new PuzzleBrowserPanelBinding((PuzzleBrowserPanel) rootView, titleText, icon,
          leftPanel, rightPanel, subtitleText, panelView, dateText, countText, statusText);
    }
    // id still holds the id of the lookup that failed, e.g. R.id.k2 when the date text is absent,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
