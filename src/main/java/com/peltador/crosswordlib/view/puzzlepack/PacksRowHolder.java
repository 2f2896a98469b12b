/*
 * Binds one row of up to three puzzle packs, each slot having a title, thumbnail, puzzle count,
 * badge and clickable item view. The constructor injects its dependencies from the host activity's
 * component and looks up the three views of each kind into parallel lists. bindPacks either shows
 * the empty view or fills each slot in order, loading icons through Glide when the context check
 * passes. Clicking a slot sends an analytics event and then opens the pack details, unless the
 * pack is for sale and the device is offline.
 */
package com.peltador.crosswordlib.view.puzzlepack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.peltador.crossword.rest.models.PackMeta;
import com.peltador.games.core.activity.PackDetailsActivity;

import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsEvents;
import unnamed.ComponentFinder;
import unnamed.EventObserver;
import com.peltador.games.core.models.GlideContextChecker;
import unnamed.GlideLoader;
import unnamed.NetworkStatus;
import unnamed.PackResult;
import unnamed.R;
import unnamed.ShareLink;
import unnamed.ViewTree;

public class PacksRowHolder extends RecyclerView.ViewHolder {
    /**
     * Shown while a remote pack icon is still loading.
     */
    Drawable placeholderIcon;

    private ImmutableList<ImageView> thumbnails;
    private ImmutableList<TextView> titles;
    private ImmutableList<View> itemViews;
    private ImmutableList<TextView> puzzleCountLabels;
    private ImmutableList<View> premiumBadges;
    private View emptyView;
    private View contentView;
    NetworkStatus networkStatus;
    GlideContextChecker glideContextChecker;
    EventObserver<AnalyticsEvent> analyticsEventObserver;

