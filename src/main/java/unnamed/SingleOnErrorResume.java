package unnamed;

import rx.exceptions.Exceptions;
import rx.Subscriber;

/**
 * Emits the result of the source, or subscribes the child to a fallback source
 * supplied by a function when the source fails.
 */
public final class SingleOnErrorResume<T> implements Transformers.SingleOperator<T> {

    public final Transformers<? extends T> source;
    public final Func1<Throwable, ? extends Transformers<? extends T>> resumeFunction;

    public SingleOnErrorResume(final Transformers<? extends T> originalSingle, final Func1<Throwable, ? extends Transformers<? extends T>> resumeFunctionInCaseOfError) {
        if (originalSingle == null) {
            throw new NullPointerException("originalSingle must not be null");
        }
        if (resumeFunctionInCaseOfError == null) {
            throw new NullPointerException("resumeFunctionInCaseOfError must not be null");
        }
        this.source = originalSingle;
        this.resumeFunction = resumeFunctionInCaseOfError;
    }

    /**
     * Creates the operator with a function that supplies the fallback source for an error.
     *
     * @param <T> the value type
     * @param originalSingle
     *            the original source
     * @param resumeFunctionInCaseOfError
     *            a function that returns the source to subscribe to when the original fails
     * @return the operator
     */
    public static <T> SingleOnErrorResume<T> create(final Transformers<? extends T> originalSingle,
                                                    final Func1<Throwable, ? extends Transformers<? extends T>> resumeFunctionInCaseOfError) {
        return new SingleOnErrorResume<T>(originalSingle, resumeFunctionInCaseOfError);
    }

    /**
     * Creates the operator that falls back to a fixed source when the original fails.
     *
     * @param <T>
     *            the value type
     * @param source
     *            the original source
     * @param resumeSingleInCaseOfError
     *            the source that takes over when the original fails
     * @return the operator
     */
    public static <T> SingleOnErrorResume<T> resumeWith(final Transformers<? extends T> source, final Transformers<? extends T> resumeSingleInCaseOfError) {
        if (resumeSingleInCaseOfError == null) {
            throw new NullPointerException("resumeSingleInCaseOfError must not be null");
        }

        Func1<Throwable, Transformers<? extends T>> resumeFunctionInCaseOfError = new Func1<Throwable, Transformers<? extends T>>() {
            @Override
            public Transformers<? extends T> call(Throwable t1) {
                return resumeSingleInCaseOfError;
            }
        };
        return SingleOnErrorResume.create(source, resumeFunctionInCaseOfError);
    }

    @Override
    public void call(final Subscriber<? super T> child) {
        Subscriber<T> parent = new Subscriber<T>() {

            @Override
            public void onSuccess(T value) {
                child.onSuccess(value);
            }

            @Override
            public void onError(Throwable t) {
                try {
                    Transformers<? extends T> resume = resumeFunction.call(t);
                    resume.unsafeSubscribe(child);
                } catch (Throwable t2) {
                    Exceptions.throwOrReport(t2, child);
                }
            }
        };
        child.add(parent);
        source.unsafeSubscribe(parent);
    }
}
