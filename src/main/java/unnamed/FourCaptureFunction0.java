/*
 * Bundles nine unrelated no-argument callbacks behind one Function0: kinds 0 to 7 plus a default
 * branch. Each branch reads up to four captured objects whose types depend on kind, and the casts
 * in invoke assume the constructor was given matching values. Branches fire a promotion callback,
 * clear a dev-setting override, assemble the Spelling Bee section state, restart an
 * infinite-transition animation, submit text fields with or without a focus call, set bottom sheet
 * springs, update a notification dev-setting state, or move a WorkManager job into a foreground
 * service. The section branch returns the built GameSectionState, the default branch returns null,
 * and the rest return Unit.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WakeLocks;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.peltador.android.internal.pushmessaging.devsettings.NotificationDevSettingFragment;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.statsig.devsettings.DevSettingLocalOverride;
import com.peltador.android.statsig.override.LocalOverrides;
import com.peltador.android.statsig.override.ParameterOverride;
import com.peltador.android.statsig.override.StatsigLocalOverrides;
import com.peltador.games.common.Game;
import com.peltador.games.common.SpellingBeeRank;
import com.peltador.games.common.SpellingBeeRankKt;
import com.peltador.games.core.victoryDialog.bonus.BonusPromotionCardState;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress;
import com.peltador.games.data.library.repositories.sale.FireBaseSpellingBeeLock;
import com.peltador.games.features.home.factories.GameCardFactoryKt;
import com.peltador.games.features.home.factories.SpellingBeeFactoryKt;
import com.peltador.games.features.home.factories.SpellingBeeFactoryKt$createSpellingBeeSectionState$$inlined$sortedByDescending$1;
import com.peltador.games.features.home.models.GameAvailabilityCalculator;
import com.peltador.games.features.home.models.GameCardData;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GameSectionState;
import com.peltador.games.features.home.models.PuzzlesAvailability;
import com.peltador.games.features.home.models.SectionButtonState;
import com.peltador.games.features.home.models.SpellingBeeLockHandler;
import com.peltador.games.features.home.sample.SampleGamesScreenStateKt;
import com.peltador.games.features.home.screens.home.EmptyActivePuzzleListException;
import com.peltador.games.features.home.screens.home.Games;
import com.peltador.games.features.home.screens.home.GamesHomeFeedAssembler;
import com.peltador.games.integrations.statsig.parameters.PlayTabArchiveExperimentParameters;
import com.peltador.games.integrations.subauth.EntitlementStatus;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FourCaptureFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 7 falls to the WorkManager foreground
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 6 with the string in third and the State in second, which are the slots the kind
     * 6 branch reads them back from.
     */
    public FourCaptureFunction0(NotificationDevSettingFragment notificationDevSettingFragment, String str, State state, MutableState mutableState) {
        this.kind = 6;
        this.first = notificationDevSettingFragment;
        this.third = str;
        this.second = state;
        this.fourth = mutableState;
    }

    /**
     * General constructor storing the captures in argument order. A mismatch between objects and
     * kind only surfaces as a ClassCastException once invoke runs.
     */
    public FourCaptureFunction0(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Builds kind 4 with the callback in first and the focus manager in second, crossing the
     * parameter order so the kind 4 branch finds each where it looks.
     */
    public FourCaptureFunction0(FocusManager focusManager, Function2 function2, MutableState mutableState, MutableState mutableState2) {
        this.kind = 4;
        this.second = focusManager;
        this.first = function2;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Calls the two-argument callback with the promotion card state and the string first,
            // then runs the second callback.
            case 0:
                Function2 function2 = (Function2) this.first;
                function2.invoke((BonusPromotionCardState) this.second, (String) this.third);
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            case 1:
                DevSettingLocalOverride devSettingLocalOverride = (DevSettingLocalOverride) this.first;
                Context context = (Context) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // Sets the first state to false before touching overrides. It then removes the
                // override stored under the title and reads that title's entry back from the
                // static overrides map to rebuild the summary held in the second state. Finally it
                // shows a short toast naming the title.
                mutableState.setValue(Boolean.FALSE);
                String str = devSettingLocalOverride.title;
                LocalOverrides localOverrides = devSettingLocalOverride.localOverrides;
                StatsigLocalOverrides statsigLocalOverrides = (StatsigLocalOverrides) localOverrides;
                statsigLocalOverrides.removeOverride(str);
                mutableState2.setValue(devSettingLocalOverride.buildSummary((ParameterOverride) StatsigLocalOverrides.overrides.get(str)));
                Toast.makeText(context, str.concat(" override cleared"), 0).show();
                return Unit.INSTANCE;
            case 2:
                Games games = (Games) this.first;
                EntitlementStatus entitlementStatus = (EntitlementStatus) this.second;
                GamesHomeFeedAssembler gamesHomeFeedAssembler = (GamesHomeFeedAssembler) this.third;
                PlayTabArchiveExperimentParameters.ArchiveExperimentState archiveExperimentState = (PlayTabArchiveExperimentParameters.ArchiveExperimentState) this.fourth;
                List spellingBeeProgress = games.puzzleProgress.getSpellingBeeProgress();
                FireBaseSpellingBeeLock rank = gamesHomeFeedAssembler.spellingBeeLockSource.getRank();
                // A missing paywall rank is logged and then replaced by the SOLID rank label, so
                // the lock handler always gets a label to look up.
                if (rank.getMaxRankBeforePaywall() == null) {
                    NYTLogger.log("Firebase maxRankBeforePaywall=null");
                }
                String maxRankBeforePaywall = rank.getMaxRankBeforePaywall();
                if (maxRankBeforePaywall == null) {
                    maxRankBeforePaywall = SpellingBeeRank.SOLID.getLabel();
                }
                SpellingBeeLockHandler spellingBeeLockHandler = new SpellingBeeLockHandler(SpellingBeeRankKt.findByLabel(maxRankBeforePaywall));
                Set set = SpellingBeeFactoryKt.archiveVariants;
                // Without any Spelling Bee progress the section cannot be built, so this throws
                // EmptyActivePuzzleListException for SpellingBee instead of returning a state.
                if (spellingBeeProgress.isEmpty()) {
                    throw new EmptyActivePuzzleListException(Game.SpellingBee);
                }
                // Sorted with the descending comparator from SpellingBeeFactoryKt. This order is
                // what the availability check and the past puzzles below receive.
                List sortedProgress = CollectionsKt.sortedWith(spellingBeeProgress, new SpellingBeeFactoryKt$createSpellingBeeSectionState$$inlined$sortedByDescending$1<>());
                // Pick the progress with the latest print date
                Iterator it = sortedProgress.iterator();
                Object next = !it.hasNext() ? null : it.next();
                if (it.hasNext()) {
                    Comparable printDate = ((ActivePuzzleProgress) next).getActivePuzzle().getPrintDate();
                    do {
                        Object next2 = it.next();
                        Comparable printDate2 = ((ActivePuzzleProgress) next2).getActivePuzzle().getPrintDate();
                        // Only a strictly later date replaces the current pick, so ties keep the
                        // earlier element of the sorted list. With print dates ordered 3, 5, 5,
                        // the pick moves to the second element and stays there.
                        if (printDate.compareTo(printDate2) < 0) {
                            next = next2;
                            printDate = printDate2;
                        }
                    } while (it.hasNext());
                }
                ActivePuzzleProgress activePuzzleProgress2 = (ActivePuzzleProgress) next;
                // The main card is built from the picked progress, with a TwoCaptureFunction1 over
                // that progress and the entitlement status. A null pick would take the sample
                // section's card instead.
                GameCardData gameCardData = activePuzzleProgress2 != null ? GameCardFactoryKt.createGameCard(Game.SpellingBee, activePuzzleProgress2, new TwoCaptureFunction1(activePuzzleProgress2, 15, entitlementStatus), new ValueMapper(20), null) : SampleGamesScreenStateKt.spellingBeeSection.gameCardData;
                Game game = Game.SpellingBee;
                // Availability depends on the entitlement status plus a JUDETHEUNKNOWN built from
                // the lock handler, the entitlement status and the sorted list.
                PuzzlesAvailability availabilityFor = GameAvailabilityCalculator.availabilityFor(game, entitlementStatus, new JUDETHEUNKNOWN(spellingBeeLockHandler, entitlementStatus, sortedProgress, 28));
                List pastProgress = CollectionsKt.w(sortedProgress, 1);
                // Past puzzle cards come from CollectionsKt.w of the sorted list with 1, and carry
                // the print date of the element CollectionsKt.C returns from that same list.
                List createPastPuzzles = GameCardFactoryKt.createPastPuzzles(game, pastProgress, new MultiActionLambda(13, entitlementStatus), ((ActivePuzzleProgress) CollectionsKt.C(sortedProgress)).getActivePuzzle().getPrintDate(), null);
                GameSectionButton gameSectionButton = GameSectionButton.PACKS;
                SectionButtonState.SingleButton packsButton = new SectionButtonState.SingleButton();
                // The packs button is set only when the archive experiment state is one of
                // SpellingBeeFactoryKt.archiveVariants; otherwise the section gets null for its
                // button.
                SectionButtonState singleButton = SpellingBeeFactoryKt.archiveVariants.contains(archiveExperimentState) ? packsButton : null;
                return new GameSectionState(gameCardData, createPastPuzzles, singleButton, availabilityFor, archiveExperimentState, 16);
            case 3:
                Number number = (Number) this.first;
                InfiniteTransition.TransitionAnimationState transitionAnimationState = (InfiniteTransition.TransitionAnimationState) this.second;
                Number number2 = (Number) this.third;
                InfiniteRepeatableSpec infiniteRepeatableSpec = (InfiniteRepeatableSpec) this.fourth;
                // The animation is rebuilt only when either captured number differs from the
                // values held in the state's a and c fields. If both match, the branch changes
                // nothing, so repeated calls with the same pair have no effect.
                if (!number.equals(transitionAnimationState.a) || !number2.equals(transitionAnimationState.c)) {
                    transitionAnimationState.a = number;
                    transitionAnimationState.c = number2;
                    // The new TargetBasedAnimation goes from the first number to the second with
                    // the captured repeatable spec. The owning transition's b state is then set to
                    // true, and the state's i and r flags are set to false and true.
                    transitionAnimationState.g = new TargetBasedAnimation(infiniteRepeatableSpec, transitionAnimationState.d, number, number2, null);
                    ((SnapshotMutableStateImpl) transitionAnimationState.this$0.b).setValue(Boolean.TRUE);
                    transitionAnimationState.i = false;
                    transitionAnimationState.r = true;
                }
                return Unit.INSTANCE;
            case 4:
                FocusManager focusManager = (FocusManager) this.second;
                Function2 function22 = (Function2) this.first;
                State state = (MutableState) this.third;
                State state2 = (MutableState) this.fourth;
                // Calls FocusManager.a on the captured manager before the callback runs. The
                // callback then receives a.c of both TextFieldValues, read at the moment of the
                // call.
                FocusManager.a(focusManager);
                function22.invoke(((TextFieldValue) state.getValue()).a.c, ((TextFieldValue) state2.getValue()).a.c);
                return Unit.INSTANCE;
            case 5:
                SheetState sheetState = (SheetState) this.first;
                SpringSpec springSpec = (SpringSpec) this.second;
                SpringSpec springSpec2 = (SpringSpec) this.third;
                SpringSpec springSpec3 = (SpringSpec) this.fourth;
                int ignoredSheetValue = ModalBottomSheetKt.b;
                // Assigns the three springs to the sheet's e, f and c fields in capture order.
                sheetState.e = springSpec;
                sheetState.f = springSpec2;
                sheetState.c = springSpec3;
                return Unit.INSTANCE;
            case 6:
                NotificationDevSettingFragment notificationDevSettingFragment = (NotificationDevSettingFragment) this.first;
                String str2 = (String) this.third;
                State state3 = (State) this.second;
                MutableState mutableState3 = (MutableState) this.fourth;
                MutableStateFlow mutableStateFlow = notificationDevSettingFragment.stateFlow;
                com.peltador.android.internal.pushmessaging.devsettings.State state4 = (com.peltador.android.internal.pushmessaging.devsettings.State) state3.getValue();
                // Publishes into the fragment's state flow a copy of the current State, with the
                // captured string passed as the copy's second argument. It then sets the mutable
                // flag to false.
                mutableStateFlow.setValue(com.peltador.android.internal.pushmessaging.devsettings.State.copy$default(state4, null, str2, null, 13));
                mutableState3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                Function3 function3 = (Function3) this.first;
                State state5 = (MutableState) this.second;
                State state6 = (MutableState) this.third;
                State state7 = (MutableState) this.fourth;
                // Both field values and the Boolean are read when invoked, not when captured, so
                // the callback gets the entries current at that moment.
                String str3 = ((TextFieldValue) state5.getValue()).a.c;
                String str4 = ((TextFieldValue) state6.getValue()).a.c;
                Boolean bool = (Boolean) state7.getValue();
                function3.invoke(str3, str4, bool);
                return Unit.INSTANCE;
            default:
                // Moves a running worker into the foreground. The WorkSpec is looked up by the
                // UUID's string form; if no spec is found or its b.a() check is true, BATTINGGAUGE
                // is called with the message shown and nothing is promoted.
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context2 = (Context) this.fourth;
                int ignoredUpdaterValue = WorkForegroundUpdater.d;
                String workSpecId = uuid.toString();
                WorkSpec workSpec = ((WorkSpecDao_Impl) workForegroundUpdater.c).h(workSpecId);
                if (workSpec == null || workSpec.b.a()) {
                    BATTINGGAUGE.throwIllegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    // Move the running worker into the foreground service, then post its notification
                    Processor processor = workForegroundUpdater.b;
                    // Under the processor's k lock, the worker wrapper is taken out of map g and
                    // put into map f under the same id. If g holds no wrapper for the id, no wake
                    // lock or service start happens, but the notify intent below is still sent.
                    synchronized (processor.k) {
                        Logger.d().e(Processor.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkerWrapper workerWrapper = (WorkerWrapper) processor.g.remove(workSpecId);
                        if (workerWrapper != null) {
                            // A wake lock is created and acquired only when the processor's field
                            // is still null; later promotions reuse it.
                            if (processor.a == null) {
                                processor.a = WakeLocks.newWakeLock(processor.b, "ProcessorForegroundLck");
                                processor.a.acquire();
                            }
                            processor.f.put(workSpecId, workerWrapper);
                            // The start intent is built from the wrapper's own generational id
                            // plus the foreground info, and is launched through
                            // ContextCompat.startForegroundService.
                            Intent startIntent = SystemForegroundDispatcher.a(processor.b, WorkSpecKt.a(workerWrapper.a), foregroundInfo);
                            ContextCompat.startForegroundService(processor.b, startIntent);
                        }
                    }
                    WorkGenerationalId generationalId = WorkSpecKt.a(workSpec);
                    int notificationId = foregroundInfo.a;
                    int serviceType = foregroundInfo.b;
                    Notification notification = foregroundInfo.c;
                    String str5 = SystemForegroundDispatcher.w;
                    // The second intent targets SystemForegroundService with action ACTION_NOTIFY.
                    // It carries the notification id, service type and notification from the
                    // foreground info, plus the id and generation of the looked-up WorkSpec rather
                    // than of the wrapper.
                    Intent intent = new Intent(context2, (Class<?>) SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", serviceType);
                    intent.putExtra("KEY_NOTIFICATION", notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context2.startService(intent);
                }
                // This branch returns null, not Unit.
                return null;
        }
    }
}
