/*
 * Adapts lifecycle events to four kinds of target picked by the variant given at construction.
 * Variant 0 forwards each event to a Function1. Variant 1 resumes and pauses a banner's ad view on
 * ON_RESUME and ON_PAUSE. Variant 2 copies each event's value into a navigation controller and its
 * back-stack entries. Any other variant reacts only to ON_DESTROY on a Compose view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.peltador.android.ads.core.data.models.adview.BannerAdView;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
	public final int variant;
	public final Object target;

	public LifecycleCallbackObserver(int i, Object obj) {
		this.variant = i;
		this.target = obj;
	}

	@Override // androidx.lifecycle.LifecycleEventObserver
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		int i = this.variant;
		Object obj = this.target;
		switch (i) {
			case 0:
				((Function1) obj).invoke(event);
				return;
			case 1:
				BaseAdView adManagerAdView = null;
				ViewGroup viewGroup = ((BannerAdView) obj).adView;
				// Only ON_RESUME and ON_PAUSE do anything, and only when the banner's view is an
				// AdManagerAdView; any other view type or event is ignored.
				switch (event) {
					case ON_RESUME:
						if (viewGroup instanceof AdManagerAdView) {
							adManagerAdView = (AdManagerAdView) viewGroup;
						}
						if (adManagerAdView != null) {
							adManagerAdView.resume();
							return;
						}
						return;
					case ON_PAUSE:
						if (viewGroup instanceof AdManagerAdView) {
							adManagerAdView = (AdManagerAdView) viewGroup;
						}
						if (adManagerAdView != null) {
							adManagerAdView.pause();
							return;
						}
						return;
					default:
						return;
				}
			case 2:
				NavControllerImpl navController = (NavControllerImpl) obj;
				// The controller's q field takes the event's value even when c is null; the
				// back-stack entries are updated only when c is set.
				navController.q = event.a();
				if (navController.c != null) {
					// The loop walks the list returned by CollectionsKt.z0 for f, writes the
					// event's value into both fields of each entry, and then calls the entry's c.
					for (NavBackStackEntry navBackStackEntry : (ArrayList<NavBackStackEntry>) CollectionsKt.z0(navController.f)) {
						navBackStackEntry.getClass();
						NavBackStackEntryImpl navBackStackEntryImpl = navBackStackEntry.s;
						navBackStackEntryImpl.getClass();
						navBackStackEntryImpl.a.e = event.a();
						navBackStackEntryImpl.d = event.a();
						navBackStackEntryImpl.c();
					}
					return;
				}
				return;
			default:
				// Every event other than ON_DESTROY is ignored.
				if (event == Lifecycle.Event.ON_DESTROY) {
					((AbstractComposeView) obj).f();
					return;
				}
				return;
		}
	}
}
