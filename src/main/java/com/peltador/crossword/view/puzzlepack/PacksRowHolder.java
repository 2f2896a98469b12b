/*
 * Binds one browser row of up to three pack cards. The constructor injects network status and
 * collects each slot's card, icon, title, puzzle count and free badge into lists kept in slot
 * order one to three; bind then fills slot i from the i-th PackMeta. An empty list shows the empty
 * container instead. Otherwise card visibility follows the list size, and tapping a card either
 * opens that pack's puzzle browser or, for a purchasable pack while offline, shows a toast.
 */
package com.peltador.crossword.view.puzzlepack;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.collect.ImmutableList;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.PuzzleBrowserActivity;
import com.peltador.crossword.retrofit.PackMeta;
import com.peltador.crossword.util.Injector;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class PacksRowHolder extends RecyclerView.ViewHolder {

    /**
     * The five view lists are parallel: index 0, 1 and 2 always mean the first, second and third
     * card's views, so bind uses one index for all of them.
     */
    private ImmutableList<View> cards;
    private ImmutableList<ImageView> imageViews;
    private ImmutableList<TextView> textViews;
    private ImmutableList<TextView> numberOfPuzzles;
    private View emptyContainer;
    private ImmutableList<View> freeContainers;
    @Inject
    NetworkStatus networkStatus;
    private View nonEmptyContainer;


    /**
     * Views are looked up once here, so each later bind on this recycled holder only updates them.
     */
    PacksRowHolder(View view) {
        super(view);
        Injector.obtain(itemView.getContext()).inject(this);
        emptyContainer = view.findViewById(R.id.empty_container);
        nonEmptyContainer = view.findViewById(R.id.pack_types);
        findImageViews(view);
        findTextViews(view);
        findCards(view);
        findPuzzleNum(view);
        findFreeContainers(view);
    }

    private void findFreeContainers(View view) {
        ImmutableList.Builder<View> freeBuilder = ImmutableList.builder();
        freeBuilder.add(view.findViewById(R.id.item_one_free_container));
        freeBuilder.add(view.findViewById(R.id.item_two_free_container));
        freeBuilder.add(view.findViewById(R.id.item_three_free_container));
        freeContainers = freeBuilder.build();
    }

    private void findTextViews(View view) {
        ImmutableList.Builder<TextView> textViewBuilder = ImmutableList.builder();
        textViewBuilder.add((TextView) view.findViewById(R.id.item_one_text));
        textViewBuilder.add((TextView) view.findViewById(R.id.item_two_text));
        textViewBuilder.add((TextView) view.findViewById(R.id.item_three_text));
        textViews = textViewBuilder.build();
    }

    private void findCards(View view) {
        ImmutableList.Builder<View> cardBuilder = ImmutableList.builder();
        cardBuilder.add(view.findViewById(R.id.item_one_card));
        cardBuilder.add(view.findViewById(R.id.item_two_card));
        cardBuilder.add(view.findViewById(R.id.item_three_card));
        cards = cardBuilder.build();
    }

    private void findPuzzleNum(View v) {
        ImmutableList.Builder<TextView> numPuzzleBuilder = ImmutableList.builder();
        numPuzzleBuilder.add((TextView) v.findViewById(R.id.item_one_number_of_puzzles));
        numPuzzleBuilder.add((TextView) v.findViewById(R.id.item_two_number_of_puzzles));
        numPuzzleBuilder.add((TextView) v.findViewById(R.id.item_three_number_of_puzzles));
        numberOfPuzzles = numPuzzleBuilder.build();
    }

    private void findImageViews(View v) {
        ImmutableList.Builder<ImageView> builder = ImmutableList.builder();
        builder.add((ImageView)v.findViewById(R.id.item_one_icon));
        builder.add((ImageView)v.findViewById(R.id.item_two_icon));
        builder.add((ImageView)v.findViewById(R.id.item_three_icon));
        imageViews = builder.build();
    }

    public void bind(PacksRowData row){
        List<PackMeta> meta = row.meta();
        // An empty row hides the whole card area, so setVisibility is only ever called with a
        // non-empty list.
        if(meta.isEmpty()){
            emptyContainer.setVisibility(View.VISIBLE);
            nonEmptyContainer.setVisibility(View.GONE);
        } else {
            emptyContainer.setVisibility(View.GONE);
            nonEmptyContainer.setVisibility(View.VISIBLE);
            setVisibility(meta);
            // Rows can hold at most three packs for the three slots; a fourth item would index
            // past the view lists and throw IndexOutOfBoundsException.
            for (int i = 0; i < meta.size(); i++) {
                // Final so the click listener created below can capture this slot's pack.
                final PackMeta packMeta = meta.get(i);
                textViews.get(i).setText(packMeta.name());
                // The free badge shows only for non-premium packs.
                freeContainers.get(i).setVisibility(packMeta.premium() ?
                        View.GONE : View.VISIBLE);
                // Only icon URLs containing "http" are fetched; otherwise the launcher icon
                // replaces any image left from an earlier binding, and the view is made invisible
                // but keeps its space.
                if (packMeta.iconURL().contains("http")) {
                    // Undoes an INVISIBLE state that an earlier bind of this recycled holder may
                    // have set.
                    imageViews.get(i).setVisibility(View.VISIBLE);
                    Picasso.with(itemView.getContext()).load(packMeta.iconURL()).into(imageViews.get(i));
                } else {
                    Picasso.with(itemView.getContext()).load(R.mipmap.ic_launcher).into(imageViews.get(i));
                    imageViews.get(i).setVisibility(View.INVISIBLE);
                }
                // Setting a new listener replaces the one from the previous binding, so a click
                // always acts on the pack currently in this slot.
                cards.get(i).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A purchasable pack needs a connection to open; any pack that is
                                // not purchasable, and any pack while connected, opens the puzzle
                                // browser for its product id.
                                if (packMeta.isAvailableForPurchase() && !networkStatus.isConnected()) {
                                    showNoConnectivityToast();
                                } else {
                                    view.getContext().startActivity(PuzzleBrowserActivity.getLaunchIntent
                                            (view.getContext(), packMeta.productId()));
                                }
                            }
                        });

                // Exactly one puzzle uses the singular string resource; any other count is
                // formatted directly, so 0 gives "0 Puzzles" and 12 gives "12 Puzzles".
                if (packMeta.numPuzzles() == 1) {
                    numberOfPuzzles.get(i).setText(R.string.puzzle);
                } else {
                    numberOfPuzzles.get(i).setText(packMeta.numPuzzles() + " Puzzles");
                }
            }
        }
    }

    private void showNoConnectivityToast() {
        Toast.makeText(itemView.getContext(), "To view this pack, please connect to the internet.", Toast.LENGTH_SHORT).show();
    }

    /**
     * For sizes 1 to 3, the first N cards are shown and the rest made INVISIBLE, so the slots keep
     * their positions; size 2, for example, shows cards one and two and hides card three. Sizes 0
     * and above 3 hide all three cards.
     */
    private void setVisibility(List<PackMeta> meta) {
        switch (meta.size()) {
            case 0:
                cards.get(0).setVisibility(View.INVISIBLE);
                cards.get(1).setVisibility(View.INVISIBLE);
                cards.get(2).setVisibility(View.INVISIBLE);
                break;
            case 1:
                cards.get(0).setVisibility(View.VISIBLE);
                cards.get(1).setVisibility(View.INVISIBLE);
                cards.get(2).setVisibility(View.INVISIBLE);
                break;
            case 2:
                cards.get(0).setVisibility(View.VISIBLE);
                cards.get(1).setVisibility(View.VISIBLE);
                cards.get(2).setVisibility(View.INVISIBLE);
                break;
            case 3:
                cards.get(0).setVisibility(View.VISIBLE);
                cards.get(1).setVisibility(View.VISIBLE);
                cards.get(2).setVisibility(View.VISIBLE);
                break;
            default:
                cards.get(0).setVisibility(View.INVISIBLE);
                cards.get(1).setVisibility(View.INVISIBLE);
                cards.get(2).setVisibility(View.INVISIBLE);
        }
    }
}
