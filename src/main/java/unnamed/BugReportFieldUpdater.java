/*
 * Writes an incoming string into the BugReportUiState held in a BugReportingViewModel's
 * mutableUiState flow. Mode 0 and any other mode each apply two successive copies of the state.
 * The first copy puts the string into one argument slot: the third for mode 0, the first
 * otherwise. The second copy passes only null and false values with its own trailing mask. Each
 * copy runs in its own read, copy and compareAndSet loop against the shared flow.
 */
package unnamed;

import com.peltador.android.bugreporting.data.BugReportUiState;
import com.peltador.android.bugreporting.data.BugReportingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BugReportFieldUpdater implements Function1 {
    public final int mode;
    public final BugReportingViewModel viewModel;

    public BugReportFieldUpdater(BugReportingViewModel bugReportingViewModel, int i) {
        this.mode = i;
        this.viewModel = bugReportingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        Object value2;
        // Each update retries until the compare-and-set on the state flow succeeds.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // Calling getClass on the string rejects null with a NullPointerException before
                // the state is touched.
                str.getClass();
                this.viewModel.getClass();
                MutableStateFlow stateFlow = this.viewModel.mutableUiState;
                // The new string goes in as the third argument of copy$default, and every other
                // value argument is null or false.
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value2, BugReportUiState.copy$default((BugReportUiState) value2, null, null, str, null, false, null, false, false, false, 2043)));
                // This is a second, separate loop rather than one combined copy, so another writer
                // can change the state between the two; it rereads the flow before copying.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, BugReportUiState.copy$default((BugReportUiState) value, null, null, null, null, false, null, false, false, false, 1919)));
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, not only 1.
            default:
                String str2 = (String) obj;
                str2.getClass();
                this.viewModel.getClass();
                MutableStateFlow stateFlow2 = this.viewModel.mutableUiState;
                Object value3;
                // The same two-step pattern, but the string fills the first argument slot, and the
                // follow-up copy uses a different mask than in mode 0.
                do {
                    value3 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value3, BugReportUiState.copy$default((BugReportUiState) value3, str2, null, null, null, false, null, false, false, false, 2046)));
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, BugReportUiState.copy$default((BugReportUiState) value2, null, null, null, null, false, null, false, false, false, 1791)));
                return Unit.INSTANCE;
        }
    }
}
