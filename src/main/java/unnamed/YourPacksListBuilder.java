/*
 * Fills a LazyColumn with one item per pack, and each item's content receives the pack list, a
 * color and the click callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt$YourPacksList_4KZBtCc$lambda$1$0$$inlined$items$default$3;
import com.peltador.games.features.packs.screens.allpacks.PacksScreenKt$YourPacksList_4KZBtCc$lambda$1$0$$inlined$items$default$4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class YourPacksListBuilder implements Function1 {
    public final ArrayList packs;
    public final long color;
    public final Function1 onPackClick;

    public YourPacksListBuilder(ArrayList packs, long color, Function1 onPackClick) {
        this.packs = packs;
        this.color = color;
        this.onPackClick = onPackClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        // The count passed to j is packs.size() at this moment and the key argument is null; the
        // same list object is handed to both generated helpers.
        ArrayList arrayList = this.packs;
        ((LazyListIntervalContent) LazyColumn).j(arrayList.size(), null, new PacksScreenKt$YourPacksList_4KZBtCc$lambda$1$0$$inlined$items$default$3(arrayList), new ComposableLambdaImpl(new PacksScreenKt$YourPacksList_4KZBtCc$lambda$1$0$$inlined$items$default$4(arrayList, this.color, this.onPackClick), true, 802480018));
        // Returns Unit, because the builder only adds items to the scope and produces no value of
        // its own.
        return Unit.INSTANCE;
    }
}
