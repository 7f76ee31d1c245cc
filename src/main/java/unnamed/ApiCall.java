package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract class to represent a wrapped API call.
 */
@ApiMarker7
public abstract class ApiCall<A extends ApiSpec.Client, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean requiresAll;
    public final int flags;

    @Deprecated
    @ApiMarker7
    public ApiCall() {
        features = null;
        requiresAll = false;
        flags = 0;
    }

    @ApiMarker7
    public ApiCall(@Nullable Feature[] requiredFeatures, boolean autoResolve, int requestCode) {
        this.features = requiredFeatures;
        this.requiresAll = requiredFeatures != null && autoResolve;
        this.flags = requestCode;
    }

    @ApiMarker7
    public abstract void doExecute(@NonNull A client, @NonNull TaskSource<ResultT> taskSource)
        throws RemoteException;

    @ApiMarker7
    public boolean isRequired() {
        return requiresAll;
    }

    public final int getRequestCode() {
        return flags;
    }

    @Nullable
    public final Feature[] getFeatures() {
        return features;
    }

    /** Creates a builder for a {@code ApiCall}. */
    @NonNull
    @ApiMarker7
    public static <A extends ApiSpec.Client, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>(/* unused= */ null);
    }

    /**
     * A builder for creating an {@link ApiCall}.
     */
    @ApiMarker7
    public static class Builder<A extends ApiSpec.Client, ResultT> {
        public ClientCall<A, TaskSource<ResultT>> executor;
        public Feature[] requiredFeatures;
        public boolean autoResolve = true;
        public int requestCode = 0;

        public Builder() {
        }

        public Builder(BuilderTag unused) {
        }

        public static ClientCall getExecutor(Builder builder) {
            return builder.executor;
        }

        @NonNull
        @ApiMarker7
        public ApiCall<A, ResultT> build() {
            Preconditions2.checkArgument(executor != null, "execute parameter required");
            return new FeatureListener(this, requiredFeatures, autoResolve, requestCode);
        }

        /**
         * Sets the execute method for the api call created by the builder.
         *
         * <p>This is equivalent to calling {@link #setExecutor}.
         */
        @Deprecated
        @NonNull
        @ApiMarker7
        public Builder<A, ResultT> setExecute(
            @NonNull ExecuteFunction<A, TaskSource<ResultT>> executor) {
            return setExecutor(
                (a, resultTaskSource) -> executor.execute(a, resultTaskSource));
        }

        /** Sets the executor that will be called when invoking the api. */
        @NonNull
        @ApiMarker7
        public Builder<A, ResultT> setExecutor(
            @NonNull ClientCall<A, TaskSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Sets whether the feature requirement for this api call is automatically resolvable.
         *
         * <p>The default is {@code true}.
         */
        @NonNull
        @ApiMarker7
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        /** Sets the request code. */
        @NonNull
        @ApiMarker7
        public Builder<A, ResultT> setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** Sets the method feature requirements. */
        @NonNull
        @ApiMarker7
        public Builder<A, ResultT> setFeatures(@NonNull Feature... requiredFeatures) {
            this.requiredFeatures = requiredFeatures;
            return this;
        }
    }
}
