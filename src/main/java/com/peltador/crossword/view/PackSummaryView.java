/*
 * Shows one puzzle pack as a row of icon, name and puzzle count, and opens the puzzle browser for
 * the pack's product id when tapped. After XML inflation, setupLayout inflates the row layout into
 * this view, runs activity-component injection and binds the annotated fields. setPack uses those
 * bound views and mView, so it only works after inflation has finished. destroy releases the
 * bindings.
 */
package com.peltador.crossword.view;

import com.peltador.games.base.Destroyable;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Strings;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.ActivityComponentProvider;
import com.peltador.crossword.activity.PuzzleBrowserActivity;
import com.peltador.crossword.models.PuzzlePackModel;
import com.squareup.picasso.Picasso;

public class PackSummaryView extends LinearLayout implements Destroyable {

    /**
     * Used as the placeholder while Picasso loads the pack icon from its URL.
     */
    @BindDrawable(R.drawable.iap_default_icon)
    Drawable packIconDefault;

    @BindView(R.id.iv_pack_icon)
    ImageView packImage;

    @BindView(R.id.tv_pack_name)
    TextView packTitle;

    @BindView(R.id.tv_pack_puzzle_count)
    TextView packCount;

    /**
     * View.inflate with this as the root returns the root, so mView is this layout itself and the
     * click listener covers the whole row.
     */
    private View mView;
    private Unbinder unbinder;

    public PackSummaryView(Context context) {
        super(context);
    }

    public PackSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PackSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupLayout(getContext());
    }

    /**
     * The context must implement ActivityComponentProvider; any other context fails the cast with
     * a ClassCastException.
     */
    private void setupLayout(Context c) {
        mView = inflate(c, R.layout.pack_item, this);
        ((ActivityComponentProvider)c)
            .getActivityComponent()
            .inject(this);
        // Binding must come after the inflate above, because the bound ids only exist once
        // pack_item is attached.
        unbinder = ButterKnife.bind(this, mView);
    }

    public void setPack(final PuzzlePackModel featuredPack) {
        final String url = featuredPack.getIconUrl();
        // With a null or empty URL no load is started, and the image keeps whatever it showed
        // before.
        if (!Strings.isNullOrEmpty(url)) {
            Picasso.with(getContext())
                    .load(url)
                    .placeholder(packIconDefault)
                    .into(packImage);
        }

        String name = featuredPack.getPackName();
        packTitle.setText(name);

        // A missing count is shown as 0, so null gives "0 Puzzles" and 12 gives "12 Puzzles".
        Integer puzzleCount = featuredPack.getNumberOfPuzzlesInPack();
        if (puzzleCount == null) {
            puzzleCount = 0;
        }
        packCount.setText(String.format("%d Puzzles", puzzleCount));

        // The listener captures this pack; calling setPack again replaces it with one for the new
        // pack.
        mView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                v.getContext()
                        .startActivity(
                                PuzzleBrowserActivity.getLaunchIntent(
                                        v.getContext(),
                                        featuredPack.getIapProductId()
                                )
                        );
            }
        });
    }

    @Override
    public void destroy() {
        // The null check covers destroy being called before onFinishInflate has bound anything.
        if (unbinder!=null) {
            unbinder.unbind();
        }
    }
}
