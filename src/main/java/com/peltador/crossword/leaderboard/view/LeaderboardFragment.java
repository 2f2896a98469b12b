/*
 * Renders the leaderboard screen for a LeaderboardPresenter. onCreateView inflates the binding;
 * onViewCreated sets up the list, its adapter and three click handlers, then attaches this
 * fragment as the presenter's view. The presenter calls back into the show, hide and open methods,
 * and most of them return early once onDestroyView has cleared the binding. Two flags coordinate
 * page-view tracking with onResume so a resume right after a new page view is not reported twice.
 * presenter and pageMetaHolder are assigned from outside, and their getters throw until they are
 * set.
 */
package com.peltador.crossword.leaderboard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.crossword.leaderboard.activity.ConfirmRequestsActivity;
import com.peltador.crossword.leaderboard.activity.ManageFriendsActivity;
import com.peltador.crossword.leaderboard.activity.MyInvitationActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActivityLifecycleListener;
import unnamed.LeaderboardAdapter;
import unnamed.LeaderboardBinding;
import unnamed.LeaderboardEvents;
import unnamed.LeaderboardPresenter;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.PageMetaHolder;
import unnamed.PageMetaProvider;
import unnamed.PluralResources;
import unnamed.ShareLink;
import unnamed.DrawableResources;
import unnamed.StringResources;

