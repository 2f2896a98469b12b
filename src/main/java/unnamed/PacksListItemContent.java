/*
 * Item-content lambda that renders one row of packs per index, taking up to itemsPerRow
 * consecutive items that start at index * itemsPerRow. Kind 0 reads the items from a
 * PacksSection's getPacks(), and any other kind treats the stored items as a List. The two
 * branches differ only in that source and in the last argument passed to PackListRow.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.packs.components.PackListRowKt;
import com.peltador.games.features.packs.screens.allpacks.PacksSection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PacksListItemContent implements Function4 {

	/**
	 * 0 means items must be a PacksSection; any other value means items must be a List, or the
	 * cast throws.
	 */
	public final int kind;
	public final int itemsPerRow;
	public final Object items;
	public final long rowColor;
	public final Function1 onClick;

	public PacksListItemContent(int itemsPerRow, Object items, long rowColor, Function1 onClick, int kind) {
		this.kind = kind;
		this.itemsPerRow = itemsPerRow;
		this.items = items;
		this.rowColor = rowColor;
		this.onClick = onClick;
	}

	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
		int kind = this.kind;
		Object items = this.items;
		int itemsPerRow = this.itemsPerRow;

		switch (kind) {
			case 0: {
				PacksSection section = (PacksSection) items;
				int index = ((Integer) indexArg).intValue();
				GapComposer composer = (GapComposer) composerArg;
				int flags = ((Integer) flagsArg).intValue();

				// When both 0x30 bits are clear, composer.e(index) decides which one is set: 32 if
				// it returns true, else 16.
				if ((flags & 0x30) == 0) {
					flags |= composer.e(index) ? 32 : 16;
				}

				// The row is built only when composer.S returns true; otherwise composer.V is
				// called instead.
				if (composer.S(flags & 1, (flags & 0x91) != 144)) {
					int packs = section.getPacks().size();
					int start = index * itemsPerRow;
					// The last row can be short: with 10 packs and itemsPerRow 3, index 3 gives
					// start 9 and count min(3, 1) = 1.
					int count = Math.min(itemsPerRow, packs - start);
					List rowItems = CollectionsKt.s0(CollectionsKt.w(section.getPacks(), start), count);
					// The first row gets 12 at the top and later rows get 16; the other values
					// passed are 16, 16 and 0.
					float topPadding = 12.0F;
					if (index != 0) {
						topPadding = 16.0F;
					}

					Modifier padding = PaddingKt.k(Modifier.Companion.b, 16.0F, topPadding, 16.0F, 0.0F, 8);
					PackListRowKt.PackListRow(rowItems, padding, this.rowColor, this.onClick, composer, 0);
				} else {
					composer.V();
				}

				return Unit.INSTANCE;
			}
			default: {
				List list = (List) items;
				int index = ((Integer) indexArg).intValue();
				GapComposer composer = (GapComposer) composerArg;
				int flags = ((Integer) flagsArg).intValue();

				if ((flags & 0x30) == 0) {
					flags |= composer.e(index) ? 32 : 16;
				}

				if (composer.S(flags & 1, (flags & 0x91) != 144)) {
					int size = list.size();
					int start = index * itemsPerRow;
					int count = Math.min(itemsPerRow, size - start);
					List rowItems = CollectionsKt.s0(CollectionsKt.w(list, start), count);
					float topPadding = 12.0F;
					if (index != 0) {
						topPadding = 16.0F;
					}

					Modifier padding = PaddingKt.k(Modifier.Companion.b, 16.0F, topPadding, 16.0F, 0.0F, 8);
					// Passes 3456 here, where the PacksSection branch passes 0.
					PackListRowKt.PackListRow(rowItems, padding, this.rowColor, this.onClick, composer, 3456);
				} else {
					composer.V();
				}

				return Unit.INSTANCE;
			}
		}
	}
}
