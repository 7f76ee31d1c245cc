/*
 * Wraps text together with the layout parameters it was measured with and exposes it as a
 * Spannable. create uses the platform PrecomputedText when the device runs API 29 or higher and
 * the Params carry platform params. Otherwise it records where each newline-delimited paragraph
 * ends, runs a StaticLayout build over the text, and wraps the text in a SpannableString. Spanned
 * and CharSequence calls then forward to the platform object or to the wrapped text, chosen by API
 * level, and metric-affecting spans are refused. createAsync runs the same create on an executor,
 * by default a lazily made single-thread pool shared by all callers.
 */
package unnamed;

import androidx.core.util.ObjectsCompat;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Trace;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.GuardedBy;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.annotation.DoNotInline;

public class PrecomputedSpannable implements Spannable {
    /**
     * Paragraph separator that create splits on in its manual path.
     */
    public static final char NEWLINE = '\n';
    @NonNull
    @GuardedBy("sLock")
    public static Executor sExecutor;
    public static final Object sLock = new Object();
    @NonNull
    public final Params mParams;
    @Nullable
    public final PrecomputedText mPrecomputed;
    @NonNull
    public final int[] mParagraphEnds;
    @NonNull
    public final Spannable mWrapped;

    @RequiresApi(28)
    public PrecomputedSpannable(@NonNull PrecomputedText precomputed, @NonNull Params params) {
        // On API 29+ mWrapped and mPrecomputed end up as the same object, so span changes made
        // through either are visible through both.
        this.mWrapped = Api28Impl.toSpannable(precomputed);
        this.mParams = params;
        this.mParagraphEnds = null;
        this.mPrecomputed = Build.VERSION.SDK_INT >= 29 ? precomputed : null;
    }

    public PrecomputedSpannable(@NonNull CharSequence text, @NonNull Params params, @NonNull int[] paraEnds) {
        this.mWrapped = new SpannableString(text);
        this.mParams = params;
        this.mParagraphEnds = paraEnds;
        this.mPrecomputed = null;
    }

    @SuppressLint({"WrongConstant"})
    public static PrecomputedSpannable create(@NonNull CharSequence text, @NonNull Params params) {
        // Both arguments are checked before tracing begins, so a failed check leaves no open trace
        // section.
        Preconditions.checkNotNull(text);
        Preconditions.checkNotNull(params);
        try {
            Trace.beginSection("PrecomputedText");
            if (Build.VERSION.SDK_INT >= 29) {
                PrecomputedText.Params platformParams = params.mPlatformParams;
                // If params carry no platform params, control falls through to the manual split
                // below.
                if (platformParams != null) {
                    return new PrecomputedSpannable(PrecomputedText.create(text, platformParams), params);
                }
            }
            ArrayList<Integer> paraEnds = new ArrayList<>();
            int length = text.length();
            int start = 0;
            // Each pass records the offset just past the next newline, or the text length when no
            // newline is left. A five-character text with a newline at index 2 gives ends 3 and 5.
            // A newline as the last character adds no empty paragraph, and empty text gives none
            // at all.
            while (start < length) {
                int end = TextUtils.indexOf(text, NEWLINE, start, length);
                start = end < 0 ? length : end + 1;
                paraEnds.add(Integer.valueOf(start));
            }
            int[] paraEndsArray = new int[paraEnds.size()];
            for (int i = 0; i < paraEnds.size(); i++) {
                paraEndsArray[i] = paraEnds.get(i).intValue();
            }
            // The layout is built at unbounded width with the same paint, break strategy,
            // hyphenation and direction, and then discarded; only the paragraph ends are kept.
            StaticLayout.Builder.obtain(text, 0, text.length(), params.getPaint(), Integer.MAX_VALUE).setBreakStrategy(params.getBreakStrategy()).setHyphenationFrequency(params.getHyphenationFrequency()).setTextDirection(params.getTextDirection()).build();
            return new PrecomputedSpannable(text, params, paraEndsArray);
        } finally {
            // Runs on every exit, including the early platform return and exceptions, so the trace
            // section is always closed.
            Trace.endSection();
        }
    }

