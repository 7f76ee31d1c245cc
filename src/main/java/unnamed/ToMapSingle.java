/*
 * Collects every item of a source Observable into one Map, keyed and valued by the two mapper
 * functions, and emits that map downstream. Each subscription asks mapFactory for a new map; by
 * default that is this object's call, which returns a fresh HashMap. It then subscribes a
 * ToMapSubscriber that requests all items at once.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import rx.exceptions.Exceptions;
import rx.SingleSubscriber;
import rx.Observable;
import rx.Subscriber;

public final class ToMapSingle<T, K, V> implements Observable.OnSubscribe<Map<K, V>>, ResultCallable<Map<K, V>> {

    public final Observable<T> source;

    public final Func1<? super T, ? extends K> keyMapper;

    public final Func1<? super T, ? extends V> valueMapper;

    public final ResultCallable<? extends Map<K, V>> mapFactory;

    public ToMapSingle(Observable<T> source, Func1<? super T, ? extends K> keyMapper,
                       Func1<? super T, ? extends V> valueMapper) {
        this(source, keyMapper, valueMapper, null);
    }

    @Override
    public Map<K, V> call() {
        return new HashMap<K, V>();
    }

    public ToMapSingle(Observable<T> source, Func1<? super T, ? extends K> keyMapper,
                       Func1<? super T, ? extends V> valueMapper, ResultCallable<? extends Map<K, V>> mapFactory) {
        this.source = source;
        this.keyMapper = keyMapper;
        this.valueMapper = valueMapper;
        // Using this as the factory gives each subscription its own new HashMap rather than one
        // shared map.
        if (mapFactory == null) {
            this.mapFactory = this;
        } else {
            this.mapFactory = mapFactory;
        }
    }

    @Override
    public void call(Subscriber<? super Map<K, V>> t) {
        Map<K, V> map;
        try {
            map = mapFactory.call();
        } catch (Throwable e) {
            Exceptions.throwOrReport(e, t);
            return;
        }

        new ToMapSubscriber<T, K, V>(t, map, keyMapper, valueMapper).subscribeTo(source);
    }

    public static final class ToMapSubscriber<T, K, V> extends SingleSubscriber<T, Map<K, V>> {

        public final Func1<? super T, ? extends K> keyMapper;

        public final Func1<? super T, ? extends V> valueMapper;

        public ToMapSubscriber(Subscriber<? super Map<K, V>> actual, Map<K, V> initialValue,
                               Func1<? super T, ? extends K> keyMapper, Func1<? super T, ? extends V> valueMapper) {
            super(actual);
            this.result = initialValue;
            this.hasValue = true;
            this.keyMapper = keyMapper;
            this.valueMapper = valueMapper;
        }

        @Override
        public void onStart() {
            // The whole source is requested, since items only go into the map and are not passed
            // on one by one.
            request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            K key;
            V value;

            try {
                key = keyMapper.call(t);
                value = valueMapper.call(t);
                // put replaces the value on a duplicate key: with key = first letter, items "a",
                // "ab", "b" end as {a="ab", b="b"}.
                result.put(key, value);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other error stops the source and is passed on as
                // the failure.
                Exceptions.throwIfFatal(ex);
                unsubscribe();
                onError(ex);
                return;
            }
        }
    }
}
