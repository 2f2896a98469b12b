/*
 * Feeds a month of calendar cells to a grid, each showing a day number, a status image and a
 * marker for puzzles not stored on disk. A tap opens the puzzle for result when the cell has an id
 * and a fetch date and the puzzle is either on disk or reachable online. A long press on a stored
 * puzzle offers deletion, or for today's puzzle delete-and-redownload. That work runs on the io
 * scheduler and reports on the main thread, then asks a Refreshable host activity to refresh.
 * Every subscription goes into one CompositeSubscription, which destroy unsubscribes when the host
 * goes away.
 */
package com.peltador.crossword.view.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.db.DeleteDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.retrofit.Game;
import com.peltador.crossword.view.Refreshable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CalendarAdapter extends BaseAdapter {

    private final NetworkStatus status;
    private final LayoutInflater layoutInflater;
    /**
     * Starts empty so getCount is 0 before setDataSet; the caller's list is kept by reference, so
     * later edits to it are not announced without another setDataSet.
     */
    private List<CalendarCell> dataSet = Collections.emptyList();
    /**
     * Once unsubscribed, RxJava's CompositeSubscription unsubscribes anything added later straight
     * away, so deletes started after destroy do not run to completion.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * The Activity is needed to start the game for result, to host the dialogs and to be checked
     * for Refreshable.
     */
    private final Activity context;
    private final DeleteDAO deleteDAO;
    private final GamePreloader gamePreloader;

    @Inject
    public CalendarAdapter(Activity context, DeleteDAO deleteDAO, GamePreloader gamePreloader, NetworkStatus status) {
        this.context = context;
        this.deleteDAO = deleteDAO;
        this.gamePreloader = gamePreloader;
        this.status = status;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Notifying makes the grid ask again for getCount and getView with the new list.
     */
    public void setDataSet(List<CalendarCell> dataSet) {
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return dataSet.size();
    }

    @Override public CalendarCell getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * Ids are just positions, so they are not stable across data set changes.
     */
    @Override public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View currentView, ViewGroup viewGroup) {

        final CalendarCell cell = getItem(position);

        // Recycled views carry the previous cell's listeners and visibilities, which is why every
        // path below resets all of them.
        if (currentView == null) {
            currentView = layoutInflater.inflate(
                    R.layout.calendar_cell,
                    viewGroup,
                    false
            );
        }

        // The anonymous listener needs a final reference to the view for the toast's context.
        final View finalConvertView = currentView;
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Offline and not on disk gives a toast; otherwise the cell must have both an id
                // and a fetch date, and a cell missing either does nothing on tap.
                if (!status.isConnected() && !cell.onDiskIndicator()) {
                    Toast.makeText(finalConvertView.getContext(), "To download this puzzle, please connect to the internet.", Toast.LENGTH_SHORT).show();
                } else if (cell.id().isPresent() && cell.dateStringForFetching().isPresent()) {
                    Timber.d("ID of cell clicked: %d", cell.id().get());
                    // Request code 7832 lets the activity recognise the game's result in
                    // onActivityResult.
                    context
                            .startActivityForResult(
                                    GameActivity
                                            .getLaunchIntent(context, cell.id().get()),
                                    7832
                            );
                }
            }
        });

        currentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View view) {
                // Only cells with an id, a fetch date and a puzzle on disk offer deletion;
                // returning false leaves the long press unconsumed, so Android still runs the
                // normal click when the finger lifts.
                if (cell.id().isPresent() && cell.dateStringForFetching().isPresent() && cell.onDiskIndicator()) {
                    handleLongClick(cell);
                    return true;
                }
                return false;
            }
        });

        final TextView cellTv = (TextView) currentView.findViewById(R.id.calendar_cell_tv);
        final ImageView cellIv = (ImageView) currentView.findViewById(R.id.calendar_cell_iv);

        final ImageView diskIndicator = (ImageView) currentView.findViewById(R.id.disk_indicator);

        // Only current-month cells are shown; the other months' padding days are hidden but still
        // take a grid slot.
        if (cell.isCurrentMonth()) {
            cellTv.setText(Integer.toString(cell.dayOfMonth()));
            cellIv.setBackgroundResource(cell.displayRes());
            cellTv.setVisibility(View.VISIBLE);
            cellIv.setVisibility(View.VISIBLE);
            // The marker is inverted against the flag: a puzzle on disk hides it, and a puzzle not
            // yet stored shows it.
            diskIndicator.setVisibility(cell.onDiskIndicator() ? View.GONE : View.VISIBLE);
        } else {
            // Do nothing with other month's dates except hide them on view.
            cellTv.setVisibility(View.GONE);
            cellIv.setVisibility(View.GONE);
            diskIndicator.setVisibility(View.GONE);
        }

        return currentView;
    }

    protected void handleLongClick(CalendarCell cell) {
        // Today's puzzle gets delete-and-redownload; any other day gets plain delete.
        if (cell.isToday()) {
            showTodayDeleteOption(cell);
        } else {
            showOtherDayDeleteOption(cell);
        }
    }

    protected void showOtherDayDeleteOption(final CalendarCell cell) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.calendar_other_day_delete_title)
                .setCancelable(true)
                .setNegativeButton(
                        com.peltador.android.ecomm.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                )
                .setPositiveButton(
                        R.string.calendar_other_day_delete_menu_item,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAndRefresh(cell);
                                dialog.dismiss();
                            }
                        }
                );
        builder.create().show();
    }

    /**
     * The download is chained with flatMap, so it starts only after the delete emits, and it runs
     * for each emitted value, true or false. The refresh happens only when the whole chain
     * completes; any error is logged and skips the refresh. cell.id().get() relies on the
     * long-press check having already required an id.
     */
    protected void deleteDownloadAndRefresh(final CalendarCell cell) {
        compositeSubscription.add(
                deleteDAO.deletePuzzleFromAllTablesWithId(cell.id().get())
                .flatMap(
                        new Func1<Boolean, Observable<Game>>() {
                            @Override
                            public Observable<Game> call(Boolean aBoolean) {
                                return gamePreloader.downloadAndPersistGame(cell.id().get());
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<Game>() {
                            @Override
                            public void onCompleted() {
                                if (context instanceof Refreshable) {
                                    ((Refreshable) context).refresh();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e);
                            }

                            // Emitted games are ignored; only completion matters, because it
                            // triggers the refresh.
                            @Override
                            public void onNext(Game game) {
                            }
                        }
                )
        );
    }

    /**
     * Same flow as deleteDownloadAndRefresh without the download: refresh on completion, log and
     * no refresh on error.
     */
    protected void deleteAndRefresh(final CalendarCell cell) {
        compositeSubscription.add(
                deleteDAO.deletePuzzleFromAllTablesWithId(cell.id().get())
                        .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onCompleted() {
                                        if (context instanceof Refreshable) {
                                            ((Refreshable) context).refresh();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Timber.e(e);
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                    }
                                }
                        )
        );
    }

    /**
     * Cancel only dismisses; the positive button triggers the delete-and-redownload chain.
     */
    protected void showTodayDeleteOption(final CalendarCell cell) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.calendar_today_delete_title)
                .setCancelable(true)
                .setNegativeButton(
                        com.peltador.android.ecomm.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }
                )
                .setPositiveButton(
                        R.string.game_menu_redownload,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteDownloadAndRefresh(cell);
                                dialog.dismiss();
                            }
                        }
                );
        builder.create().show();
    }

    /**
     * Cancels in-flight deletes and downloads so no refresh reaches the host after it is gone.
     */
    public void destroy() {
        compositeSubscription.unsubscribe();
    }

}