    @CallerThread
    public static Future<PrecomputedSpannable> createAsync(@NonNull CharSequence text, @NonNull Params params, @Nullable Executor executor) {
        // The task itself is the returned future; its get yields create's result or an
        // ExecutionException wrapping whatever create threw.
        ComputeFuture task = new ComputeFuture(params, text);
        if (executor == null) {
            // The lock guards the lazy creation so concurrent callers share one executor instead
            // of each making a pool.
            synchronized (sLock) {
                if (sExecutor == null) {
                    sExecutor = Executors.newFixedThreadPool(1);
                }
                executor = sExecutor;
            }
        }
        executor.execute(task);
        return task;
    }

    /**
     * FutureTask whose work is a single create call on the stored text and params.
     */
    public static class ComputeFuture extends FutureTask<PrecomputedSpannable> {

        public static class ComputeCallable implements Callable<PrecomputedSpannable> {
            public Params mParams;
            public CharSequence mText;

            public ComputeCallable(@NonNull Params params, @NonNull CharSequence text) {
                this.mParams = params;
                this.mText = text;
            }

            @Override // java.util.concurrent.Callable
            public PrecomputedSpannable call() throws Exception {
                return PrecomputedSpannable.create(this.mText, this.mParams);
            }
        }

        public ComputeFuture(@NonNull Params param, @NonNull CharSequence text) {
            super(new ComputeCallable(param, text));
        }
    }

    @NonNull
    public Params getParams() {
        return this.mParams;
    }

    @IntRange(from = 0)
    public int getParagraphStart(@IntRange(from = 0) int paraIndex) {
        // Validates paraIndex against zero and getParagraphCount before any array or platform
        // read.
        Preconditions.checkArgumentInRange(paraIndex, 0, getParagraphCount(), "paraIndex");
        if (Build.VERSION.SDK_INT >= 29) {
            return this.mPrecomputed.getParagraphStart(paraIndex);
        }
        // Paragraph 0 starts at 0, and each later paragraph starts where the previous one ended;
        // with ends 3 and 5, paragraph 1 starts at 3.
        if (paraIndex == 0) {
            return 0;
        }
        return this.mParagraphEnds[paraIndex - 1];
    }

    @IntRange(from = 0)
    public int getParagraphEnd(@IntRange(from = 0) int paraIndex) {
        Preconditions.checkArgumentInRange(paraIndex, 0, getParagraphCount(), "paraIndex");
        if (Build.VERSION.SDK_INT >= 29) {
            return this.mPrecomputed.getParagraphEnd(paraIndex);
        }
        // With ends 3 and 5, paragraph 0 ends at 3 and paragraph 1 ends at 5, both exclusive.
        return this.mParagraphEnds[paraIndex];
    }

    @IntRange(from = 0)
    public int getParagraphCount() {
        if (Build.VERSION.SDK_INT >= 29) {
            return this.mPrecomputed.getParagraphCount();
        }
        // One entry per recorded end, so empty text gives 0.
        return this.mParagraphEnds.length;
    }

    @Nullable
    @RequiresApi(28)
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
    public PrecomputedText getPrecomputed() {
        // Only the PrecomputedText constructor stores a platform object in mWrapped; text wrapped
        // as a SpannableString gives null.
        if (this.mWrapped instanceof PrecomputedText) {
            return (PrecomputedText) this.mWrapped;
        }
        return null;
    }

    /**
     * Measurement settings: a paint, text direction, break strategy and hyphenation frequency,
     * plus a matching platform params object on API 29 and above.
     */
    public static final class Params {
        @NonNull
        public final TextPaint mPaint;
        /**
         * Null below API 29, which sends create down its manual path there.
         */
        public final PrecomputedText.Params mPlatformParams;
        @Nullable
        public final TextDirectionHeuristic mTextDir;
        public final int mBreakStrategy;
        public final int mHyphenationFrequency;

        public static class Builder {
            @NonNull
            public final TextPaint mPaint;
            /**
             * Unless the setters override them, the defaults are first-strong left-to-right
             * direction and 1 for both break strategy and hyphenation frequency.
             */
            public TextDirectionHeuristic mTextDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            public int mBreakStrategy = 1;
            public int mHyphenationFrequency = 1;

            public Builder(@NonNull TextPaint paint) {
                this.mPaint = paint;
            }

            @RequiresApi(23)
            public Builder setBreakStrategy2(int breakStrategy) {
                this.mBreakStrategy = breakStrategy;
                return this;
            }

