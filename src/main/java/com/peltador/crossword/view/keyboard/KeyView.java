/*
 * A keyboard key that shows a label read from its XML attributes and reports each click as that
 * label through an Rx observable registered with the crossword manager. The constructor injects
 * through the hosting GameActivity, so the context must be that activity; it then reads the label
 * and finally inflates the layout and registers the observable. The click listener is created only
 * when something subscribes, and it is kept so onAttachedToWindow can re-attach it after a detach.
 */
package com.peltador.crossword.view.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltador.crossword.R;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.models.CrosswordManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class KeyView extends FrameLayout {

    private String mDisplayText;

    @Inject CrosswordManager crosswordManager;

    private View mView;

    private OnClickListener mClickListener;

    public KeyView(Context context) {
        this(context, null);
    }

    public KeyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((GameActivity) context).getActivityComponent().inject(this);
        getContextValues(context, attrs);
        setupLayout(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mClickListener != null) {
            setOnClickListener(mClickListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the click listener on mView, which inflate returns as this view; it is
        // restored in onAttachedToWindow.
        mView.setOnClickListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Copies the label into the inflated text view once XML inflation of this key finishes.
        TextView t = ((TextView)findViewById(R.id.id_key_view));
        t.setText(mDisplayText);
    }

    private void setupLayout(Context context) {
        mView = inflate(context, 2130968659, this);

        // Subscribing installs the listener, and each click emits the label; debounce keeps only
        // the last of clicks less than 100 ms apart and emits it 100 ms after that final click.
        Observable<String> keyboardObservable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                mClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        subscriber.onNext(mDisplayText);
                    }
                };
                setOnClickListener(mClickListener);
            }
        }).debounce(100, TimeUnit.MILLISECONDS);

        crosswordManager.addKeyboardObservable(keyboardObservable);
    }

    private void getContextValues(Context context, AttributeSet attrs) {
        TypedArray a =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.KeyView, 0, 0);

        try {
            // Index 0 is the first attribute in the KeyView styleable; the result is null when the
            // attribute is not set.
            mDisplayText = a.getString(0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading it throws.
            a.recycle();
        }
    }

    public String getDisplayText() {
        return mDisplayText;
    }
}
