/*
 * Adapts a PackBrowserViewModel's rows to a RecyclerView, using a title holder for PacksTitleData
 * and a row holder for PacksRowData. setData swaps the whole model and redraws every item, and
 * before the first call the list shows nothing.
 */
package com.peltador.crossword.view.puzzlepack;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.crossword.R;

import javax.inject.Inject;

public class PuzzlePackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private PackBrowserViewModel data;

  @Inject
  public PuzzlePackAdapter() {
  }

  void setData(PackBrowserViewModel viewModel) {
    data = viewModel;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return data == null ? 0 : data.rows().size();
  }

  @Override
  public int getItemViewType(int position) {
    // View type 0 is a title, 1 is a pack row and -1 is anything else. onCreateViewHolder and
    // onBindViewHolder both switch on these codes.
    return data.rows().get(position) instanceof PacksTitleData
        ? 0
        : data.rows().get(position) instanceof PacksRowData ? 1 : -1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View v;
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    switch (viewType) {
      case 0:
        v = inflater.inflate(R.layout.view_packs_title, viewGroup, false);
        viewHolder = new PacksTitleHolder(v);
        break;
      case 1:
        v = inflater.inflate(R.layout.view_packs_row, viewGroup, false);
        viewHolder = new PacksRowHolder(v);
        break;
      // Unknown types fall back to the pack-row layout and holder.
      default:
        v = inflater.inflate(R.layout.view_packs_row, viewGroup, false);
        viewHolder = new PacksRowHolder(v);
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // Switches on the holder's type, which RecyclerView takes from getItemViewType for this
    // position, so each cast matches its row kind.
    switch (viewHolder.getItemViewType()) {
      case 0:
        PacksTitleHolder vh1 = (PacksTitleHolder) viewHolder;
        // The cast expects the row to be the ImmutablePacksTitleData implementation, which is what
        // PacksToRowsMapper adds.
        vh1.bind((ImmutablePacksTitleData) data.rows().get(position));
        break;
      case 1:
        PacksRowHolder vh2 = (PacksRowHolder) viewHolder;
        vh2.bind((PacksRowData) data.rows().get(position));
        break;
      default:
        PacksRowHolder vh3 = (PacksRowHolder) viewHolder;
        vh3.bind((PacksRowData) data.rows().get(position));
    }
  }
}
