/*
 * Holds one section-title row. bind writes the name into the title text and uses the same data to
 * show or hide the view-all link. When the link is shown, it gets a listener that opens
 * PurchasedPacksActivity from the row's own context.
 */
package com.peltador.crossword.view.puzzlepack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peltador.crossword.R;
import com.peltador.crossword.activity.PurchasedPacksActivity;

public class PacksTitleHolder extends RecyclerView.ViewHolder {

    private final View viewAll;
    private final TextView title;

    public PacksTitleHolder(View v) {
        super(v);
        this.viewAll = v.findViewById(R.id.view_all);
        this.title = (TextView) v.findViewById(R.id.row_title);

        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void bind(PacksTitleData data) {
        title.setText(data.name());
        toggleViewAllButton(data);
    }

    private void toggleViewAllButton(PacksTitleData data) {
        if(data.showViewAll()) {
            enableButtonAndAddClickListener();
        } else {
            // INVISIBLE rather than GONE, so the hidden link keeps its space and the title does
            // not shift.
            viewAll.setVisibility(View.INVISIBLE);
        }
    }

    private void enableButtonAndAddClickListener() {
        viewAll.setVisibility(View.VISIBLE);
        // Replaces the empty listener set in the constructor, and it stays attached if a later
        // bind hides the link again.
        viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemView.getContext().startActivity(PurchasedPacksActivity.getLaunchIntent(itemView.getContext()));
            }
        });
    }
}
