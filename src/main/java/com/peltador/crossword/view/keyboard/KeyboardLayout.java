/*
 * A keyboard container that inflates its keys, registers a delete-key observable with the
 * crossword manager and sends every touch through KeyPreviewDelegate. Touches are hit-tested
 * against the direct children, so sliding a finger across keys moves the preview and lifting it
 * clicks the key under the finger. Injection through the GameActivity component must come before
 * the observable is registered, because registration uses crosswordManager.
 */
package com.peltador.crossword.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.peltador.crossword.R;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.models.CrosswordManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class KeyboardLayout extends PercentRelativeLayout {

    @Inject KeyPreviewDelegate keyPreviewDelegate;
    @Inject CrosswordManager crosswordManager;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, 2130968660, this);
        ((GameActivity) context).getActivityComponent().inject(this);
        final View deleteKey = findViewById(R.id.delete_key);
        final Observable<String> keyboardObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                deleteKey.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete key emits an empty string, while letter keys emit their label
                        // into the same manager.
                        subscriber.onNext("");
                    }
                });
            }
        });
        crosswordManager.addKeyboardObservable(keyboardObservable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        final View containingView = getContainingView(ev);
        boolean didPerformClick = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Haptic feedback fires only when the touch-down lands on a child.
                if (containingView != null) performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                didPerformClick = keyPreviewDelegate.didTouchDown(containingView);
                break;
            case MotionEvent.ACTION_MOVE:
                didPerformClick = keyPreviewDelegate.didMove(containingView);
                break;
            case MotionEvent.ACTION_UP:
                didPerformClick = keyPreviewDelegate.didTouchUp(containingView);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Hides the preview and forgets the key, so no popup stays after a cancel.
                keyPreviewDelegate.didMove(null);
                break;
        }
        // Consumed events skip normal dispatch; cancel and other actions still reach children.
        return didPerformClick || super.dispatchTouchEvent(ev);
    }

    /**
     * Children are checked in index order and the first hit rectangle that holds the point wins;
     * hit rects use this layout's coordinates, as the event's x and y do. Returns null for points
     * outside every child, such as padding or gaps between keys.
     */
    private View getContainingView(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        View touchedView;
        Rect frame = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            touchedView = getChildAt(i);
            touchedView.getHitRect(frame);
            if (frame.contains((int) x, (int) y)) {
                return touchedView;
            }
        }
        return null;
    }
}
