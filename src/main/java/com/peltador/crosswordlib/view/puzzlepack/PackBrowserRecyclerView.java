/*
 * Shows the list of puzzle packs by tying a RecyclerView and its adapter to a PackPresenter. When
 * inflation finishes, it attaches to the presenter, starts a pack load and subscribes to
 * connectivity changes so that each change triggers another load. Results come back through
 * showPacks and failures through showError. On detach it drops the subscription and detaches from
 * the presenter.
 */
package com.peltador.crosswordlib.view.puzzlepack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.AppLog;
import unnamed.DisposableBag;
import unnamed.NetworkStatus;
import unnamed.PackData;
import unnamed.PackPresenter;
import unnamed.PacksView;
import unnamed.Refreshable;
import unnamed.ShareLink;
import unnamed.ThreadScheduler;
import unnamed.ViewAttachListener;

/**
 * Lists the puzzle packs.
 */
public class PackBrowserRecyclerView extends BasePackRecyclerView implements PacksView,
    Refreshable, ViewAttachListener {
    NetworkStatus networkStatus;
    PackPresenter presenter;

    PackAdapter adapter;

    /**
     * Holds the connectivity subscription made in onFinishInflate so that onDetached can end it.
     */
    DisposableBag disposables = new DisposableBag();
    ThreadScheduler mainThread;
    ThreadScheduler ioThread;

    public PackBrowserRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PackPresenter getPresenter() {
        return presenter;
    }

    public PackBrowserRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext()));
        // The presenter is attached before loadPacks is called, so a view is already in place when
        // loading starts.
        getPresenter().attach(this);
        getPresenter().loadPacks();
        // Connectivity is watched on ioThread and handled on mainThread, so reloadPacks and any
        // view updates it leads to run on the main thread. Stream errors are only logged.
        disposables.add(networkStatus.observeConnectivity()
            .subscribeOn(ioThread)
            .observeOn(mainThread)
            .subscribe(this::reloadPacks, AppLog::logError));

    }

    /**
     * The connectivity flag is ignored, so every emission reloads the packs, whether the device
     * went online or offline.
     */
    private void reloadPacks(Boolean isConnected) throws Exception {
        presenter.loadPacks();
    }

    public void setPageMeta(ShareLink pageMeta) {
        adapter.setShareLink(pageMeta);
    }

    @Override
    public void showError(Throwable error) {
        AppLog.logError(error);
        Toast.makeText(getContext(), "Error displaying puzzle packs", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPacks(PackData packData) {
        adapter.setPacks(packData);
    }

    @Override
    public void refresh() {
        // Runs the same load as the first one after inflation.
        getPresenter().loadPacks();
    }

    @Override
    public void onDetached() {
        // The subscription is cleared before the presenter detaches, so no further reload is sent
        // to the presenter after that.
        disposables.clear();
        presenter.detach();
    }
}
