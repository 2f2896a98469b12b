/*
 * Renders one keyboard key whose label comes from the display_text XML attribute, and turns taps
 * on its key_button into a stream of that label. The constructor injects crosswordManager, reads
 * the attributes, then inflates the layout and hands a debounced Observable to the manager. Each
 * subscription to that Observable creates the click listener, which detach clears and attach puts
 * back.
 */
package com.peltador.crossword.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltador.crossword.R;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.models.CrosswordManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Custom view for each key on the keyboard.
 */
public class KeyView extends RelativeLayout {

  /**
   * Set by the activity component's inject call in the constructor, and needed before setupLayout
   * runs.
   */
  @Inject
  CrosswordManager crosswordManager;

  private View mView;
  private String mDisplayText;
  private Observable<String> stringObservable;
  /**
   * Null until the Observable is first subscribed; each subscription replaces it with a listener
   * bound to that subscriber.
   */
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
    // Injection on the previous line must come first, because setupLayout hands the Observable to
    // crosswordManager.
    getContextValues(context, attrs);
    setupLayout(context);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Before any subscription there is no listener to restore, so the button stays without one.
    if (mClickListener != null) {
      mView.findViewById(R.id.key_button).setOnClickListener(mClickListener);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // The key button's listener, which holds the subscriber, is cleared while the key is out of
    // the window; onAttachedToWindow puts it back.
    mView.findViewById(R.id.key_button).setOnClickListener(null);
    super.onDetachedFromWindow();
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    TextView keyText = (TextView) findViewById(R.id.key_text);
    // mDisplayText was read in the constructor, so this shows the XML attribute value.
    keyText.setText(mDisplayText);
  }

  private void setupLayout(Context context) {
    mView = inflate(context, R.layout.key_view, this);
    final View keyButton = mView.findViewById(R.id.key_button);
    // debounce emits a tap only after 100 ms with no further tap; taps at 0 ms and 60 ms give one
    // value at about 160 ms.
    stringObservable = Observable.create(
        new Observable.OnSubscribe<String>() {
          @Override
          public void call(final Subscriber<? super String> subscriber) {
            // Runs for every subscription, so a later subscriber's listener replaces an earlier
            // one on the button and in mClickListener.
            mClickListener = new OnClickListener() {
              @Override
              public void onClick(View v) {
                // Emits the label current at tap time, not at subscription time.
                subscriber.onNext(mDisplayText);
              }
            };
            keyButton.setOnClickListener(mClickListener);
          }
        })
        .debounce(100, TimeUnit.MILLISECONDS);
    crosswordManager.addKeyboardObservable(stringObservable);
  }

  private void getContextValues(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.KeyView,
        0, 0
    );
    // finally recycles the TypedArray even if getString throws; getString yields null when
    // display_text is not set.
    try {
      mDisplayText = a.getString(R.styleable.KeyView_display_text);
    } finally {
      a.recycle();
    }
  }
}
