/*
 * Wraps one of two deferred actions as a Function0. Variant 0 asks a comments repository's remote
 * source to fetch comments and records the request. Variant 1 builds a new SheetState. The
 * constructors store their arguments in shared Object slots, and invoke casts them back according
 * to the variant the constructor fixed.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import com.peltador.android.comments.data.repository.CommentsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommentsFetchOrSheetState implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object firstValue;
    public final boolean flag;
    public final Object secondValue;
    public final Object thirdValue;

    public CommentsFetchOrSheetState(CommentsRepository commentsRepository, String firstText, String secondText, Integer count, boolean flag) {
        this.variant = 0;
        this.receiver = commentsRepository;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.thirdValue = count;
        this.flag = flag;
    }

    public CommentsFetchOrSheetState(boolean flag, Function0 firstFunction, Function0 secondFunction, SheetValue sheetValue, Function1 function1) {
        this.variant = 1;
        this.flag = flag;
        this.receiver = firstFunction;
        this.firstValue = secondFunction;
        this.secondValue = sheetValue;
        this.thirdValue = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are read into locals once, before the switch, and both branches share them.
        int variant = this.variant;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;
        Object firstValue = this.firstValue;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                CommentsRepository commentsRepository = (CommentsRepository) receiver;
                String firstText = (String) firstValue;
                String secondText = (String) secondValue;
                Integer count = (Integer) thirdValue;
                boolean flag = this.flag;
                // The fetch result is assigned to currentRequest and the same object is returned,
                // so the caller and the repository hold the same request. Each invoke calls
                // fetchComments again and overwrites the stored reference.
                return commentsRepository.currentRequest = commentsRepository.remoteSource.fetchComments(firstText, secondText, count, flag);
            default:
                TweenSpec<Float> tweenSpec = SheetDefaultsKt.a;
                return new SheetState(this.flag, (Function0) receiver, (Function0) firstValue, (SheetValue) secondValue, (Function1) thirdValue);
        }
    }
}
