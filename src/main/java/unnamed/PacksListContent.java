/*
 * Fills a lazy list for the packs screen from a successful UI state. It adds, in order, an
 * optional banner, a title for the user's own packs, and either an empty placeholder with a
 * restore-purchases action or the user's packs. After that it adds a shared header and, for each
 * section, a title and a grid of pack rows. That block is added only when at least one section has
 * packs. A trailing spacer is added whenever the banner was shown.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.games.features.packs.model.RestorePurchasesResult;
import com.peltador.games.features.packs.screens.allpacks.ComposableSingletons$PacksScreenKt;
import com.peltador.games.features.packs.screens.allpacks.PacksSection;
import com.peltador.games.features.packs.screens.allpacks.PacksUiState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invocation rebuilds the whole list from the fields captured at construction.
 */
public final class PacksListContent implements Function1 {
    public final boolean showBanner;
    public final String bannerKey;
    public final PacksUiState.Success state;
    public final int columns;
    public final long packSize;
    public final Function1 onPackClick;
    public final Function0 onTitleClick;
    public final Function0 onRestorePurchases;

    public PacksListContent(boolean showBanner, String bannerKey, PacksUiState.Success state, int columns, long packSize,
            Function1 onPackClick, Function0 onTitleClick, Function0 onRestorePurchases) {
        this.showBanner = showBanner;
        this.bannerKey = bannerKey;
        this.state = state;
        this.columns = columns;
        this.packSize = packSize;
        this.onPackClick = onPackClick;
        this.onTitleClick = onTitleClick;
        this.onRestorePurchases = onRestorePurchases;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        boolean showBanner = this.showBanner;
        if (showBanner) {
            String bannerKey = this.bannerKey;
            BannerContent bannerContent = new BannerContent(bannerKey, 14);
            LazyListScope.a(scope, bannerKey, new ComposableLambdaImpl(bannerContent, true, 881470881), 2);
        }
        PacksUiState.Success state = this.state;
        ArrayList userPacks = state.userPacks;
        Iterable sections = state.sections;
        int columns = this.columns;
        // Spacing tightens when the user's packs outnumber the columns, so 5 packs in 3 columns
        // give 8 while 3 packs in 3 columns give 12.
        float spacing = userPacks.size() > columns ? 8.0F : 12.0F;
        // Only a Loading restore result counts as in progress, and this flag reaches only the
        // empty placeholder.
        boolean restoring = state.restorePurchasesResult instanceof RestorePurchasesResult.Loading;
        PacksTitleContent titleContent = new PacksTitleContent(userPacks, 12, this.onTitleClick);
        LazyListScope.a(scope, "your_packs_title", new ComposableLambdaImpl(titleContent, true, -398161947), 2);
        long packSize = this.packSize;
        Function1 onPackClick = this.onPackClick;
        if (userPacks.isEmpty()) {
            EmptyPacksContent emptyContent = new EmptyPacksContent(restoring, this.onRestorePurchases);
            LazyListScope.a(scope, "top_section_empty_packs", new ComposableLambdaImpl(emptyContent, true, 1479494592), 2);
        } else {
            PacksListItemContent2 userPacksContent = new PacksListItemContent2(userPacks, spacing, packSize, onPackClick);
            LazyListScope.a(scope, "user_packs", new ComposableLambdaImpl(userPacksContent, true, -1685173111), 2);
        }
        // Look for the first section that has any packs
        Iterator iterator = sections.iterator();
        // The scan ends with null when there are no sections or every section is empty, and then
        // neither the header nor any section is added.
        Object nonEmptySection;
        do {
            if (!iterator.hasNext()) {
                nonEmptySection = null;
                break;
            }
            nonEmptySection = iterator.next();
        } while (((PacksSection) nonEmptySection).getPacks().isEmpty());
        if (nonEmptySection != null) {
            SectionsHeaderContent headerContent = new SectionsHeaderContent(4);
            // The header is added without a key, unlike every other item here.
            LazyListScope.a(scope, null, new ComposableLambdaImpl(headerContent, true, -185417288), 3);
            int index = 0;
            // The loop covers every section, empty ones included, so an empty section still gets a
            // title but zero rows.
            for (Object item : sections) {
                int nextIndex = index + 1;
                // The index goes negative only after int overflow, which is then reported instead
                // of producing bad keys.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PacksSection section = (PacksSection) item;
                // Keys are built from labels, so section labels must be distinct because a lazy
                // list rejects duplicate keys.
                String sectionKey = "section ".concat(section.getLabel());
                SectionTitleContent sectionTitle = new SectionTitleContent(section, index);
                LazyListScope.a(scope, sectionKey, new ComposableLambdaImpl(sectionTitle, true, 65211532), 2);
                // Rows are the pack count divided by columns, rounded up, so 7 packs in 3 columns
                // give 2.33 and then 3 rows, and columns must be positive.
                int rows = (int) (float) Math.ceil((float) section.getPacks().size() / columns);
                // Row keys derive from the section key, tying each section's rows to its title's
                // identity.
                SectionRowKey rowKey = new SectionRowKey(sectionKey, 23);
                PacksListItemContent rowContent = new PacksListItemContent(columns, section, packSize, onPackClick, 0);
                LazyListScope.c(scope, rows, rowKey, new ComposableLambdaImpl(rowContent, true, 108160291), 4);
                index = nextIndex;
            }
        }
        if (showBanner) {
            // The spacer is added only when the banner was added at the top.
            LazyListScope.a(scope, "spacer", ComposableSingletons$PacksScreenKt.spacerContent, 2);
        }
        return Unit.INSTANCE;
    }
}
