/*
 * Shows one puzzle pack in the browser list: its title, summary and icon, plus a purchase row with
 * puzzle count, price and a buy button when the pack is still available. The show methods write to
 * fields that ButterKnife binds in onFinishInflate and clears on detach, so they work only between
 * those two callbacks. A tap on buy shows the loading overlay through LoadingContainerPresenter
 * and starts the purchase through AppEntitlements, and this class only logs the outcome.
 */
package com.peltador.crossword.view.puzzlebrowserlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.peltador.crossword.R;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.models.PuzzleBrowserItem;
import com.peltador.crossword.models.PuzzleBrowserItemPanel;
import com.peltador.crossword.util.Injector;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

public class PuzzleBrowserPanel extends RelativeLayout implements BrowserPanelMVPView {

    @BindView(R.id.text_pack_summary)
    TextView titleText;
    @BindView(R.id.text_pack_verbiage)
    TextView summaryVerbiage;
    @BindView(R.id.text_avail_puzzles)
    TextView completedCount;

    @BindView(R.id.purchase_separator)
    View purchaseContainer;
    @BindView(R.id.purchase_button)
    View purchaseButton;
    @BindView(R.id.purchase_count)
    TextView puzzleCount;
    @BindView(R.id.purchase_price)
    TextView purchaseText;

    @BindView(R.id.icon_pack)
    ImageView packIcon;
    /**
     * Picasso shows this placeholder in packIcon while the pack's own icon loads.
     */
    @BindDrawable(2130837793)
    Drawable packIconDefault;

    /**
     * Set in onFinishInflate and reset to null on detach, so unbinding happens at most once per
     * bind.
     */
    private Unbinder unbinder;

    @Inject
    BrowserPanelPresenter browserPanelPresenter;
    @Inject
    LoadingContainerPresenter loadingContainerPresenter;
    @Inject AppEntitlements appEntitlements;

    public PuzzleBrowserPanel(@NonNull Context context) {
        this(context, null);
    }

    public PuzzleBrowserPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public PuzzleBrowserPanel(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);
        // Injection runs in the constructor so both presenters exist before onFinishInflate
        // attaches this view.
        Injector.obtain(context).inject(this);
    }

    //region Lifecycle
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding comes before attachView so that any show call made during attach finds its
        // fields already set.
        unbinder = ButterKnife.bind(this);
        browserPanelPresenter.attachView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check skips unbinding when no bind happened or when the view detaches again.
        // InnerUnbinder would otherwise throw on its second call.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        browserPanelPresenter.detachView();
    }
    //endregion

    @Override
    public void showPackAsPurchased(@NonNull final PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        // No matter what, this gets filled in.
        showTitle(puzzleBrowserItemPanel);
        showSummary(puzzleBrowserItemPanel);
        showPackIcon(puzzleBrowserItemPanel);

        // Purchase stuff should disappear
        this.purchaseContainer.setVisibility(GONE);
        // Clearing the listener matters when the same panel was earlier shown as available;
        // otherwise a tap could still start a purchase for a pack that is now owned.
        this.purchaseButton.setOnClickListener(null);
    }

    @Override
    public void showPackAsAvailable(@NonNull final PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        // No matter what, this gets filled in.
        showTitle(puzzleBrowserItemPanel);
        showSummary(puzzleBrowserItemPanel);
        showPackIcon(puzzleBrowserItemPanel);

        // Purchase stuff should appear
        this.purchaseContainer.setVisibility(VISIBLE);

        // The pack's puzzle count is formatted into a string resource. For example, a count of 12
        // becomes the first format argument.
        String puzzleCountStr = getResources().getString(2131231196, puzzleBrowserItemPanel.puzzleCount());
        this.puzzleCount.setText(puzzleCountStr);
        // The price line is written only when a cost is present; otherwise purchaseText keeps its
        // previous text.
        if (puzzleBrowserItemPanel.cost().isPresent()) {
            String purchaseString =
                getResources().getString(2131230906, puzzleBrowserItemPanel.cost().get());
            purchaseText.setText(purchaseString);
        }
        // Each call replaces the earlier listener, and the listener captures this pack, so a tap
        // always buys the pack shown most recently.
        this.purchaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Purchase this pack
                if (puzzleBrowserItemPanel.sku().isPresent()) {
                    // The loading overlay appears before the purchase request starts.
                    loadingContainerPresenter.show();
                    appEntitlements.purchaseGamePack(puzzleBrowserItemPanel.sku().get())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean purchaseSuccess) {
                            if (purchaseSuccess) {
                                Timber.d("Purchased %s", puzzleBrowserItemPanel.sku().get());
                            } else {
                                Timber.e("Purchase failed for %s", puzzleBrowserItemPanel.sku().get());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Timber.e(throwable, "Purchase error for %s", puzzleBrowserItemPanel.sku().get());
                        }
                    }
                    );
                } else {
                    // Without a SKU no purchase is attempted, and the user sees a short toast
                    // instead.
                    Toast.makeText(view.getContext(), "Missing product id", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void showCompletedVerbiage(@NonNull List<PuzzleBrowserItem> itemList) {
        // Show completion verbiage
        int completedPuzzleCount = 0;
        for (PuzzleBrowserItem item : itemList) {
            if (item.solved()) {
                completedPuzzleCount++;
            }
        }
        this.completedCount.setText(getResources().getString(2131230928, completedPuzzleCount, itemList.size()));
    }

    // region Display backing methods
    private void showPackIcon(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        // Picasso loads packIconUrl asynchronously and shows packIconDefault until it arrives. A
        // new load into the same ImageView replaces any pending one.
        Picasso.with(getContext())
            .load(puzzleBrowserItemPanel.packIconUrl())
            .placeholder(packIconDefault)
            .into(packIcon);
    }

    private void showSummary(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        // Free packs get text chosen by product id; all others use panelSummary. A pack whose free
        // value is absent counts as paid.
        if (isFree(puzzleBrowserItemPanel)) {
            setDefaultText(puzzleBrowserItemPanel);
        } else {
            summaryVerbiage.setText(puzzleBrowserItemPanel.panelSummary());
        }
    }

    private void setDefaultText(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        final String productId = puzzleBrowserItemPanel.productId();
        // Only three product ids have summary text. Any other free pack leaves summaryVerbiage
        // unchanged.
        switch (productId) {
            case "com.peltador.crossword.11022":
                summaryVerbiage.setText(2131231015);
                break;
            case "com.peltador.crossword.11012":
                summaryVerbiage.setText(2131231018);
                break;
            case "com.peltador.crossword.134":
                summaryVerbiage.setText(2131231016);
                break;
            default:
                // no verbiage defined
        }
    }

    private void showTitle(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        titleText.setText(puzzleBrowserItemPanel.panelTitle());
    }
    // endregion

    // region internal/convenience
    private Boolean isFree(PuzzleBrowserItemPanel puzzleBrowserItemPanel) {
        // Treats an absent Optional as false, so only an explicit true marks a pack as free.
        return puzzleBrowserItemPanel.free().or(false);
    }
    // endregion
}