            @RequiresApi(23)
            public Builder setHyphenationFrequency2(int hyphenationFrequency) {
                this.mHyphenationFrequency = hyphenationFrequency;
                return this;
            }

            public Builder setTextDirection2(@NonNull TextDirectionHeuristic textDir) {
                this.mTextDir = textDir;
                return this;
            }

            @NonNull
            public Params build3() {
                // Goes through the four-argument constructor, so on API 29+ platform params are
                // derived as well.
                return new Params(this.mPaint, this.mTextDir, this.mBreakStrategy, this.mHyphenationFrequency);
            }
        }

        @RequiresApi(28)
        public Params(@NonNull PrecomputedText.Params params) {
            this.mPaint = params.getTextPaint();
            this.mTextDir = params.getTextDirection();
            this.mBreakStrategy = params.getBreakStrategy();
            this.mHyphenationFrequency = params.getHyphenationFrequency();
            this.mPlatformParams = Build.VERSION.SDK_INT < 29 ? null : params;
        }

        public Params(@NonNull TextPaint paint, @NonNull TextDirectionHeuristic textDir, int breakStrategy, int hyphenationFrequency) {
            if (Build.VERSION.SDK_INT >= 29) {
                // Platform params are built from the same four values, so both representations
                // describe the same settings.
                this.mPlatformParams = PlatformParamsBuilder.create(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDir).build();
            } else {
                this.mPlatformParams = null;
            }
            this.mPaint = paint;
            this.mTextDir = textDir;
            this.mBreakStrategy = breakStrategy;
            this.mHyphenationFrequency = hyphenationFrequency;
        }

        @RequiresApi(23)
        public int getBreakStrategy() {
            return this.mBreakStrategy;
        }

        @RequiresApi(23)
        public int getHyphenationFrequency() {
            return this.mHyphenationFrequency;
        }

        @Nullable
        public TextDirectionHeuristic getTextDirection() {
            return this.mTextDir;
        }

        @NonNull
        public TextPaint getPaint() {
            return this.mPaint;
        }