    PacksRowHolder(View itemView) {
        super(itemView);
        // Injection fills networkStatus, glideContextChecker and analyticsEventObserver, which
        // bindPacks and the click handler use later.
        ComponentFinder.find(ViewTree.findActivity(itemView), PackComponent.class).inject(this);
        placeholderIcon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.pack_placeholder);
        emptyView = itemView.findViewById(R.id.packs_empty);
        contentView = itemView.findViewById(R.id.packs_content);
        initThumbnails(itemView);
        initTitles(itemView);
        initItemViews(itemView);
        initPuzzleCountLabels(itemView);
        initPremiumBadges(itemView);
    }

    /**
     * Each init method builds a list in slot order 1, 2, 3, so index i in every list refers to the
     * same pack slot.
     */
    private void initItemViews(View itemView) {
        ImmutableList.Builder<View> items = ImmutableList.builder();
        items.add(itemView.findViewById(R.id.pack_item_1));
        items.add(itemView.findViewById(R.id.pack_item_2));
        items.add(itemView.findViewById(R.id.pack_item_3));
        itemViews = items.build();
    }

    private void initPremiumBadges(View itemView) {
        ImmutableList.Builder<View> items = ImmutableList.builder();
        items.add(itemView.findViewById(R.id.pack_badge_1));
        items.add(itemView.findViewById(R.id.pack_badge_2));
        items.add(itemView.findViewById(R.id.pack_badge_3));
        premiumBadges = items.build();
    }

    private void initThumbnails(View itemView) {
        ImmutableList.Builder<ImageView> items = ImmutableList.builder();
        items.add((ImageView) itemView.findViewById(R.id.pack_icon_1));
        items.add((ImageView) itemView.findViewById(R.id.pack_icon_2));
        items.add((ImageView) itemView.findViewById(R.id.pack_icon_3));
        thumbnails = items.build();
    }

    private void initPuzzleCountLabels(View itemView) {
        ImmutableList.Builder<TextView> items = ImmutableList.builder();
        items.add((TextView) itemView.findViewById(R.id.pack_puzzle_count_1));
        items.add((TextView) itemView.findViewById(R.id.pack_puzzle_count_2));
        items.add((TextView) itemView.findViewById(R.id.pack_puzzle_count_3));
        puzzleCountLabels = items.build();
    }

    private void initTitles(View itemView) {
        ImmutableList.Builder<TextView> items = ImmutableList.builder();
        items.add((TextView) itemView.findViewById(R.id.pack_title_1));
        items.add((TextView) itemView.findViewById(R.id.pack_title_2));
        items.add((TextView) itemView.findViewById(R.id.pack_title_3));
        titles = items.build();
    }

    public void bindPacks(PackResult packResult, ShareLink pageMeta) {
        List<PackMeta> packs = packResult.getPacks();
        // With no packs only the empty view is shown, and the method returns before any per-slot
        // work, so slots keep whatever they last showed.
        if (packs.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
        // Hides the unused slots before the loop fills the used ones.
        updateRowVisibility(packs);
        for (int i = 0; i < packs.size(); i += 1) {
            PackMeta packMeta = packs.get(i);

            titles.get(i).setText(packMeta.getName());
            premiumBadges.get(i).setVisibility(packMeta.getPremium() ? View.GONE : View.VISIBLE);
            Context viewboxContext = thumbnails.get(i).getContext();
            // Only an icon URL that contains "http" is loaded from the network, with
            // placeholderIcon shown until it arrives.
            if (packMeta.getIconURL().contains("http")) {
              thumbnails.get(i).setVisibility(View.VISIBLE);
              // Glide is only called when the checker accepts the thumbnail's context; otherwise
              // the image is left unchanged.
              if (glideContextChecker.isValid(viewboxContext)) {
                GlideLoader.with(viewboxContext)
                  .load(packMeta.getIconURL())
                  .placeholder(placeholderIcon)
                  .into(thumbnails.get(i));
              }
            } else {
              if (glideContextChecker.isValid(viewboxContext)) {
                GlideLoader.with(viewboxContext).load(R.drawable.pack_placeholder)
                .into(thumbnails.get(i));
                thumbnails.get(i).setVisibility(View.INVISIBLE);
              }
            }
            // The lambda captures this slot's pack and pageMeta, replacing any listener left over
            // from an earlier bind of the recycled holder.
            itemViews.get(i).setOnClickListener(v -> onPackClicked(pageMeta, packMeta, v));

            // Exactly one puzzle uses the string resource; any other count is built inline, so 0
            // gives "0 Puzzles" and 12 gives "12 Puzzles".
            if (packMeta.getNumPuzzles() == 1) {
                puzzleCountLabels.get(i).setText(R.string.one_puzzle);
            } else {
                puzzleCountLabels.get(i).setText(packMeta.getNumPuzzles() + " Puzzles");
            }
        }
    }

    private void onPackClicked(ShareLink pageMeta, PackMeta packMeta, View v) {
          // The analytics event is sent before the online check, so each click is recorded, even
          // one that ends in the offline toast.
          analyticsEventObserver.onNext(AnalyticsEvents.packClicked(pageMeta,
          packMeta.getName(),
          packMeta.getPremium(),
          packMeta.isAvailableForPurchase()));
        // Only packs available for purchase need a connection; other packs open their details even
        // while offline.
        if (packMeta.isAvailableForPurchase() && !networkStatus.isOnline()) {
            showOfflineToast();
        } else {
            v.getContext().startActivity(PackDetailsActivity.w1(v.getContext(),
              packMeta.getProductId()));
        }
    }

    /**
     * Slots are set to INVISIBLE rather than GONE, so they keep their space and the visible slots
     * do not shift. With two packs, for example, slots 0 and 1 are shown and slot 2 is hidden.
     * Case 0 is never reached from bindPacks, which returns early on an empty list, and any count
     * other than 0 to 3 hides all three.
     */
    private void updateRowVisibility(List<PackMeta> packs) {
        switch (packs.size()) {
            case 0:
                itemViews.get(0).setVisibility(View.INVISIBLE);
                itemViews.get(1).setVisibility(View.INVISIBLE);
                itemViews.get(2).setVisibility(View.INVISIBLE);
                break;
            case 1:
                itemViews.get(0).setVisibility(View.VISIBLE);
                itemViews.get(1).setVisibility(View.INVISIBLE);
                itemViews.get(2).setVisibility(View.INVISIBLE);
                break;
            case 2:
                itemViews.get(0).setVisibility(View.VISIBLE);
                itemViews.get(1).setVisibility(View.VISIBLE);
                itemViews.get(2).setVisibility(View.INVISIBLE);
                break;
            case 3:
                itemViews.get(0).setVisibility(View.VISIBLE);
                itemViews.get(1).setVisibility(View.VISIBLE);
                itemViews.get(2).setVisibility(View.VISIBLE);
                break;
            default:
                itemViews.get(0).setVisibility(View.INVISIBLE);
                itemViews.get(1).setVisibility(View.INVISIBLE);
                itemViews.get(2).setVisibility(View.INVISIBLE);
                break;
        }
    }

    private void showOfflineToast() {
        Toast.makeText(itemView.getContext(),
                R.string.pack_offline_message,
                Toast.LENGTH_SHORT).show();
    }
}
