/*
 * Binds a ClueList to RecyclerView rows. Each row shows the clue number and text and a side
 * indicator, and is tinted by whether its clue is the selected one or related to it. The selection
 * state and current direction are read from the shared ClueList on every bind, so the owner must
 * call notify methods after changing them. Row taps are pushed onto the supplied PublishSubject as
 * a pair of the clue's first square index and its direction.
 */
package com.peltador.crossword;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.crossword.models.ClueList;
import com.peltador.crossword.models.ClueModel;

import java.util.List;

import rx.subjects.PublishSubject;

public class CrosswordClueAdapter extends RecyclerView.Adapter<CrosswordClueAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Owned by the caller; the adapter only emits onto it and never completes it.
     */
    private final PublishSubject<Pair<Integer, String>> listItemClickedSubject;
    private final ClueList clueList;

    public CrosswordClueAdapter(Context context, ClueList clueList, PublishSubject<Pair<Integer, String>> listItemClickedSubject) {
        this.context = context;
        this.clueList = clueList;
        this.listItemClickedSubject = listItemClickedSubject;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xwd_daily_clue_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position maps directly into clueList, so getItemCount and get must agree on the list's
        // size.
        final ClueModel clue = clueList.get(position);

        final int selected = clueList.getSelected();
        final boolean isSelectedClue;
        // Selection compares the list's selected value against the clue's own index, not against
        // the row position.
        if (selected == clue.getIndex()) {
            isSelectedClue = true;
        } else {
            isSelectedClue = false;
        }

        final List<Integer> relatedSquares = clueList.getRelatedClueIndexes();
        final boolean isRelatedToSelectedClue = relatedSquares.contains(clue.getIndex());

        // this holds the square color indicator on the side of the clue box
        int backgroundColor;
        // The side indicator ignores direction: selected wins over related, and anything else is
        // white.
        if (isSelectedClue) {
            backgroundColor = ContextCompat.getColor(context, R.color.replaycolor_selected);
        } else if (isRelatedToSelectedClue) {
            backgroundColor = ContextCompat.getColor(context,R.color.replaycolor_related);
        } else {
            backgroundColor = Color.WHITE;
        }

        holder.selectionIndicator.setBackgroundColor(backgroundColor);

        final String listDirection = clueList.getCurrentDirection();
        final String clueDirection = clue.getDirection();

        final boolean isClueListSameAsCurrentSelection;
        // A null current direction makes this false, so no row gets the full selected background
        // until a direction is set.
        if (listDirection != null && listDirection.equals(clueDirection)) {
            isClueListSameAsCurrentSelection = true;
        } else {
            isClueListSameAsCurrentSelection = false;
        }

        // The full row background needs both selection and a matching direction. For example, with
        // the list on one direction and the selected clue in the other, the row falls to the
        // related check and, if not related, turns white while its side indicator still shows the
        // selected color.
        if (isSelectedClue && isClueListSameAsCurrentSelection) {
            holder.clueHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.replaycolor_selected));
        } else if (isRelatedToSelectedClue) {
            holder.clueHolder.setBackgroundColor(ContextCompat.getColor(context, R.color.replaycolor_related));
        } else {
            holder.clueHolder.setBackgroundColor(Color.WHITE);
        }

        // Formatted HTML text takes precedence over the plain clue text when present.
        if (clue.hasFormattedText()) {
            holder.clueText.setText(clue.htmlFormattedText());
        } else {
            holder.clueText.setText(clue.getClueText());
        }

        // clues with empty squares stay black, the others use the dimmed clue color
        final int textColor = clue.hasEmptySquares() ? Color.BLACK : ContextCompat.getColor(context, R.color.replayclue_empty_text);
        holder.clueText.setTextColor(textColor);

        // get(0) throws if a clue has no squares. The holder keeps this index and direction so a
        // click reports the values from the latest bind, since holders are recycled across
        // positions.
        holder.index = clue.getSquareIndexes().get(0);
        holder.direction = clueDirection;
        holder.clueNumber.setText(Integer.toString(clue.getClueNum()));
    }

    @Override
    public int getItemCount() {
        return clueList.size();
    }

    /**
     * Keeps its row views looked up once, plus the square index and direction of the clue last
     * bound to it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView clueNumber;
        public TextView clueText;
        public View selectionIndicator;
        public LinearLayout clueHolder;

        public int index;
        public String direction;

        public MyViewHolder(View view) {
            super(view);
            clueNumber = (TextView) view.findViewById(R.id.xwd_clue_item_number);
            clueText = (TextView) view.findViewById(R.id.xwd_clue_item_text);
            selectionIndicator = view.findViewById(R.id.xwd_clue_selected_indicator);
            clueHolder = (LinearLayout) view.findViewById(R.id.xwd_clue_item_holder);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Emits on the thread that delivers the click, normally the main thread; subscribers
            // receive the first square index and direction of the tapped clue.
            listItemClickedSubject.onNext(new Pair<>(index, direction));
        }
    }
}
