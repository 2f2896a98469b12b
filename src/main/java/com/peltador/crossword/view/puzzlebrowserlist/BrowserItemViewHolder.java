/*
 * Renders one puzzle in the browser list and forwards taps to the injected BrowserPresenter. The
 * constructor injects the presenter and binds the views. bind then hides the three status labels
 * and sets the image, number and alpha. It shows at most one label, chosen by priority.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltador.crossword.R;
import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.util.Injector;

import javax.inject.Inject;

public class BrowserItemViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.browser_item_number)
  TextView displayNumber;
  @BindView(R.id.browser_item_try_for_free)
  TextView tryForFree;
  @BindView(R.id.browser_item_purchase_to_unlock)
  TextView purchaseToUnlock;
  @BindView(R.id.browser_item_completed)
  TextView timeComplete;
  @BindView(R.id.browser_item_image)
  ImageView browserItemImage;

  @Inject
  BrowserPresenter browserPresenter;

  public BrowserItemViewHolder(View itemView) {
    super(itemView);
    // Injection runs once per holder, using whatever Injector.obtain finds through the row's
    // context.
    Injector.obtain(itemView.getContext()).inject(this);
    ButterKnife.bind(this, itemView);
  }

  public void bind(final PuzzleBrowserItem puzzleBrowserItem) {
    // Needed because holders are recycled, so without it a label shown for an earlier puzzle would
    // stay visible.
    reset();
    browserItemImage.setImageResource(puzzleBrowserItem.drawableResource());
    // Concatenating with "" turns the number into a String, because TextView.setText with a bare
    // int treats it as a string resource id.
    displayNumber.setText("" + puzzleBrowserItem.displayOrder());

    // The priority is try-for-free, shown only when isFreePack is absent or false, then
    // purchase-to-unlock, then a completion time if one is present. For example, an item that is
    // both tryForFree and a free pack falls through to the purchase and completion checks.
    if (puzzleBrowserItem.tryForFree() && !puzzleBrowserItem.isFreePack().or(false)) {
      tryForFree.setVisibility(View.VISIBLE);
    } else if (puzzleBrowserItem.purchaseToUnlock()) {
      purchaseToUnlock.setVisibility(View.VISIBLE);
    } else if (puzzleBrowserItem.completedTime().isPresent()) {
      timeComplete.setVisibility(View.VISIBLE);
      timeComplete.setText(puzzleBrowserItem.completedTime().get());
    }

    browserItemImage.setImageAlpha(puzzleBrowserItem.imageAlpha());
    // The listener is replaced on every bind, so a tap reports the item shown now rather than one
    // from an earlier binding.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        browserPresenter.handlePuzzleItemClick(puzzleBrowserItem);
      }
    });
  }

  private void reset() {
    timeComplete.setVisibility(View.GONE);
    tryForFree.setVisibility(View.GONE);
    purchaseToUnlock.setVisibility(View.GONE);
  }
}
