/*
 * Packs many small, unrelated one-argument functions into a single Function1 class, chosen by the
 * variant number given at construction. They cover SQL queries on an SQLiteConnection, Compose
 * semantics, layout and grid-span callbacks, profile view-model creation, a DataStore coordinator
 * factory and trivial pass-throughs. invoke casts the argument to the type the chosen variant
 * expects and calls one private helper, so a wrong argument type throws ClassCastException. Every
 * Throwable raised along the way, checked ones included, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.FileStorage;
import androidx.datastore.core.SingleProcessCoordinator;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventRawRow;
import com.peltador.android.eventtracker.pagetracker.ET2Page;
import com.peltador.android.profilemanagement.ProfileManagementViewModelFactory;
import com.peltador.android.profilemanagement.analytics.ProfileManagementAnalyticSender$Source;
import com.peltador.android.subauth.core.database.typeconverters.Iso8601DateConverter;
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetails;
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao_Impl;
import com.peltador.games.integrations.et2.analyticslib.ET2Processor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class EventDispatchFunction implements Function1 {
    /**
     * variant is fixed for the object's lifetime, so one instance always takes the same branch.
     */
    public final int variant;

    /**
     * Delegates to the int constructor, so the result is the same as constructing with the variant
     * alone.
     */
    public EventDispatchFunction(ET2Processor processor, int variant) {
        this(variant);
    }

    public EventDispatchFunction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // variants 0 to 6 reject every argument
            switch (this.variant) {
                // A null argument ends in NullPointerException from throw null, after
                // ET2Processor.dateFormat is read. Any other argument ends in ClassCastException.
                case 0:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 1:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 2:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 3:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 4:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 5:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                case 6:
                    if (obj == null) {
                        SimpleDateFormat dateFormat = ET2Processor.dateFormat;
                        throw null;
                    }
                    throw new ClassCastException();
                // Variants 7 and 8 accept an ET2Page and return Unit without touching it, but the
                // cast still rejects other types.
                case 7:
                    return ignorePage((ET2Page) obj);
                case 8:
                    return ignorePage((ET2Page) obj);
                case 9:
                    return createEditProfileViewModel((ProfileManagementViewModelFactory) obj);
                // Several groups of variants (10 and 12, 23 and 24, 25 to 27) run the same helper,
                // so they differ only in the number used to pick them.
                case 10:
                    return fullLineSpan((LazyGridItemSpanScope) obj);
                case 11:
                    return createWelcomeViewModel((ProfileManagementViewModelFactory) obj);
                case 12:
                    return fullLineSpan((LazyGridItemSpanScope) obj);
                case 13:
                    return applyPlatformSemantics((SemanticsPropertyReceiver) obj);
                case 14:
                    return fillModifier((Modifier) obj);
                case 15:
                    return sameInteger((Integer) obj);
                case 16:
                    return readEntitlementDetails((SQLiteConnection) obj);
                case 17:
                    return deleteEntitlementDetails((SQLiteConnection) obj);
                case 18:
                    return readBufferedEvents((SQLiteConnection) obj);
                case 19:
                    return dispatcherOf((CoroutineContext.Element) obj);
                case 20:
                    return capitalize((String) obj);
                case 21:
                    return coordinatorFor((File) obj);
                case 22:
                    return clearSemantics((SemanticsPropertyReceiver) obj);
                case 23:
                    return placeNothing((Placeable.PlacementScope) obj);
                case 24:
                    return placeNothing((Placeable.PlacementScope) obj);
                case 25:
                    return ignoreSemantics((SemanticsPropertyReceiver) obj);
                case 26:
                    return ignoreSemantics((SemanticsPropertyReceiver) obj);
                case 27:
                    return ignoreSemantics((SemanticsPropertyReceiver) obj);
                case 28:
                    return describePlay((SemanticsPropertyReceiver) obj);
                // The default branch covers 29 and every other unlisted value, negative numbers
                // included.
                default:
                    return describeSubscribe((SemanticsPropertyReceiver) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only lets the compiler accept that the catch
            // block ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as is.
     * This lets an IOException from coordinatorFor escape invoke, which declares no checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Pulls an executor-backed dispatcher out of a coroutine context element; any other element
     * yields null rather than an exception.
     */
    private ExecutorCoroutineDispatcher dispatcherOf(CoroutineContext.Element element) {
        if (element instanceof ExecutorCoroutineDispatcher) {
            return (ExecutorCoroutineDispatcher) element;
        }
        return null;
    }

    /**
     * Variants 9 and 11 call the same factory and differ only in the source they pass:
     * EDIT_PROFILE here, WELCOME in createWelcomeViewModel.
     */
    private Object createEditProfileViewModel(ProfileManagementViewModelFactory profileManagementViewModelFactory) {
        return profileManagementViewModelFactory.create(ProfileManagementAnalyticSender$Source.EDIT_PROFILE);
    }

    private ArrayList readEntitlementDetails(SQLiteConnection connection) {
        EntitlementDetailsDao_Impl.Companion companion = EntitlementDetailsDao_Impl.Companion;
        SQLiteStatement statement = connection.prepare("SELECT * FROM entitlement_details");
        try {
            // Each index comes from passing the statement and a column name to
            // SQLiteStatementUtil.a, and is then reused for every row.
            int rawValueIndex = SQLiteStatementUtil.a(statement, "entitlementRawValue");
            int expirationIndex = SQLiteStatementUtil.a(statement, "expirationDate");
            int trialStartIndex = SQLiteStatementUtil.a(statement, "freeTrialStartDate");
            int trialEndIndex = SQLiteStatementUtil.a(statement, "freeTrialEndDate");
            ArrayList arrayList = new ArrayList();
            // Each step() that returns true yields one row, so an empty table gives an empty list,
            // never null.
            while (statement.step()) {
                String rawValue = statement.D0(rawValueIndex);
                // The raw value is read without a null check. Each date column becomes null when
                // it is SQL NULL and is passed to Iso8601DateConverter.fromString as null.
                String expiration = statement.isNull(expirationIndex) ? null : statement.D0(expirationIndex);
                Iso8601DateConverter.INSTANCE.getClass();
                arrayList.add(new EntitlementDetails(rawValue, Iso8601DateConverter.fromString(expiration), Iso8601DateConverter.fromString(statement.isNull(trialStartIndex) ? null : statement.D0(trialStartIndex)), Iso8601DateConverter.fromString(statement.isNull(trialEndIndex) ? null : statement.D0(trialEndIndex))));
            }
            // The statement is closed on both the normal path and the failure path, and the
            // original Throwable is rethrown after closing.
            statement.close();
            return arrayList;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private Unit deleteEntitlementDetails(SQLiteConnection connection) {
        EntitlementDetailsDao_Impl.Companion companion = EntitlementDetailsDao_Impl.Companion;
        SQLiteStatement statement = connection.prepare("DELETE FROM entitlement_details");
        try {
            // A single step() runs the unfiltered delete, which removes every row of
            // entitlement_details; the statement is closed either way.
            statement.step();
            statement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private ArrayList readBufferedEvents(SQLiteConnection connection) {
        // Rows come back oldest first by the created column, so list order matches creation order;
        // ties keep whatever order SQLite returns.
        SQLiteStatement statement = connection.prepare("SELECT * FROM eventgate_events ORDER BY created ASC");
        try {
            int idIndex = SQLiteStatementUtil.a(statement, "id");
            int createdIndex = SQLiteStatementUtil.a(statement, "created");
            int eventIndex = SQLiteStatementUtil.a(statement, "event");
            int extrasIndex = SQLiteStatementUtil.a(statement, "generalExtras");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // id and created are read as longs, and event is read without a null check;
                // generalExtras is the one column that may map to null.
                arrayList.add(new EventGateBufferedEventRawRow(statement.getLong(idIndex), statement.getLong(createdIndex), statement.D0(eventIndex), statement.isNull(extrasIndex) ? null : statement.D0(extrasIndex)));
            }
            statement.close();
            return arrayList;
        } catch (Throwable th) {
            statement.close();
            throw th;
        }
    }

    private String capitalize(String str) {
        Locale locale = Locale.US;
        // Only the first char is passed to CharsKt.c with Locale.US, and substring(1) appends the
        // rest unchanged; for "abc", only 'a' goes through c. An empty string is returned as is,
        // which also keeps charAt(0) from throwing.
        if (str.length() > 0) {
            return CharsKt.c(str.charAt(0), locale) + str.substring(1);
        }
        return str;
    }

    private Unit describePlay(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Attaches the fixed English text through SemanticsPropertiesKt.h. Variant 28 uses this
        // text, and the default variant uses the subscribe text instead.
        SemanticsPropertiesKt.h(semanticsPropertyReceiver, "Double tap to play");
        return Unit.INSTANCE;
    }

    private Unit ignorePage(ET2Page page) {
        return Unit.INSTANCE;
    }

    private SingleProcessCoordinator coordinatorFor(File file) throws IOException {
        LinkedHashSet linkedHashSet = FileStorage.d;
        // getCanonicalFile resolves relative parts and symbolic links, so two File objects for the
        // same file give the same path string. It can throw IOException, which sneakyThrow passes
        // on.
        String absolutePath = file.getCanonicalFile().getAbsolutePath();
        return new SingleProcessCoordinator(absolutePath);
    }

    private Unit ignoreSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        return Unit.INSTANCE;
    }

    private Unit describeSubscribe(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsPropertiesKt.h(semanticsPropertyReceiver, "Double tap to subscribe");
        return Unit.INSTANCE;
    }

    private Unit placeNothing(Placeable.PlacementScope placementScope) {
        return Unit.INSTANCE;
    }

    private Unit clearSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Passes 0 to SemanticsPropertiesKt.l on the receiver and sets nothing else.
        SemanticsPropertiesKt.l(semanticsPropertyReceiver, 0);
        return Unit.INSTANCE;
    }

    private GridItemSpan fullLineSpan(LazyGridItemSpanScope lazyGridItemSpanScope) {
        // The span value comes from LazyGridSpanKt.a applied to the scope's a(). No per-item index
        // is used, so every item gets the same span.
        return new GridItemSpan(LazyGridSpanKt.a(lazyGridItemSpanScope.a()));
    }

    private Object createWelcomeViewModel(ProfileManagementViewModelFactory profileManagementViewModelFactory) {
        return profileManagementViewModelFactory.create(ProfileManagementAnalyticSender$Source.WELCOME);
    }

    /**
     * Variant 15 returns its Integer unchanged, null included, since a null passes the cast.
     */
    private Integer sameInteger(Integer num) {
        return num;
    }

    private Unit applyPlatformSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsProperties_androidKt.a(semanticsPropertyReceiver);
        return Unit.INSTANCE;
    }

    private Modifier fillModifier(Modifier modifier) {
        // Always passes 1.0f as the fraction, so variant 14 has no size parameter of its own.
        return SizeKt.d(modifier, 1.0f);
    }
}
