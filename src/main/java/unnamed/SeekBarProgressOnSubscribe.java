/*
 * Turns a SeekBar's progress into an Observable of Integer. Each subscription installs a change
 * listener, emits the current progress at once and then each change, optionally only those whose
 * fromUser flag equals expected. Unsubscribing removes the listener.
 */
package unnamed;

import android.widget.SeekBar;
import androidx.annotation.Nullable;
import rx.android.MainThreadSubscription;
import rx.Observable;
import rx.Subscriber;

public final class SeekBarProgressOnSubscribe
    implements Observable.OnSubscribe<Integer> {
    public final SeekBar seekBar;
    @Nullable
    public final Boolean expected;

    public SeekBarProgressOnSubscribe(final SeekBar seekBar, @Nullable Boolean fromUser) {
        this.seekBar = seekBar;
        expected = fromUser;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        // Must run on the main thread, since it sets the SeekBar's listener and reads its
        // progress.
        Preconditions4.checkMainThread();
        SeekBar.OnSeekBarChangeListener watcher = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!subscriber.isUnsubscribed()) {
                    Boolean expectedFromUser = expected;

                    // A null expected passes every change; with expected TRUE, a change made by
                    // setProgress in code arrives with fromUser false and is dropped.
                    if (expectedFromUser == null || expectedFromUser.booleanValue() == fromUser) {
                        subscriber.onNext(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        // A SeekBar holds one change listener, so this replaces any earlier one, including one set
        // by another subscription.
        seekBar.setOnSeekBarChangeListener(watcher);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                seekBar.setOnSeekBarChangeListener(null);
            }
        });
        // Sent after the listener is installed, so each subscriber receives the starting value
        // first.
        subscriber.onNext(seekBar.getProgress());
    }
}
