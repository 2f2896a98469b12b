/*
 * Shows and hides floating key previews above pressed keys inside a container bound from the
 * activity's layout. Previews are pooled: shown views are tracked by key text, and a view goes
 * back to the idle queue when its fade-out ends, so getOrRecyclePreviewView reuses views before
 * creating new ones. activityDidFinishInflating must run before any preview is placed, because the
 * container stays null until then. Each placed preview keeps its fade animations in its view tag,
 * which is how hidePreview finds them later.
 */
package com.peltador.crossword.view.keyboard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltador.crossword.R;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class KeyPreviewHelper {
  /**
   * Idle preview views already added to the container; only fade-out end listeners put views here.
   */
  private final ArrayDeque<KeyPreviewView> availablePreviewViews = new ArrayDeque<>();
  /**
   * Previews on screen, keyed by the key's display text, so each key has at most one preview at a
   * time.
   */
  private final Map<String, KeyPreviewView> displayedPreviewViews = new HashMap<>();
  private final Activity activity;
  private final int keyPreviewFoldViewHeightInPx;
  private final int elevationHeightInPx;

  @BindView(R.id.keyboard_preview_container_rl) ViewGroup keyPreviewContainer;

  public KeyPreviewHelper(Activity activity) {
    this.activity = activity;
    keyPreviewFoldViewHeightInPx =
        activity.getResources().getDimensionPixelSize(2131296278);
    elevationHeightInPx =
        activity.getResources().getDimensionPixelSize(2131296451);
  }

  public void activityDidFinishInflating() {
    ButterKnife.bind(this, activity);
  }

  /**
   * Lookup order: a view already shown for this key, then an idle pooled view, then a new view
   * added to the container with zero-size margin params that placeViewForKey resizes afterward.
   */
  private KeyPreviewView getOrRecyclePreviewView(String keyText) {
    KeyPreviewView recycledView = displayedPreviewViews.remove(keyText);
    if (recycledView != null) {
      return recycledView;
    }
    recycledView = availablePreviewViews.poll();
    if (recycledView != null) {
      return recycledView;
    }

    recycledView = new KeyPreviewView(activity, null);
    keyPreviewContainer.addView(recycledView, new ViewGroup.MarginLayoutParams(0, 0));
    return recycledView;
  }

  void placeViewForKey(KeyView v) {
    String keyText = v.getDisplayText();
    // An early return here means a repeated touch-down on the same key neither restacks the
    // preview nor restarts its fade-in.
    if (displayedPreviewViews.containsKey(keyText)) {
      return;
    }
    int keyXOnScreen = (int) v.getX();
    int keyYOnScreen = (int) v.getY();
    KeyPreviewView previewView = getOrRecyclePreviewView(keyText);
    ViewGroup.LayoutParams lp = previewView.getLayoutParams();
    // Only margin layout params can carry the position, and only a positioned preview is recorded
    // in displayedPreviewViews.
    if (lp instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) lp;
      final int keyWidth = v.getWidth();
      // Example: a key 80 px wide at x 100, y 500, with a fold height of 20, gives a preview 120
      // wide and 140 tall, left edge 100 - 20 = 80 and top 500 - 140 = 360, so the preview is
      // centred over the key and its bottom meets the key's top.
      final int previewWidth = (int) (keyWidth * 1.5);
      final int previewHeight = previewWidth + keyPreviewFoldViewHeightInPx;
      final int previewX = keyXOnScreen - (previewWidth - keyWidth) / 2;
      final int previewY = keyYOnScreen - previewHeight;

      marginLayoutParams.setMargins(previewX, previewY, 0, 0);
      marginLayoutParams.height = previewHeight;
      marginLayoutParams.width = previewWidth;
      previewView.setLayoutParams(marginLayoutParams);
      previewView.setKeyText(keyText);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        previewView.setElevation(elevationHeightInPx);
      }
      displayedPreviewViews.put(keyText, previewView);
    }

    // A new holder is built on each placement and replaces any earlier one in the tag.
    AnimationHolder animationHolder = animationHolderForKey(previewView);
    previewView.setTag(animationHolder);
    animationHolder.fadeIn();
  }

  AnimationHolder animationHolderForKey(KeyPreviewView previewView) {
    // Both fades animate the view's alpha over 100 ms, so a preview hidden during its fade-in can
    // stay visible for up to 200 ms.
    final ObjectAnimator fadeInAnimator =
        ObjectAnimator.ofFloat(previewView, "alpha", 0.0f, 1.0f).setDuration(100);
    final ObjectAnimator fadeOutAnimator =
        ObjectAnimator.ofFloat(previewView, "alpha", 1.0f, 0.0f).setDuration(100);
    return new AnimationHolder(
        fadeInAnimator, fadeOutAnimator, previewView.getKeyText(), KeyPreviewHelper.this);
  }

  void hidePreview(String keyText) {
    // Removing the preview from the map before the fade ends lets the same key be placed again at
    // once, using another view while this one fades out.
    KeyPreviewView previewView = displayedPreviewViews.remove(keyText);
    if (previewView != null) {
      Object requestKey = previewView.getTag();
      // Only a view whose tag holds a holder fades out, and only a faded-out view goes back to the
      // pool.
      if (requestKey instanceof AnimationHolder) {
        AnimationHolder animationHolder = (AnimationHolder) requestKey;
        animationHolder.fadeOut();
      }
      previewView.setTag(null);
    }
  }

  void hideAllPreviews() {
    for (String keyText : displayedPreviewViews.keySet()) {
      hidePreview(keyText);
    }
  }

  /**
   * Pairs one preview's fade-in and fade-out animators with the helper that owns the pool.
   */
  private static class AnimationHolder {
    private final Animator fadeInAnimator;
    private final Animator fadeOutAnimator;
    private final KeyPreviewHelper previewHelper;
    private final String key;

    AnimationHolder(
        Animator fadeInAnimator,
        Animator fadeOutAnimator,
        String key,
        KeyPreviewHelper previewHelper) {
      this.fadeInAnimator = fadeInAnimator;
      this.fadeOutAnimator = fadeOutAnimator;
      this.previewHelper = previewHelper;
      this.key = key;
    }

    void fadeIn() {
      fadeInAnimator.start();
    }

    void fadeOut() {
      // The pool-return listener is added before either branch, so the view always rejoins the pool.
      Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // The animator's target is the preview view itself, which becomes available for reuse.
          previewHelper.availablePreviewViews.add(
              (KeyPreviewView) ((ObjectAnimator) animation).getTarget());
        }
      };
      fadeOutAnimator.addListener(animatorListener);
      if (fadeInAnimator.isRunning()) {
        // Let the fade-in finish before starting the fade-out.
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            fadeOutAnimator.start();
          }
        });
      } else {
        fadeOutAnimator.start();
      }
    }
  }
}
