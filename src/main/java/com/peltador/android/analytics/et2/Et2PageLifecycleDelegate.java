/*
 * Turns a screen's resume and pause lifecycle callbacks into page events for an observer, and
 * hands the page data to a meta holder on each resume. A bind call stores the section, and
 * optionally the title, on the delegate and then adds a new hook to the screen's lifecycle. The
 * hook builds its page data once, in its constructor, from those delegate fields. A later bind
 * therefore changes the section and title seen by hooks created after it, but not page data
 * already built. Each hook emits a first-resume event on its first resume and plain resume events
 * after that.
 */
package com.peltador.android.analytics.et2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.FirstResumeEventFactory;
import unnamed.Intrinsics;
import unnamed.LifecycleHook;
import unnamed.Observer;
import unnamed.PageEvent;
import unnamed.PageMetaHolder;
import unnamed.PauseEventFactory;
import unnamed.ResumeEvent;
import unnamed.ResumeEventFactory;
import unnamed.ScreenOwner;
import unnamed.ShareLink;

public final class Et2PageLifecycleDelegate {

    private final Observer<PageEvent> eventObserver;
    private final PageMetaHolder pageMetaHolder;
    /**
     * Starts as an empty string and is replaced by every bind call.
     */
    private String et2Section;
    /**
     * Stays null unless bindScreenWithTitle sets it, and bindScreen leaves any earlier title in
     * place.
     */
    private String pageTitle;

    public Et2PageLifecycleDelegate(Observer<PageEvent> eventObserver, PageMetaHolder pageMetaHolder) {
        Intrinsics.checkNotNullParameter(eventObserver, "eventObserver");
        Intrinsics.checkNotNullParameter(pageMetaHolder, "pageMetaHolder");
        this.eventObserver = eventObserver;
        this.pageMetaHolder = pageMetaHolder;
        this.et2Section = "";
    }

    /**
     * Default-argument bridge: when bit value 2 is set in callback, the given section is replaced
     * by an empty string before calling bindScreen; marker is never read.
     */
    public static /* synthetic */ void bindScreen$default(Et2PageLifecycleDelegate delegate, ScreenOwner screen, String stat, int callback, Object marker) {
        String et2Section = stat;
        if ((callback & 2) != 0) {
            et2Section = "";
        }
        delegate.bindScreen(screen, et2Section);
    }

    public final void bindScreen(ScreenOwner screen, String et2Section) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(et2Section, "et2Section");
        this.et2Section = et2Section;
        // The fields must be assigned before this line, because the hook's constructor reads them
        // to build its page data.
        screen.getLifecycle().addObserver(new Et2PageLifecycleDelegate.SingleActivityLifecycleHook(screen));
    }

    public final void bindScreenWithTitle(ScreenOwner screen, String et2Section, String pageTitle) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(et2Section, "et2Section");
        this.et2Section = et2Section;
        this.pageTitle = pageTitle;
        screen.getLifecycle().addObserver(new Et2PageLifecycleDelegate.SingleActivityLifecycleHook(screen));
    }

    public final class SingleActivityLifecycleHook implements LifecycleHook {

        private final ScreenOwner owner;
        private ShareLink pageData;
        private boolean hasResumed;

        public SingleActivityLifecycleHook(ScreenOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            this.owner = owner;
            this.pageData = this.buildPageData();
        }

        /**
         * Activities get both section and title, fragments get only the section, and any other
         * owner gets an empty link.
         */
        private final ShareLink buildPageData() {
            ShareLink link;
            if (owner instanceof AppCompatActivity) {
                link = ShareLink.Companion.forActivity(
                        (AppCompatActivity)this.owner, Et2PageLifecycleDelegate.this.et2Section,
                        Et2PageLifecycleDelegate.this.pageTitle);
            } else {
                link = owner instanceof Fragment ? ShareLink.Companion.forFragment(
                        (Fragment)this.owner, Et2PageLifecycleDelegate.this.et2Section) :
                        ShareLink.Companion.empty();
            }

            return link;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public final void resume() {
            // hasResumed is false only for the first resume of this hook, so the first-resume
            // factory is used exactly once and the plain factory for every resume after it.
            ResumeEvent event = this.hasResumed ?
                    ResumeEventFactory.Companion.create(this.pageData) :
                    FirstResumeEventFactory.Companion.create(this.pageData);
            this.hasResumed = true;
            Et2PageLifecycleDelegate.this.eventObserver.onNext(event
            );
            // The holder is rebound after the event is sent, on every resume, so it always holds
            // the page data of the most recently resumed screen.
            Et2PageLifecycleDelegate.this.pageMetaHolder.bind(this.pageData);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public final void pause() {
            Et2PageLifecycleDelegate.this.eventObserver.onNext(PauseEventFactory.Companion.create(this.pageData));
        }
    }
}