        @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
        public boolean isSameParams(@NonNull Params params) {
            int deviceApi = Build.VERSION.SDK_INT;
            if (this.mBreakStrategy != params.getBreakStrategy() || this.mHyphenationFrequency != params.getHyphenationFrequency() || this.mPaint.getTextSize() != params.getPaint().getTextSize() || this.mPaint.getTextScaleX() != params.getPaint().getTextScaleX() || this.mPaint.getTextSkewX() != params.getPaint().getTextSkewX() || this.mPaint.getLetterSpacing() != params.getPaint().getLetterSpacing() || !TextUtils.equals(this.mPaint.getFontFeatureSettings(), params.getPaint().getFontFeatureSettings()) || this.mPaint.getFlags() != params.getPaint().getFlags()) {
                return false;
            }
            if (deviceApi >= 24) {
                if (!this.mPaint.getTextLocales().equals(params.getPaint().getTextLocales())) {
                    return false;
                }
            } else if (!this.mPaint.getTextLocale().equals(params.getPaint().getTextLocale())) {
                return false;
            }
            if (this.mPaint.getTypeface() == null) {
                if (params.getPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!this.mPaint.getTypeface().equals(params.getPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public boolean equals(@Nullable Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params other = (Params) o;
            if (!isSameParams(other)) {
                return false;
            }
            // Text direction is compared by reference, on top of everything isSameParams checks.
            return this.mTextDir == other.getTextDirection();
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (Build.VERSION.SDK_INT >= 24) {
                // Hashes the paint's size, scale, skew, letter spacing, flags, locales, typeface
                // and elegant-height flag with direction, break strategy and hyphenation. The API
                // 24 split picks the locale list or the single locale, as isSameParams does.
                return ObjectsCompat.hash(Float.valueOf(this.mPaint.getTextSize()), Float.valueOf(this.mPaint.getTextScaleX()), Float.valueOf(this.mPaint.getTextSkewX()), Float.valueOf(this.mPaint.getLetterSpacing()), Integer.valueOf(this.mPaint.getFlags()), this.mPaint.getTextLocales(), this.mPaint.getTypeface(), Boolean.valueOf(this.mPaint.isElegantTextHeight()), this.mTextDir, Integer.valueOf(this.mBreakStrategy), Integer.valueOf(this.mHyphenationFrequency));
            }
            return ObjectsCompat.hash(Float.valueOf(this.mPaint.getTextSize()), Float.valueOf(this.mPaint.getTextScaleX()), Float.valueOf(this.mPaint.getTextSkewX()), Float.valueOf(this.mPaint.getLetterSpacing()), Integer.valueOf(this.mPaint.getFlags()), this.mPaint.getTextLocale(), this.mPaint.getTypeface(), Boolean.valueOf(this.mPaint.isElegantTextHeight()), this.mTextDir, Integer.valueOf(this.mBreakStrategy), Integer.valueOf(this.mHyphenationFrequency));
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder();
            int deviceApi = Build.VERSION.SDK_INT;
            builder.append("{");
            builder.append("textSize=" + this.mPaint.getTextSize());
            builder.append(", textScaleX=" + this.mPaint.getTextScaleX());
            builder.append(", textSkewX=" + this.mPaint.getTextSkewX());
            builder.append(", letterSpacing=" + this.mPaint.getLetterSpacing());
            builder.append(", elegantTextHeight=" + this.mPaint.isElegantTextHeight());
            if (deviceApi >= 24) {
                builder.append(", textLocale=" + this.mPaint.getTextLocales());
            } else {
                builder.append(", textLocale=" + this.mPaint.getTextLocale());
            }
            builder.append(", typeface=" + this.mPaint.getTypeface());
            // Font variation settings are included only on API 26 and above.
            if (deviceApi >= 26) {
                builder.append(", variationSettings=" + this.mPaint.getFontVariationSettings());
            }
            builder.append(", textDir=" + this.mTextDir);
            builder.append(", breakStrategy=" + this.mBreakStrategy);
            builder.append(", hyphenationFrequency=" + this.mHyphenationFrequency);
            builder.append("}");
            return builder.toString();
        }
    }

    @Override // android.text.Spannable
    public void setSpan(Object what, int start, int end, int flags) {
        // Metric-affecting spans are refused with IllegalArgumentException. Other spans go to the
        // platform object on API 29+ and to the wrapped text below that.
        if (what instanceof MetricAffectingSpan) {
            throw new IllegalArgumentException("MetricAffectingSpan can not be set to PrecomputedText.");
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.mPrecomputed.setSpan(what, start, end, flags);
        } else {
            this.mWrapped.setSpan(what, start, end, flags);
        }
    }

    @Override // android.text.Spannable
    public void removeSpan(Object what) {
        // Same rule as setSpan: metric-affecting spans can be neither added nor removed.
        if (what instanceof MetricAffectingSpan) {
            throw new IllegalArgumentException("MetricAffectingSpan can not be removed from PrecomputedText.");
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.mPrecomputed.removeSpan(what);
        } else {
            this.mWrapped.removeSpan(what);
        }
    }

    @Override // android.text.Spanned
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 29) {
            return (T[]) this.mPrecomputed.getSpans(start, end, type);
        }
        return (T[]) this.mWrapped.getSpans(start, end, type);
    }

    @Override // android.text.Spanned
    public int getSpanStart(Object tag) {
        // When built from a PrecomputedText, mWrapped is that same object, so this sees spans set
        // through mPrecomputed.
        return this.mWrapped.getSpanStart(tag);
    }

    @Override // android.text.Spanned
    public int getSpanEnd(Object tag) {
        return this.mWrapped.getSpanEnd(tag);
    }

    @Override // android.text.Spanned
    public int getSpanFlags(Object tag) {
        return this.mWrapped.getSpanFlags(tag);
    }

    @Override // android.text.Spanned
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.mWrapped.nextSpanTransition(start, limit, type);
    }

    @Override // java.lang.CharSequence
    public int length() {
        return this.mWrapped.length();
    }

    @Override // java.lang.CharSequence
    public char charAt(int index) {
        return this.mWrapped.charAt(index);
    }

    @Override // java.lang.CharSequence
    public CharSequence subSequence(int start, int end) {
        return this.mWrapped.subSequence(start, end);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return this.mWrapped.toString();
    }

    @RequiresApi(28)
    public static class Api28Impl {
        @DoNotInline
        public static Spannable toSpannable(PrecomputedText precomputed) {
            return precomputed;
        }
    }
}
