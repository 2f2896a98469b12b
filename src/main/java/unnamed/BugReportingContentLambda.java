/*
 * Plays two roles chosen by kind. With kind 0 it is the composable body of the bug-reporting
 * activity. With any other kind it is a two-string callback that opens a URL in a separate web
 * view activity. The composable path looks up the view-model owner from the composition, builds a
 * Hilt factory for it, obtains the BugReportingViewModel and hands it, with the activity, to a
 * nested content lambda wrapped in the bug-reporting theme. The callback path needs the activity
 * only as a Context for building and starting the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.peltador.android.bugreporting.BugReportingActivity;
import com.peltador.android.bugreporting.BugReportingWebViewActivity;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.bugreporting.ui.theme.BugReportingUIColorsKt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BugReportingContentLambda implements Function2 {

    /**
     * Fixed at construction; it selects the branch in invoke and so also decides how the two
     * untyped arguments are cast.
     */
    public final int kind;
    /**
     * Handed to the nested screen content in the composable path, and used as the Context for the
     * intent in the callback path.
     */
    public final BugReportingActivity activity;

    public BugReportingContentLambda(BugReportingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg0, final Object arg1) {
        final int kind = this.kind;
        // Kind 0 renders the bug reporting screen; any other kind opens a URL in the web view activity.
        if (kind == 0) {
            Composer composer = (Composer) arg0;
            // Worked: changed 2 leads to S(0, false) and changed 3 to S(1, true); when S returns
            // false the whole body is skipped and only V runs.
            int changed = (Integer) arg1;
            final int ignored = BugReportingActivity.g;
            GapComposer gapComposer = (GapComposer) composer;
            BugReportingActivity activity = this.activity;
            if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                gapComposer.c0(1890788296);
                ViewModelStoreOwner vm = LocalViewModelStoreOwner.a(gapComposer);
                // With no owner, the message goes to ErrorUtils.throwIllegalState and the lambda
                // returns null instead of Unit.
                if (vm == null) {
                    ErrorUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                HiltViewModelFactory factory = HiltViewModelKt.a(vm, gapComposer);
                gapComposer.c0(1729797275);
                CreationExtras defaultViewModelCreationExtras;
                // Owners that provide default creation extras pass them to the factory; any other
                // owner gets the empty extras instance.
                if (vm instanceof HasDefaultViewModelProviderFactory) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) vm).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.b;
                }
                ViewModel bugReportingViewModel = ViewModelKt.a(BugReportingViewModel.class, vm, null, factory, defaultViewModelCreationExtras, gapComposer);
                gapComposer.q(false);
                gapComposer.q(false);
                BugReportingViewModel brvm = (BugReportingViewModel) bugReportingViewModel;
                // The nested lambda receives kind 8 with the view model and the activity; 6 is the
                // flags word passed to the theme call.
                BugReportingUIColorsKt.BugReportingTheme(
                        ComposableLambdaKt.b(1704900077, new ComposableContentLambda(brvm, 8, activity), gapComposer),
                        gapComposer, 6);
            } else {
                gapComposer.V();
            }
            return Unit.INSTANCE;
        } else {
            // In this branch both arguments must be Strings; any other type throws
            // ClassCastException.
            final String url = (String)arg0;
            final String title = (String)arg1;
            final int ignored = BugReportingActivity.g;
            // These getClass calls act as null checks, so a null url or title throws
            // NullPointerException before any intent is built.
            url.getClass();
            title.getClass();

            // Only the url is placed in the intent, under the key "url".
            final Intent intent = new Intent((Context)this.activity, (Class)BugReportingWebViewActivity.class);
            intent.putExtra("url", url);
            ((Context)this.activity).startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
