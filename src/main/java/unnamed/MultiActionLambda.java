/*
 * Packs many unrelated one-argument callbacks into a single Function1: variant picks a switch
 * branch, target is the object captured for it, and input is the argument of each call. Each
 * branch casts target and input to the types it expects, so a pairing that does not match the
 * variant fails with ClassCastException. Branches cover Compose graphics, scrolling, semantics and
 * drawing, a SQLite read of one subscription row, fan-out of account events to listeners, ad
 * gating before a puzzle opens, and game-progress mapping. Most branches return Unit; the rest
 * return an Offset, an IntOffset, a model object, a Float, a dispose result or null.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.material.DismissState;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.IntOffset;
import androidx.room.RoomConnectionManager;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltador.android.ads.interstitial.manager.InterstitialAdManager;
import com.peltador.android.ads.interstitial.manager.InterstitialDialogSettings;
import com.peltador.android.ads.interstitial.manager.TransitionAnimation;
import com.peltador.android.internal.pushmessaging.database.PushMessagingDao_Impl;
import com.peltador.android.internal.pushmessaging.model.StringSetTypeConverter;
import com.peltador.android.internal.pushmessaging.model.Subscription;
import com.peltador.android.logging.NYTLogger;
import com.peltador.android.subauth.core.api.listeners.LogoutSource;
import com.peltador.android.subauth.core.api.listeners.SubauthListener;
import com.peltador.android.subauth.core.auth.models.LoginMethod;
import com.peltador.android.subauth.core.database.userdata.UserData;
import com.peltador.android.subauth.core.database.userdata.regi.RegiData;
import com.peltador.android.subauth.core.purchase.models.InAppMessageStatus;
import com.peltador.android.subauth.core.purr.directive.GPPInfo;
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration;
import com.peltador.android.subauth.core.purr.directive.TCFInfo;
import com.peltador.android.tpl.rule.RuleToken;
import com.peltador.games.common.Game;
import com.peltador.games.common.PuzzleReference;
import com.peltador.games.core.activity.MainActivity;
import com.peltador.games.core.collection.SponsoredCollectionDialogFragment;
import com.peltador.games.core.compose.ComposeContentBottomSheet;
import com.peltador.games.core.models.PuzzleBrowserItemPanel;
import com.peltador.games.data.library.repositories.progress.spellingbee.SpellingBeeProgress;
import com.peltador.games.designsystem.components.modifier.ShimmerState;
import com.peltador.games.features.home.factories.SpellingBeeFactoryKt;
import com.peltador.games.features.home.models.progress.GenericGameProgress;
import com.peltador.games.features.home.models.progress.SpellingBeeGameProgress;
import com.peltador.games.features.welcomemoment.PuzzleWelcomeFragment;
import com.peltador.games.integrations.ads.managers.PreGameAdManager;
import com.peltador.games.integrations.subauth.EntitlementStatus;
import com.peltador.subauth.ui.ui.screens.RegistrationScreenKt$RegistrationContent$lambda$10$0$$inlined$onDispose$1;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own cases and any other value
     * runs the text-field scroll clamp in default.
     */
    public final int variant;
    /**
     * Captured object for the branch, cast on every call; it is never replaced, so all calls of
     * one instance act on the same object.
     */
    public final Object target;

    public MultiActionLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Checked exceptions from the database and JSON calls are rethrown unchanged.
        try {
            int variant = this.variant;
            Object target = this.target;
            Subscription subscription = null;
            // f holds the resistance offset for case 26 and stays 0 when no resistance applies;
            // subscription stays null for case 1 when the query returns no row.
            float f = 0.0f;

            switch (variant) {
                case 0:
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) input;
                    PullRefreshState pullRefreshState = (PullRefreshState) target;
                    // Keeps the low 32 bits of N and reinterprets them as a float, then F receives
                    // e.i() minus that float; with e.i() of 40 and a low-half float of 100, F gets
                    // -60.
                    float intBitsToFloat = Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) graphicsLayerScope).N & 4294967295L));
                    SnapshotMutableFloatStateImpl snapshotMutableFloatStateImpl = (SnapshotMutableFloatStateImpl) pullRefreshState.e;
                    ((ReusableGraphicsLayerScope) graphicsLayerScope).F(snapshotMutableFloatStateImpl.i() - intBitsToFloat);
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // LIMIT 1 means at most the first row is read, even if the table holds
                    // several.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Subscription LIMIT 1");
                    try {
                        // Each column lookup through SQLiteStatementUtil.a is done once, before
                        // stepping, and reused when the row is read below.
                        int tokenIndex = SQLiteStatementUtil.a(statement, "token");
                        int tagsIndex = SQLiteStatementUtil.a(statement, "tags");
                        int regiIdIndex = SQLiteStatementUtil.a(statement, "regiId");
                        int appVersionIndex = SQLiteStatementUtil.a(statement, "appVersion");
                        int isReadyIndex = SQLiteStatementUtil.a(statement, "isReady");
                        int environmentIndex = SQLiteStatementUtil.a(statement, "environment");
                        int idIndex = SQLiteStatementUtil.a(statement, "id");
                        // step() returning false means the table is empty, and the branch returns
                        // null.
                        if (statement.step()) {
                            String token = statement.D0(tokenIndex);
                            String tagsJson = statement.D0(tagsIndex);
                            StringSetTypeConverter stringSetTypeConverter = ((PushMessagingDao_Impl) target).stringSetTypeConverter;
                            // The tags column is JSON parsed by the converter's adapter; a null
                            // result becomes an empty set, so this branch never hands Subscription
                            // a null set.
                            Set set = (Set) stringSetTypeConverter.adapter.fromJson(tagsJson);
                            if (set == null) {
                                set = EmptySet.INSTANCE;
                            }
                            // regiId, isReady and id are read as longs and narrowed to int;
                            // isReady becomes true for any nonzero value, so 2 maps to true just
                            // as 1 does.
                            subscription = new Subscription(token, set, (int) statement.getLong(regiIdIndex), statement.D0(appVersionIndex), ((int) statement.getLong(isReadyIndex)) != 0, statement.D0(environmentIndex), (int) statement.getLong(idIndex));
                        }
                    } finally {
                        // Closing in finally releases the statement even when parsing or
                        // construction throws.
                        statement.close();
                    }
                    return subscription;
                case 2:
                    Throwable error = (Throwable) input;
                    PuzzleBrowserItemPanel puzzleBrowserItemPanel = (PuzzleBrowserItemPanel) target;
                    // The message ends with the panel's name and has no format arguments; the
                    // error itself is attached.
                    NYTLogger.error(StringConcat.concat("Purchase error for ", puzzleBrowserItemPanel.name), new Object[0], error);
                    return Unit.INSTANCE;
                case 3:
                    PuzzleWelcomeFragment puzzleWelcomeFragment = (PuzzleWelcomeFragment) target;
                    PuzzleReference.Id id = (PuzzleReference.Id) input;
                    AppCompatActivity activity = (AppCompatActivity) puzzleWelcomeFragment.O();
                    // The dispatcher built with tag 21 holds the fragment and the puzzle id and is
                    // handed to the custom dialog content below.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(puzzleWelcomeFragment, 21, id);
                    PreGameAdManager preGameAdManager = puzzleWelcomeFragment.getViewModel().preGameAdManager;
                    InterstitialAdManager interstitialAdManager = preGameAdManager.interstitialAdManager;
                    InterstitialDialogSettings interstitialDialogSettings = interstitialAdManager.settings;
                    // The settings object is changed in place and then assigned back, so these
                    // values must be set before showInterstitial runs; forced display, no
                    // transition and no auto dismissal stay on the manager for later shows as
                    // well.
                    interstitialDialogSettings.forceShow = true;
                    interstitialDialogSettings.transitionAnimation = TransitionAnimation.NONE;
                    interstitialDialogSettings.disableAutoDismiss = true;
                    ComposableContentLambda composableContent = new ComposableContentLambda(puzzleWelcomeFragment, 16, callbackDispatcher);
                    interstitialDialogSettings.customLayout = new ComposableLambdaImpl(composableContent, true, 24683551);
                    interstitialAdManager.settings = interstitialDialogSettings;
                    PreGameAdManager preGameAdManager2 = puzzleWelcomeFragment.getViewModel().preGameAdManager;
                    // Without an interstitial the puzzle opens right away.
                    if (!preGameAdManager2.interstitialAdManager.showInterstitial(activity)) {
                        puzzleWelcomeFragment.openPuzzle(id);
                    }
                    return Unit.INSTANCE;
                case 4:
                    // The input is passed unchanged to the composition's c; target must be a
                    // CompositionImpl, not just any ControlledComposition, for the cast to hold.
                    ControlledComposition controlledComposition = (ControlledComposition) target;
                    MutableStateFlow mutableStateFlow = Recomposer.z;
                    ((CompositionImpl) controlledComposition).c(input);
                    return Unit.INSTANCE;
                case 5:
                    RecordingInputConnection recordingInputConnection = (RecordingInputConnection) target;
                    EditCommand editCommand = (EditCommand) input;
                    // The command goes straight to b, once per call, in the order calls arrive.
                    recordingInputConnection.b(editCommand);
                    return Unit.INSTANCE;
                case 6:
                    FocusRequester focusRequester = (FocusRequester) target;
                    FocusRequester.a(focusRequester);
                    // After FocusRequester.a runs, a new result object is created and returned on
                    // each call.
                    return new RegistrationScreenKt$RegistrationContent$lambda$10$0$$inlined$onDispose$1();
                case 7:
                    SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) input;
                    RoomConnectionManager roomConnectionManager = (RoomConnectionManager) target;
                    // The database given as input replaces whatever g held on the connection
                    // manager.
                    roomConnectionManager.g = supportSQLiteDatabase;
                    return Unit.INSTANCE;
                case 8:
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) input;
                    RuleToken ruleToken = (RuleToken) target;
                    // The label is the orientation's enum name followed by " Rule", so an
                    // orientation whose name is X yields "X Rule".
                    String description = StringConcat.append(ruleToken.orientation.name(), " Rule");
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.A;
                    KProperty property = SemanticsPropertiesKt.a[15];
                    // The label is stored through d under the key SemanticsProperties.A.
                    semanticsPropertyReceiver.d(semanticsPropertyKey, description);
                    return Unit.INSTANCE;
                // Disposes the captured Disposable and ignores the input.
                case 9:
                    ((Disposable) target).dispose();
                    return Unit.INSTANCE;
                case 10:
                    Offset offset = (Offset) input;
                    ScrollingLogic scrollingLogic = (ScrollingLogic) target;
                    // The offset's packed value a goes to c between k and j, and the long result
                    // is wrapped back into an Offset.
                    long scrolled = scrollingLogic.c(scrollingLogic.k, offset.a, scrollingLogic.j);
                    return new Offset(scrolled);
                case 11:
                    PointerInputChange pointerInputChange = (PointerInputChange) input;
                    MouseSelectionObserver mouseSelectionObserver = (MouseSelectionObserver) target;
                    // Only when c accepts the change's c value is a() called on the change;
                    // otherwise the change is left as it is.
                    if (mouseSelectionObserver.c(pointerInputChange.c)) {
                        pointerInputChange.a();
                    }
                    return Unit.INSTANCE;
                case 12:
                    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) input;
                    ShimmerState shimmerState = (ShimmerState) target;
                    // The rectangle from LayoutCoordinatesKt.b with true is written into the
                    // snapshot-backed bounds, so readers of bounds see the newest layout each time
                    // this runs.
                    Rect bounds = LayoutCoordinatesKt.b(layoutCoordinates, true);
                    ((SnapshotMutableStateImpl) shimmerState.bounds).setValue(bounds);
                    return Unit.INSTANCE;
                case 13:
                    SpellingBeeProgress spellingBeeProgress = (SpellingBeeProgress) input;
                    EntitlementStatus entitlementStatus = (EntitlementStatus) target;
                    Set set2 = SpellingBeeFactoryKt.archiveVariants;
                    // Entitlement is read before the null check, so it is queried even when no
                    // progress exists.
                    boolean entitled = entitlementStatus.isEntitled();
                    // With progress, the puzzle id, rank and revealed flag are copied along with
                    // entitlement; without it, a generic SpellingBee progress with a null second
                    // argument is returned.
                    if (spellingBeeProgress != null) {
                        return new SpellingBeeGameProgress(spellingBeeProgress.getPuzzleId(), spellingBeeProgress.getProgressSummary().getRank(), spellingBeeProgress.getProgressSummary().isRevealed(), entitled);
                    }
                    return new GenericGameProgress(Game.SpellingBee, null);
                case 14:
                    String str = (String) input;
                    SponsoredCollectionDialogFragment sponsoredCollectionDialogFragment = (SponsoredCollectionDialogFragment) target;
                    ComposeContentBottomSheet.Navigator navigator = sponsoredCollectionDialogFragment.navigator;
                    // A null navigator makes this a no-op; a non-null one must be a MainActivity
                    // because of the cast.
                    if (navigator != null) {
                        ((MainActivity) navigator).navigate(str);
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Cases 15 to 24 share one shape: target is the event payload fixed at
                    // construction and input is a listener, so mapping one instance over many
                    // listeners sends the same event to each of them.
                    SubauthListener subauthListener = (SubauthListener) input;
                    LogoutSource logoutSource = (LogoutSource) target;
                    subauthListener.onLogout(logoutSource);
                    return Unit.INSTANCE;
                case 16:
                    SubauthListener subauthListener2 = (SubauthListener) input;
                    LoginMethod loginMethod = (LoginMethod) target;
                    subauthListener2.onLogin(loginMethod);
                    return Unit.INSTANCE;
                case 17:
                    SubauthListener subauthListener3 = (SubauthListener) input;
                    RegiData regiData = (RegiData) target;
                    subauthListener3.onRegiDataUpdated(regiData);
                    return Unit.INSTANCE;
                case 18:
                    SubauthListener subauthListener4 = (SubauthListener) input;
                    InAppMessageStatus inAppMessageStatus = (InAppMessageStatus) target;
                    subauthListener4.onInAppMessageStatusChanged(inAppMessageStatus);
                    return Unit.INSTANCE;
                case 19:
                    SubauthListener subauthListener5 = (SubauthListener) input;
                    GPPInfo gPPInfo = (GPPInfo) target;
                    subauthListener5.onGPPInfoChanged(gPPInfo);
                    return Unit.INSTANCE;
                case 20:
                    SubauthListener subauthListener6 = (SubauthListener) input;
                    Date date = (Date) target;
                    subauthListener6.onUserUpdated(date);
                    return Unit.INSTANCE;
                case 21:
                    SubauthListener subauthListener7 = (SubauthListener) input;
                    Set set3 = (Set) target;
                    subauthListener7.onPurchaseFailures(set3);
                    return Unit.INSTANCE;
                case 22:
                    SubauthListener subauthListener8 = (SubauthListener) input;
                    PrivacyConfiguration privacyConfiguration = (PrivacyConfiguration) target;
                    subauthListener8.onPrivacyConfigurationChanged(privacyConfiguration);
                    return Unit.INSTANCE;
                case 23:
                    SubauthListener subauthListener9 = (SubauthListener) input;
                    TCFInfo tCFInfo = (TCFInfo) target;
                    subauthListener9.onTCFInfoChanged(tCFInfo);
                    return Unit.INSTANCE;
                case 24:
                    SubauthListener subauthListener10 = (SubauthListener) input;
                    UserData userData = (UserData) target;
                    subauthListener10.onUserDataChanged(userData);
                    return Unit.INSTANCE;
                case 25:
                    DismissState dismissState = (DismissState) target;
                    // roundToInt of e's value is shifted into the upper 32 bits of the IntOffset,
                    // leaving the lower half zero; a value of 12.6 rounds to 13 and becomes 13L <<
                    // 32, that is x 13 and y 0. The input is ignored.
                    return new IntOffset((long) MathKt.roundToInt(((Number) dismissState.e.getValue()).floatValue()) << 32);
                case 26:
                    Float delta = (Float) input;
                    SwipeableState swipeableState = (SwipeableState) target;
                    MutableFloatState mutableFloatState = swipeableState.g;
                    // newOffset is the raw position before clamping; clamped keeps it within k and
                    // l (coerceIn throws if k exceeds l), and overflow is the part past them,
                    // negative below k and positive above l.
                    float newOffset = ((SnapshotMutableFloatStateImpl) mutableFloatState).i() + delta;
                    float clamped = RangesKt.coerceIn(newOffset, swipeableState.k, swipeableState.l);
                    float overflow = newOffset - clamped;
                    ResistanceConfig resistanceConfig = (ResistanceConfig) ((SnapshotMutableStateImpl) swipeableState.o).getValue();
                    // Overscroll past the bounds is damped along a sine curve.
                    if (resistanceConfig != null) {
                        float factor;
                        if (overflow < 0.0f) {
                            // Negative overflow takes b and non-negative overflow takes c, so each
                            // side has its own factor.
                            factor = resistanceConfig.b;
                        } else {
                            factor = resistanceConfig.c;
                        }
                        // A zero factor skips the damping, leaving f at 0 so the position stays at
                        // clamped.
                        if (factor != 0.0f) {
                            float basis = resistanceConfig.a;
                            // progress is limited to -1..1 before the sine; for example, current
                            // 90, delta 20, bounds 0..100, a of 20 and c of 10 give overflow 10,
                            // progress 0.5 and f = 2 * sin(pi/4), about 1.41, so e becomes about
                            // 101.41.
                            float progress = overflow / basis;
                            if (progress < -1.0f) {
                                progress = -1.0f;
                            }
                            // After f is computed, e receives clamped plus f, the f state receives
                            // overflow, and g keeps the unclamped newOffset, so the next delta
                            // adds to the raw position rather than the damped one.
                            f = basis / factor * (float) Math.sin((progress > 1.0f ? 1.0f : progress) * 3.1415927f / 2.0f);
                        }
                    }
                    ((SnapshotMutableFloatStateImpl) swipeableState.e).j(clamped + f);
                    ((SnapshotMutableFloatStateImpl) swipeableState.f).j(overflow);
                    ((SnapshotMutableFloatStateImpl) mutableFloatState).j(newOffset);
                    return Unit.INSTANCE;
                case 27:
                    DrawScope drawScope = (DrawScope) input;
                    Drawable drawable = (Drawable) target;
                    Canvas canvas = drawScope.G0().a();
                    // Bounds come from the two floats packed in i(): the upper and lower 32 bits
                    // are each turned back into a float and truncated to int, so 100.9 becomes
                    // 100.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.i() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.i() & 4294967295L)));
                    // The drawable draws onto the Android canvas that AndroidCanvas_androidKt.a
                    // returns for the draw scope's canvas.
                    drawable.draw(AndroidCanvas_androidKt.a(canvas));
                    return Unit.INSTANCE;
                case 28:
                    // Here input is the function and target is its argument, the reverse of most
                    // branches.
                    TextContextMenuBuilderScope textContextMenuBuilderScope = (TextContextMenuBuilderScope) target;
                    ((Function1) input).invoke(textContextMenuBuilderScope);
                    return Unit.INSTANCE;
                default:
                    Float deltaValue = (Float) input;
                    TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) target;
                    // consumed is cut so that a() plus consumed stays within 0 and b.i(); with a()
                    // at 30 and b.i() at 50, a delta of 40 consumes 20 and a delta of -40 consumes
                    // -30.
                    float consumed = deltaValue.floatValue();
                    if (textFieldScrollerPosition.a() + consumed > ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).i()) {
                        consumed = ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).i() - textFieldScrollerPosition.a();
                    } else if (textFieldScrollerPosition.a() + consumed < 0.0f) {
                        consumed = -textFieldScrollerPosition.a();
                    }
                    ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).j(textFieldScrollerPosition.a() + consumed);
                    // Returning the amount actually consumed, not the requested delta, tells the
                    // caller how much of the delta was used.
                    return Float.valueOf(consumed);
            }
        } catch (Throwable thrown) {
            // Any Throwable from a branch, including a ClassCastException from a mismatched
            // target, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable, checked or not, propagates; the declared return type only lets callers write
     * throw, since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