public final class LeaderboardFragment extends BaseLeaderboardFragment
        implements LeaderboardPresenter.LeaderboardView,
                   ActivityLifecycleListener,
                   PageMetaProvider {

    /**
     * Assigned from outside this class; getPageMetaHolder throws while it is still null.
     */
    public PageMetaHolder pageMetaHolder;
    public LeaderboardPresenter presenter;
    private LeaderboardBinding binding;
    /**
     * True from trackNewPageView until trackExitPageView; it lets onResume report a resumed page
     * view.
     */
    private boolean isNewPageView;
    /**
     * Set by trackNewPageView so that the very next onResume is skipped instead of reporting the
     * page view a second time.
     */
    private boolean resumeSkipped;
    public LeaderboardAdapter leaderboardAdapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public ShareLink buildPageMeta() {
        ShareLink result = ShareLink.Companion.forPage(this, "leaderboards");
        this.getPageMetaHolder().add(result);
        return result;
    }

    @Override
    public void openConfirmRequests() {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.launchIntent(ConfirmRequestsActivity.Companion.newIntent(context));
    }

    @Override
    public void openManageFriends() {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.launchIntent(ManageFriendsActivity.Companion.newIntent(context));
    }

    @Override
    public void openMyInvitation() {
        MyInvitationActivity.Companion companion = MyInvitationActivity.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.launchIntent(companion.createIntent(context));
    }

    @Override
    public void openMiniGame() {
        // This uses startActivity rather than launchIntent, so no request code is attached. If no
        // installed activity handles the scheme, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse("nytxwd://mini");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        this.requireActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = LeaderboardBinding.inflate(inflater, container, false);
        View root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void showDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        if (this.binding == null) return;
        this.getBinding().dateText.setText(date);
    }

    @Override
    public void onPause() {
        // The presenter stops tracking before the base class pauses.
        this.getPresenter().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: trackNewPageView sets both flags and reports with false. The next onResume sees
        // resumeSkipped, clears it and reports nothing. A later onResume reports with true. After
        // trackExitPageView both flags are false, so onResume only clears resumeSkipped.
        if (this.isNewPageView && !this.resumeSkipped) {
            Logger.Companion.info("Leaderboard Resuming Page View");
            this.getPresenter().onEnterPageView(this.getPageMeta(), true);
        } else {
            this.resumeSkipped = false;
        }
    }

    @Override
    public void trackNewPageView() {
        Logger.Companion.info("Leaderboard New Page View");
        this.isNewPageView = true;
        this.resumeSkipped = true;
        // false marks a fresh page view; onResume passes true for a resumed one.
        this.getPresenter().onEnterPageView(this.getPageMeta(), false);
    }

    @Override
    public void trackExitPageView() {
        Logger.Companion.info("Leaderboard Exit Page View");
        this.isNewPageView = false;
        this.resumeSkipped = false;
        this.getPresenter().onExitPageView(this.getPageMeta());
    }

      @Override
      public void onViewCreated(final View view, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(view, "view");
                super.onViewCreated(view, savedInstanceState);

                Drawable dividerDrawable;
                dividerDrawable = ContextCompat.getDrawable(this.requireContext(), DrawableResources.divider);
                DividerItemDecoration decoration = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
                // Throws if the divider resource lookup returned null.
                Intrinsics.checkNotNull(dividerDrawable);
                decoration.setDrawable(dividerDrawable);
                // The adapter is set before attachView, so a reloadAdapter call made during attach
                // finds it.
                this.setLeaderboardAdapter(new LeaderboardAdapter(this.getPresenter()));

                RecyclerView recyclerView = this.getBinding().leaderboardList;
                recyclerView.addItemDecoration(decoration);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(this.getLeaderboardAdapter());
                this.getBinding().inviteButton.setOnClickListener(clickedView -> {
                    // The event is tracked before the action runs, and each click builds a fresh
                    // ShareLink.
                    getPresenter().trackEvent(LeaderboardEvents.Companion.inviteClicked(buildPageMeta()));
                    getPresenter().invite();
                    });
                this.getBinding().joinButton.setOnClickListener(clickedView -> {
                    getPresenter().trackEvent(LeaderboardEvents.Companion.joinClicked(buildPageMeta()));
                    getPresenter().join();
                    });
                this.getBinding().connectionsBanner.setOnClickListener(clickedView -> {
                    getPresenter().refresh();
                    });
                    // Attaching comes last so that presenter callbacks find the list, adapter and
                    // listeners already set up.
                    this.getPresenter().attachView(this);
                }

                @Override
                public void showConnectionCount(int numConnections) {
                    // The banner is shown only when this is called; nothing here hides it again.
                    if (this.binding == null) return;
                    this.getBinding().connectionsBanner.setVisibility(View.VISIBLE);
                    // The count chooses the plural form and is also formatted into the text, so 1
                    // and 3 can use different wording.
                    String text = this.getResources().getQuantityString(PluralResources.connectionCount, numConnections, numConnections);
                    Intrinsics.checkNotNullExpressionValue(text, "resources.getQuantityStr\u2026nections, numConnections)");
                    this.getBinding().connectionsText.setText(text);
                }

                  @Override
                  public void showError() {
                    // There is no binding guard; requireContext throws if the fragment has been
                    // detached.
                    Toast.makeText(this.requireContext(), StringResources.errorMessage, Toast.LENGTH_SHORT).show();
                }

                    @Override
                    public void showLoading() {
                        if (this.binding == null) return;
                        this.getBinding().loadingIndicator.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideLoading() {
                    if (this.binding == null) return;
                    this.getBinding().loadingIndicator.setVisibility(View.GONE);
                }
                /**
                 * There is no binding check. The adapter outlives onDestroyView, but
                 * getLeaderboardAdapter throws if this is called before onViewCreated.
                 */
                @Override
                public void reloadAdapter() {
                        (this.getLeaderboardAdapter()).refresh();
                    }

                @Override
                public void enableButton() {
                        // Only the invite button is enabled here.
                        if (this.binding == null) return;
                        (this.getBinding().inviteButton).setEnabled(true);
                    }

              @Override
              public ShareLink getPageMeta() {
                    // Builds a new ShareLink on every call rather than returning a stored one.
                    return this.buildPageMeta();
                }

    private LeaderboardBinding getBinding() {
        LeaderboardBinding binding = this.binding;
        // Throws when used outside the span from onCreateView to onDestroyView. Callers reached
        // after that span check the field first.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final PageMetaHolder getPageMetaHolder() {
        PageMetaHolder pageMetaHolder = this.pageMetaHolder;
        if (pageMetaHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageMetaHolder");
        }

        return pageMetaHolder;
    }
    private void launchIntent(Intent intent) {
        // Starting on the activity means results go to the host activity's onActivityResult with
        // request code 7777, not to this fragment.
        this.requireActivity().startActivityForResult(intent, 7777);
    }
    /**
     * The binding is cleared here; view updates that arrive after this are ignored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.clearViewCache();
    }

    /**
     * Only onDestroyView calls this in this class.
     */
    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final LeaderboardPresenter getPresenter() {
        LeaderboardPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public final LeaderboardAdapter getLeaderboardAdapter() {
        LeaderboardAdapter adapter = this.leaderboardAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leaderboardAdapter");
        }
        return adapter;
    }

    public final void setLeaderboardAdapter(LeaderboardAdapter leaderboardAdapter) {
        // Rejects null, so the adapter field can only become non-null through this setter.
        Intrinsics.checkNotNullParameter(leaderboardAdapter, "<set-?>");
        this.leaderboardAdapter = leaderboardAdapter;
    }

}
