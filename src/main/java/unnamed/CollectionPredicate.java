/*
 * Wraps a collection as a one-argument function whose behaviour is picked by the variant and whose
 * result is always a boxed Boolean. Variants 0 and 1 report whether the collection contains the
 * argument. Any other variant treats the argument as a List, keeps in it only the elements also in
 * the collection, and reports whether that list changed.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
	public final int variant;
	public final Collection collection;

	public CollectionPredicate(int i, Collection collection) {
		this.variant = i;
		this.collection = collection;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		int variant = this.variant;
		Collection collection = this.collection;
		boolean contains;
		switch (variant) {
			case 0: {
				int listConstant = AbstractPersistentList.c;
				contains = collection.contains(obj);
				break;
			}
			case 1: {
				int builderConstant = PersistentVectorBuilder.v;
				contains = collection.contains(obj);
				break;
			}
			default:
				// Modifies the argument list in place: [a, b, c] with collection {a, c} becomes
				// [a, c] and yields true, while a list already inside the collection yields false.
				contains = ((List) obj).retainAll(collection);
				break;
		}
		return Boolean.valueOf(contains);
	}
}
