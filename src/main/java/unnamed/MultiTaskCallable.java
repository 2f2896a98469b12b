/*
 * Runs one of three deferred jobs chosen by kind, with value as the integer input and target as
 * the object acted on. Kind 0 calls DeleteRepositoryImpl.deleteGameDataForPuzzle, kind 1 issues a
 * job scheduler id bounded by value, and any other kind builds a Lottie composition for resource
 * id value. The constructor takes value first, then kind.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.utils.IdGenerator;
import androidx.work.impl.utils.IdGeneratorKt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.peltador.games.data.library.repositories.delete.DeleteRepositoryImpl;

import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {

    public final int kind;
    public final Object target;
    public final int value;

    public MultiTaskCallable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return DeleteRepositoryImpl.deleteGameDataForPuzzle((DeleteRepositoryImpl) this.target, this.value);
            case 1:
                IdGenerator idGenerator = (IdGenerator) this.target;
                WorkDatabase workDatabase = idGenerator.a;
                int id = IdGeneratorKt.a(workDatabase, "next_job_scheduler_id");
                int i = this.value;
                // Accepts ids in 0..value inclusive. With value 100, a stored 42 is returned,
                // while 101 or a negative id falls through.
                if (id >= 0 && id <= i) {
                    return id;
                }
                // Out of range: restart the sequence and hand out 0
                PreferenceDao_Impl preferenceDao_Impl = (PreferenceDao_Impl) workDatabase.preferenceDao();
                // Writes 1 under the same key that was read; this call itself returns 0.
                preferenceDao_Impl.insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(1L)));
                return 0;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                boolean cached = lottieAnimationView.I;
                int i2 = this.value;
                if (cached) {
                    Context context = lottieAnimationView.getContext();
                    return LottieCompositionFactory.f(i2, context, LottieCompositionFactory.j(context, i2));
                }
                return LottieCompositionFactory.f(i2, lottieAnimationView.getContext(), null);
        }
    }
}
