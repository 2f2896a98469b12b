/*
 * Supplies a RecyclerView with one row per LicenseBrowserItem. Each holder inflates the
 * puzzle_legal_item layout, and LegalItemViewHolder.bind fills in the text. The list starts empty,
 * so getItemCount is zero until setItems supplies data.
 */
package com.peltador.crossword.view.legalbrowser;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.peltador.crossword.R;

import java.util.Collections;
import java.util.List;

public class LegalItemAdapter extends RecyclerView.Adapter<LegalItemViewHolder> {
  /**
   * Starts as an immutable empty list so that getItemCount and onBindViewHolder work before
   * setItems is ever called.
   */
  private List<LicenseBrowserItem> items = Collections.emptyList();
  private final LayoutInflater layoutInflater;

  public LegalItemAdapter(LayoutInflater layoutInflater) {
    this.layoutInflater = layoutInflater;
  }

  @Override public LegalItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row to its parent itself.
    return new LegalItemViewHolder(layoutInflater.inflate(R.layout.puzzle_legal_item, parent, false));
  }

  @Override public void onBindViewHolder(LegalItemViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override public int getItemCount() {
    return items.size();
  }

  protected void setItems(List<LicenseBrowserItem> items) {
    // Stores the caller's list by reference, and notifyDataSetChanged then makes the RecyclerView
    // rebind every visible row.
    this.items = items;
    notifyDataSetChanged();
  }
}
