/*
 * Supplies the Bundle a SavedStateRegistry stores for one owner, picked by mode: mode 0 defers to
 * ComponentActivity.g, mode 1 to FragmentManager.b0, and any other mode builds the bundle from a
 * SavedStateHandleImpl. In that last case the handle's flow values and nested providers are first
 * written into its map a, and only then is a converted into the returned bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateBundleProvider implements SavedStateRegistry.SavedStateProvider {
    public final int mode;
    public final Object owner;

    public SavedStateBundleProvider(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.mode) {
            case 0:
                return ComponentActivity.g((ComponentActivity) this.owner);
            case 1:
                return ((FragmentManager) this.owner).b0();
            default:
                SavedStateHandleImpl savedStateHandleImpl = (SavedStateHandleImpl) this.owner;
                // Each flow in d contributes its current value under its key through a(value,
                // key).
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.o(savedStateHandleImpl.d).entrySet()) {
                    String str = (String) entry.getKey();
                    savedStateHandleImpl.a(((MutableStateFlow) entry.getValue()).getValue(), str);
                }
                // Each nested provider in b is asked for its own Bundle, which is written the same
                // way, so that provider's state sits under its key.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapsKt.o(savedStateHandleImpl.b).entrySet()) {
                    String str2 = (String) entry2.getKey();
                    savedStateHandleImpl.a(((SavedStateRegistry.SavedStateProvider) entry2.getValue()).saveState(), str2);
                }
                LinkedHashMap linkedHashMap = savedStateHandleImpl.a;
                Pair[] pairArr;
                // An empty map gives a zero-length array and so an empty Bundle.
                if (linkedHashMap.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList.add(TuplesKt.to((String) entry3.getKey(), entry3.getValue()));
                    }
                    pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                }
                return BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
