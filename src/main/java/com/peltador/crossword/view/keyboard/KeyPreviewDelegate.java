/*
 * Tracks which key the current touch gesture is over and keeps one key preview in step with it by
 * calling the helper to show, swap and hide previews. A touch-down or move onto a KeyView replaces
 * any earlier preview, and a touch anywhere else clears it. Touch-up hides every preview and
 * clicks the key only if a preview was being shown, so a gesture that ends off the keys clicks
 * nothing.
 */
package com.peltador.crossword.view.keyboard;

import android.view.View;

public class KeyPreviewDelegate {
  private final KeyPreviewHelper keyPreviewHelper;
  /**
   * The key whose preview is showing, or null when none is; cleared after each click or when the
   * touch leaves the keys.
   */
  protected KeyView previewedView = null;

  public KeyPreviewDelegate(KeyPreviewHelper keyPreviewHelper) {
    this.keyPreviewHelper = keyPreviewHelper;
  }

  /**
   * Returns true only when the touch lands on a key, which tells the layout the event is consumed.
   */
  public boolean didTouchDown(View v) {
    if (v == null) {
      clearExistingView();
      return false;
    } else if (v instanceof KeyView) {
      clearExistingView();
      previewedView = (KeyView) v;
      keyPreviewHelper.placeViewForKey(previewedView);
      return true;
    } else {
      clearExistingView();
      return false;
    }
  }

  /**
   * Always returns false, so moves are never consumed; a move that stays on the same key changes
   * nothing.
   */
  public boolean didMove(View v) {
    if (v == null) {
      clearExistingView();
    } else if (!v.equals(previewedView)) {
      if (v instanceof KeyView) {
        clearExistingView();
        previewedView = (KeyView) v;
        keyPreviewHelper.placeViewForKey(previewedView);
      } else {
        clearExistingView();
      }
    }
    return false;
  }

  public boolean didTouchUp(View v) {
    boolean didPerformClick = false;
    keyPreviewHelper.hideAllPreviews();
    // Requires both a key under the finger and an active preview, so a lift after the touch was
    // cleared does not click.
    if (v != null && previewedView != null && v instanceof KeyView) {
      v.performClick();
      previewedView = null;
      didPerformClick = true;
    }
    return didPerformClick;
  }

  private void clearExistingView() {
    if (previewedView != null) {
      keyPreviewHelper.hidePreview(previewedView.getDisplayText());
    }
    previewedView = null;
  }
}
