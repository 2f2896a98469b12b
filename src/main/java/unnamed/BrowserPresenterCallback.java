/*
 * Routes single-argument callbacks to a BrowserPresenter, with behaviour picked by actionId: id 0
 * and any id above 2 answer whether the presenter's view is attached, id 1 passes an error to the
 * pack list view, and id 2 pushes a loaded item list into the list adapter and the panel's
 * completed-count label. The list path updates two views in order: first the pack list held by the
 * presenter itself, then the browser panel held by its panelPresenter. Either view may be null, in
 * which case its update is skipped.
 */
package unnamed;

import android.widget.TextView;

import com.peltador.games.core.models.PuzzleBrowserItem;
import com.peltador.games.core.util.mvp.BasePresenter;
import com.peltador.games.core.view.puzzlebrowserlist.BrowserItemAdapter;
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPanelMVPView;
import com.peltador.games.core.view.puzzlebrowserlist.BrowserPresenter;
import com.peltador.games.core.view.puzzlebrowserlist.PackListMVPView;
import com.peltador.games.core.view.puzzlebrowserlist.PackListRecyclerView;
import com.peltador.games.core.view.puzzlebrowserlist.PuzzleBrowserPanel;
import com.peltador.games.data.library.networking.models.pack.PackMeta;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrowserPresenterCallback implements Function1 {
    /**
     * Fixed at construction; selects the branch that invoke takes.
     */
    public final int actionId;
    public final BrowserPresenter presenter;

    public BrowserPresenterCallback(BrowserPresenter browserPresenter, int actionId) {
        this.actionId = actionId;
        this.presenter = browserPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                PackMeta packMeta = (PackMeta) obj;
                // The argument must be a PackMeta or the cast throws; the Boolean result depends
                // only on whether the view is attached.
                return Boolean.valueOf(this.presenter.isViewAttached());
            case 1:
                Throwable error = (Throwable) obj;
                BrowserPresenter browserPresenter = this.presenter;
                // The view is assumed to be a PackListRecyclerView; when the view is null, the
                // error is dropped.
                PackListMVPView packListMVPView = (PackListMVPView) browserPresenter.view;
                if (packListMVPView != null) {
                    ((PackListRecyclerView) packListMVPView).showError(error);
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj;
                list.getClass();
                BrowserPresenter browserPresenter2 = this.presenter;
                // A detached view or an empty list leaves the adapter's current items and the
                // count label unchanged; a null list throws at the getClass check above.
                if (browserPresenter2.isViewAttached() && (!list.isEmpty())) {
                    PackListMVPView packListMVPView2 = (PackListMVPView) browserPresenter2.view;
                    if (packListMVPView2 != null) {
                        BrowserItemAdapter browserItemAdapter = ((PackListRecyclerView) packListMVPView2).adapter;
                        browserItemAdapter.getClass();
                        // The adapter takes the list by reference and redraws everything through
                        // notifyDataSetChanged rather than through per-item notifications.
                        browserItemAdapter.items = list;
                        browserItemAdapter.notifyDataSetChanged();
                    }
                    BasePresenter basePresenter = browserPresenter2.panelPresenter;
                    basePresenter.getClass();
                    BrowserPanelMVPView browserPanelMVPView = (BrowserPanelMVPView) basePresenter.view;
                    if (browserPanelMVPView != null) {
                        PuzzleBrowserPanel puzzleBrowserPanel = (PuzzleBrowserPanel) browserPanelMVPView;
                        int completedCount = 0;
                        // Every element must be a PuzzleBrowserItem; for 5 items with 2 solved,
                        // completedCount ends at 2.
                        for (PuzzleBrowserItem puzzleBrowserItem : (List<PuzzleBrowserItem>) list) {
                            if (puzzleBrowserItem.solved) {
                                completedCount++;
                            }
                        }
                        TextView textView = puzzleBrowserPanel.completedCountView;
                        if (textView != null) {
                            // Formats the string resource with the solved count followed by the
                            // total, so the example above passes 2 and 5.
                            textView.setText(puzzleBrowserPanel.getResources().getString(com.peltador.crossword.R.string.completed_puzzle_count, Integer.valueOf(completedCount), Integer.valueOf(list.size())));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                PackMeta packMeta2 = (PackMeta) obj;
                return Boolean.valueOf(this.presenter.isViewAttached());
        }
    }
}
