/*
 * Supplies puzzle rows to a RecyclerView. Each holder inflates puzzle_browser_item, and
 * onBindViewHolder hands the PuzzleBrowserItem at that position to BrowserItemViewHolder.bind. The
 * items start as an empty list until setItems replaces them.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltador.crossword.R;
import com.peltador.crossword.models.PuzzleBrowserItem;

import java.util.Collections;
import java.util.List;

public class BrowserItemAdapter extends RecyclerView.Adapter<BrowserItemViewHolder> {
  private List<PuzzleBrowserItem> items = Collections.emptyList();
  private final LayoutInflater layoutInflater;

  public BrowserItemAdapter(LayoutInflater layoutInflater) {
    this.layoutInflater = layoutInflater;
  }

  @Override public BrowserItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BrowserItemViewHolder(layoutInflater.inflate(R.layout.puzzle_browser_item, parent, false));
  }

  @Override public void onBindViewHolder(BrowserItemViewHolder holder, int position) {
    // Holders are reused for different positions, so bind must clear state left by the previous
    // item, which BrowserItemViewHolder.bind does through reset.
    holder.bind(items.get(position));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  protected void setItems(List<PuzzleBrowserItem> items) {
    // Keeps the caller's list by reference, and notifyDataSetChanged triggers a full rebind of the
    // visible rows.
    this.items = items;
    notifyDataSetChanged();
  }
}
