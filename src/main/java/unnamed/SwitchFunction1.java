/*
 * Implements many unrelated single-argument functions in one class, chosen by the kind passed to
 * the constructor. Most branches cast obj to the one type they expect, so an instance must only
 * receive values of that type. The branches cover error handling, accessibility semantics,
 * navigation options, label formatting, character tests, a JSON element descriptor and building a
 * LazyGridState from saved numbers. Kinds 0 to 28 have their own cases, and any other value
 * reaches the default.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;

import com.peltador.android.comments.ui.view.dropdowns.KebabMenuKt;
import com.peltador.android.growthui.common.models.GrowthUIPageScope;
import com.peltador.android.growthui.landingpage.components.v2.LandingPageHeaderV2Kt;
import com.peltador.android.tpl.color.TPLExtendedColor;
import com.peltador.games.data.library.networking.datasource.GraphQLDataSource;
import com.peltador.games.data.library.xwdgame.GameHelper;
import com.peltador.games.features.home.components.GamesHomeArchiveCardKt;
import com.peltador.games.features.home.components.LargeAndPastCardsRowKt;
import com.peltador.games.features.home.models.GameSectionButton;
import com.peltador.games.features.home.models.GamesHomeEvent;
import com.peltador.games.integrations.et2.compose.HeadlineCardEventData;
import com.peltador.games.integrations.hybrid.view.LoginEvent;
import com.peltador.games.integrations.hybrid.view.SubscriptionEvent;
import com.peltador.games.integrations.statsig.parameters.DynamicFam;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.ACAGE;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class SwitchFunction1 implements Function1 {
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch.
     */
    public final int kind;

    public SwitchFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Delegates the Throwable to GameHelper.onError and returns whatever that call
                // returns.
                return GameHelper.onError((Throwable) obj);
            case 1:
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) obj;
                int i = GamesHomeArchiveCardKt.defaultValue;
                return Unit.INSTANCE;
            case 2:
                DynamicFam it = (DynamicFam) obj;
                // Returns only the id field of the DynamicFam.
                return it.id;
            case 3:
                SemanticsPropertyReceiver clearAndSetSemantics2 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                navOptions.getClass();
                // Kinds 4 and 8 make the same change, setting field b of the builder to true.
                // getClass() throws NullPointerException first if the builder is null.
                navOptions.b = true;
                return Unit.INSTANCE;
            case 5:
                SemanticsPropertyReceiver clearAndSetSemantics3 = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 6:
                HeadlineCardEventData data = (HeadlineCardEventData) obj;
                // Formats the card event as index, a colon, a space, then the name; index 2 with
                // name Tiles gives "2: Tiles".
                return data.index + ": " + data.cardName;
            case 7:
                GrowthUIPageScope event = (GrowthUIPageScope) obj;
                // Records one event on the page scope with the fixed label strings shown; the
                // nulls and the trailing int are passed to GrowthUIPageScope.event as they are.
                GrowthUIPageScope.event(event, "wordlebot paywall", "lp as paywall", null, "paywall", null, null, 52);
                return Unit.INSTANCE;
            case 8:
                NavOptionsBuilder navOptions2 = (NavOptionsBuilder) obj;
                navOptions2.getClass();
                navOptions2.b = true;
                return Unit.INSTANCE;
            case 9:
                Object state = obj;
                // notifies every registered observer while holding the snapshot lock
                synchronized (SnapshotKt.c) {
                    // Observers are called by index in list order, and the size is read once, so
                    // the loop visits exactly the first size entries present when it starts.
                    List list = SnapshotKt.i;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((Function1) list.get(i2)).invoke(state);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                com.apollographql.apollo.api.Error error = (com.apollographql.apollo.api.Error) obj;
                // Kinds 10 and 11 pass an Apollo GraphQL error to two formatting helpers on
                // GraphQLDataSource, one for the detail text and one for the message.
                return GraphQLDataSource.formatErrorDetail$lambda$2(error);
            case 11:
                com.apollographql.apollo.api.Error error2 = (com.apollographql.apollo.api.Error) obj;
                return GraphQLDataSource.formatErrorMessage$lambda$1(error2);
            case 12:
                CompletableDeferred it3 = (CompletableDeferred) obj;
                // Kinds 12 and 13 wrap the given CompletableDeferred in a new event object of the
                // matching type.
                return new SubscriptionEvent(it3);
            case 13:
                CompletableDeferred it4 = (CompletableDeferred) obj;
                return new LoginEvent(it4);
            case 14:
                SemanticsPropertyReceiver clearAndSetSemantics4 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.l(clearAndSetSemantics4, 0);
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 to 20 are character predicates: 15 and 16 accept only '-', 17 accepts
                // 'T' in either case, and 18 and 19 accept only ':'.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 16:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 17:
                char c = ((Character) obj).charValue();
                return Boolean.valueOf(c == 'T' || c == 't');
            case 18:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 19:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 20:
                char c2 = ((Character) obj).charValue();
                // ':' is the character right after '9', so this accepts exactly the ASCII digits 0
                // through 9; '5' gives true and ':' gives false.
                return Boolean.valueOf('0' <= c2 && c2 < ':');
            case 21:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                buildSerialDescriptor.getClass();
                // Five elements are registered through a, in the order JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, JsonArray. Each is given a deferred descriptor, so its
                // descriptor is obtained only when first needed, and each shares the same empty
                // list.
                ValueSupplier valueSupplier = new ValueSupplier(9);
                JsonElementSerializersKt$defer$1 jsonElementSerializersKt$defer$1 = new JsonElementSerializersKt$defer$1(valueSupplier);
                EmptyList emptyList = EmptyList.INSTANCE;
                buildSerialDescriptor.a("JsonPrimitive", jsonElementSerializersKt$defer$1, emptyList);
                ValueSupplier valueSupplier2 = new ValueSupplier(10);
                buildSerialDescriptor.a("JsonNull", new JsonElementSerializersKt$defer$1(valueSupplier2), emptyList);
                ACAGE acage = new ACAGE();
                buildSerialDescriptor.a("JsonLiteral", new JsonElementSerializersKt$defer$1(acage), emptyList);
                ValueSupplier valueSupplier3 = new ValueSupplier(11);
                buildSerialDescriptor.a("JsonObject", new JsonElementSerializersKt$defer$1(valueSupplier3), emptyList);
                ValueSupplier valueSupplier4 = new ValueSupplier(12);
                buildSerialDescriptor.a("JsonArray", new JsonElementSerializersKt$defer$1(valueSupplier4), emptyList);
                return Unit.INSTANCE;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Builds the key, then ':', then the element's string form; the key goes through
                // StringOpsKt.a rather than being appended directly.
                StringOpsKt.a(sb, (String) key);
                sb.append(':');
                sb.append((JsonElement) value);
                return sb.toString();
            case 23:
                SemanticsPropertyReceiver clearAndSetSemantics5 = (SemanticsPropertyReceiver) obj;
                List list2 = KebabMenuKt.kebabMenuItems;
                // The label text goes to k, then p runs on the same receiver.
                SemanticsPropertiesKt.k(clearAndSetSemantics5, "Comment menu options");
                SemanticsPropertiesKt.p(clearAndSetSemantics5);
                return Unit.INSTANCE;
            case 24:
                SemanticsPropertyReceiver clearAndSetSemantics6 = (SemanticsPropertyReceiver) obj;
                List list3 = KebabMenuKt.kebabMenuItems;
                SemanticsPropertiesKt.l(clearAndSetSemantics6, 6);
                // CollectionInfo takes a row count and a column count, so the menu is described as
                // one column with one row per item; 4 menu items report 4 rows by 1 column.
                SemanticsPropertiesKt.f(clearAndSetSemantics6, new CollectionInfo(KebabMenuKt.kebabMenuItems.size(), 1));
                return Unit.INSTANCE;
            case 25:
                SemanticsPropertyReceiver clearAndSetSemantics7 = (SemanticsPropertyReceiver) obj;
                TPLExtendedColor tPLExtendedColor2 = LandingPageHeaderV2Kt.badgeColor;
                SemanticsPropertiesKt.c(clearAndSetSemantics7);
                return Unit.INSTANCE;
            case 26:
                GamesHomeEvent event2 = (GamesHomeEvent) obj;
                Set set = LargeAndPastCardsRowKt.cardIds;
                return Unit.INSTANCE;
            case 27:
                GameSectionButton it5 = (GameSectionButton) obj;
                Set set2 = LargeAndPastCardsRowKt.cardIds;
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                List<? extends Number> pair = (List) obj;
                // Expects a list of at least two numbers, read as the first visible item index and
                // its scroll offset. [12, 40] gives a grid state at item 12, offset 40, and a
                // shorter list throws IndexOutOfBoundsException.
                return new LazyGridState(pair.get(0).intValue(), pair.get(1).intValue());
        }
    }
}
