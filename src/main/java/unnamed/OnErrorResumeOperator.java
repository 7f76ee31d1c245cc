/*
 * RxJava operator that, when the source signals an error, unsubscribes from it and continues the
 * same downstream subscriber with a fallback Observable chosen by onErrorFactory from that error.
 * One ProducerArbiter stands between the downstream and whichever producer is current, so requests
 * made before the error carry over to the fallback. One CompositeSubscription ties both upstream
 * subscriptions to the downstream's lifetime. The static factories differ only in the function
 * they supply.
 */
package unnamed;

import rx.internal.producers.ProducerArbiter;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;

public final class OnErrorResumeOperator<T> implements Observable.Operator<T, T> {
    public final Func1<? super Throwable, ? extends Observable<? extends T>> onErrorFactory;

    /**
     * 当错误事件出现时切换到另一个可观察序列
     * @param resumeFunction 当Throwable出现时将返回 Observable sequence
     */
    public OnErrorResumeOperator(Func1<? super Throwable, ? extends Observable<? extends T>> resumeFunction) {
        this.onErrorFactory = resumeFunction;
    }

    /**
     * 仅在错误为Exception时切换到给定序列，其他错误继续传递
     */
    public static <T> OnErrorResumeOperator<T> onErrorResumeNext(final Observable<? extends T> resumeSequence) {
        return new OnErrorResumeOperator<T>(new Func1<Throwable, Observable<? extends T>>() {

            @Override
            public Observable<? extends T> call(Throwable t) {
                if (t instanceof Exception) {
                    return resumeSequence;
                } else {
                    return Observable.error(t);
                }
            }

        });
    }

    /**
     * 发生错误返回指定的序列
     *
     * @param resumeSequence 发生错误后切换到的序列
     */
    public static <T> OnErrorResumeOperator<T> onErrorResumeWith(final Observable<? extends T> resumeSequence) {
        return new OnErrorResumeOperator<T>(new Func1<Throwable, Observable<? extends T>>() {

            @Override
            public Observable<? extends T> call(Throwable t) {
                return resumeSequence;
            }

        });
    }

    /**
     * onErrorReturn替代
     */
    public static <T> OnErrorResumeOperator<T> onErrorReturn(final Func1<? super Throwable, ? extends T> resumeFunction) {
        return new OnErrorResumeOperator<T>(new Func1<Throwable, Observable<? extends T>>() {

            @Override
            public Observable<? extends T> call(Throwable t) {
                return Observable.just(resumeFunction.call(t));
            }

        });
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> s) {
        // 用于记录起始请求的数目
        final ProducerArbiter requestCounter = new ProducerArbiter();
        // 持有当前向上游订阅的Subscriber
        final CompositeSubscription compositeSubscription = new CompositeSubscription();

        Subscriber<T> subscriber = new Subscriber<T>() {
            // 初始时默认不发生异常
            boolean done = false;
            // 记录接受到的数据个数
            long produced = 0l;

            @Override
            public void onCompleted() {
                // 已经结束 直接不进行动作
                if (done) {
                    return;
                }
                // Setting done first means a later onCompleted or onError from a misbehaving
                // source is ignored rather than reaching s twice.
                done = true;
                s.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // After a terminal event s must not get another one, so a late error is rethrown
                // only if it is fatal and is otherwise handed to RxJavaHooks.onError.
                if (done) {
                   Exceptions.throwIfFatal(e);
                   RxJavaHooks.onError(e);
                    return;
                }
                done = true;
                try {
                    // Unsubscribing the upstream subscriber before subscribing to the fallback
                    // stops the failed source from feeding s alongside the new one.
                    unsubscribe();
                    // The fallback subscriber passes everything straight to s and needs no done
                    // flag of its own, because the guard above lets this block run only once. Its
                    // setProducer hands the fallback's producer to the shared arbiter.
                    Subscriber<T> resumeSubscriber = new Subscriber<T>() {

                        @Override
                        public void onCompleted() {
                            s.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            s.onError(e);
                        }

                        @Override
                        public void onNext(T t) {
                            s.onNext(t);
                        }

                        @Override
                        public void setProducer(Producer producer) {
                            requestCounter.setProducer(producer);
                        }
                    };
                    compositeSubscription.add(resumeSubscriber);
                    if (produced != 0) {//如果上游已经传递了数据 需要计入已产生的数量
                        // For example, after 3 delivered items the counter records produced(3)
                        // before the resume sequence attaches its producer.
                        requestCounter.produced(produced);
                    }
                    // If the factory throws, or returns null so that subscribe fails, the catch
                    // below reports the problem instead of losing it.
                    Observable<? extends T> resume = onErrorFactory.call(e);
                    //继续订阅当前异常事件处理过后产出的Observable
                    resume.subscribe(resumeSubscriber);
                } catch (Throwable resumeError) {
                   // throwOrReport rethrows fatal errors and sends any other error to s.onError.
                   Exceptions.throwOrReport(resumeError, s);
                }
            }

            @Override
            public void onNext(T t) {
                if (done) {
                    return;
                }
                // Counting delivered items lets the arbiter subtract them on error: if s requested
                // 10 and 3 arrived, the fallback's producer is asked for the remaining 7.
                produced++;
                s.onNext(t);
            }

            @Override
            public void setProducer(Producer producer) {
                requestCounter.setProducer(producer);
            }
        };
        // The composite is attached to s, so unsubscribing s reaches the original subscriber and,
        // once it is added, the fallback subscriber as well.
        compositeSubscription.add(subscriber);
        s.add(compositeSubscription);
        // Downstream requests go to the arbiter, which forwards them to the producer set most
        // recently: first the source's, later the fallback's.
        s.setProducer(requestCounter);
        return subscriber;
    }
}
