package unnamed;

import android.os.FileObserver;
import android.text.TextUtils;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Emits each file of the watched directory that the given FileObserver events report (the grids
 * use CLOSE_WRITE | DELETE). Watching stops when the subscriber unsubscribes.
 */
public final class FileResolver implements Observable.OnSubscribe<File> {

    private final String watchedPath;
    private final int mask;

    public FileResolver(String watchedPath, int mask) {
        this.watchedPath = watchedPath;
        this.mask = mask;
    }

    @Override
    public void call(final Subscriber<? super File> subscriber) {
        final FileObserver observer = new FileObserver(watchedPath, mask) {
            @Override
            public void onEvent(int event, String path) {
                if (!subscriber.isUnsubscribed() && !TextUtils.isEmpty(path)) {
                    subscriber.onNext(new File(watchedPath, path));
                }
            }
        };
        observer.startWatching();
        // Keeps the observer referenced while subscribed, so it is not collected.
        subscriber.add(Subscriptions.create(observer::stopWatching));
    }
}
