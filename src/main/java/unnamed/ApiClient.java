/*
 * Wraps an API definition, its options and Settings into a client that sends its task, listener
 * and availability calls to a shared manager obtained from the application context. The
 * constructor gathers the context, attribution tag, api key and a manager-issued client id, and
 * only then hands the finished client to the manager. Task-style calls go through executeTask,
 * which pairs the call with a fresh TaskSource and returns that source's task. The doRead, doWrite
 * and doBestEffort calls go through enqueueTask and return the same object they were given. Both
 * paths pass an int code of 0, 1 or 2. createClientSettingsBuilder turns the options into account
 * and scope settings, which buildClient and createSignInClient use.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.OooOo0;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.DefaultConstructorMarker;

@ApiMarker7
public abstract class ApiClient<O extends Api.ApiOptions> implements HasApiKey<O> {
    /**
     * Set from getApplicationContext() of the passed context, so an Activity passed to a
     * constructor is not kept here.
     */
    public final Context context;
    /**
     * Null unless the platform is API 30 or later and the reflective getAttributionTag call
     * succeeds and returns a tag.
     */
    @Nullable
    public final String attributionTag;
    public final Api<O> api;
    public final O options;
    /**
     * Built once from api, options and the attribution tag, and also used when attaching the
     * client to an activity.
     */
    public final ApiKey<O> apiKey;
    public final Looper looper;
    /**
     * Issued by the manager during construction through OooOOO().
     */
    public final int clientId;
    public final StatusExceptionMapper statusExceptionMapper;
    @NonNull
    public final com.google.android.gms.common.api.internal.OooO0Oo googleApiManager;
    /**
     * Created while the constructor is still running, with this partly built client as its
     * argument.
     */
    @NotOnlyInitialized
    public final ConnectionApi internalCallbacks;
    @ApiMarker7
    public static class Settings {
        @NonNull
        @ApiMarker7
        public static final Settings defaultSettings = new Builder().build();
        @NonNull
        public final StatusExceptionMapper statusExceptionMapper;
        @NonNull
        public final Looper looper;

        @ApiMarker7
        public static class Builder {
            public StatusExceptionMapper statusExceptionMapper;
            public Looper looper;

            @ApiMarker7
            public Builder() {
            }

            @NonNull
            @ApiMarker7
            public Builder setStatusExceptionMapper(@NonNull StatusExceptionMapper statusExceptionMapper) {
                // Both setters reject null at once, so a null can only come from never calling a
                // setter, and build replaces it with a default.
                Preconditions.checkNotNull(statusExceptionMapper, "StatusExceptionMapper must not be null.");
                this.statusExceptionMapper = statusExceptionMapper;
                return this;
            }

            @NonNull
            @ApiMarker7
            public Builder setLooper(@NonNull Looper looper) {
                Preconditions.checkNotNull(looper, "Looper must not be null.");
                this.looper = looper;
                return this;
            }

            @NonNull
            @ApiMarker7
            public Settings build() {
                // Defaults are written back into the Builder, so calling build again reuses the
                // same mapper instance.
                if (this.statusExceptionMapper == null) {
                    this.statusExceptionMapper = new DefaultStatusExceptionMapper();
                }
                if (this.looper == null) {
                    this.looper = Looper.getMainLooper();
                }
                return new Settings(this.statusExceptionMapper, null, this.looper, null);
            }
        }

        @ApiMarker7
        public Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper) {
            this.statusExceptionMapper = statusExceptionMapper;
            this.looper = looper;
        }

        /**
         * Delegates with a null account, like the three-argument form.
         */
        public Settings(StatusExceptionMapper statusExceptionMapper, Account account, Looper looper, DefaultConstructorMarker marker) {
            this(statusExceptionMapper, null, looper);
        }
    }

    @Deprecated
    @ApiMarker7
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O o, @NonNull Looper looper, @NonNull StatusExceptionMapper converter) {
        // Looper and mapper both come from the arguments.
        this(context, api, o, new Settings.Builder().setLooper(looper).setStatusExceptionMapper(converter).build());
    }

    @Deprecated
    @ApiMarker7
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O o, @NonNull StatusExceptionMapper converter) {
        // Only the mapper is set, so the client falls back to the main looper.
        this(context, api, o, new Settings.Builder().setStatusExceptionMapper(converter).build());
    }

    /**
     * Every other constructor ends here; the activity argument is null unless the caller wants the
     * client attached to that activity.
     */
    public ApiClient(@NonNull Context context, @Nullable Activity activity, Api<O> api, O o, Settings settings) {
        Preconditions.checkNotNull(context, "Null context is not permitted.");
        Preconditions.checkNotNull(api, "Api must not be null.");
        Preconditions.checkNotNull(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        this.context = context.getApplicationContext();
        String tag = null;
        // Reflection limits the call to API 30 or later; any reflective failure is swallowed and
        // the tag stays null.
        if (PlatformVersion.isAtLeastApi30()) {
            try {
                tag = (String) Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // no attribution tag available
            }
        }
        this.attributionTag = tag;
        this.api = api;
        this.options = o;
        this.looper = settings.looper;
        // Created only after the tag is resolved, because the key is built from it.
        this.apiKey = ApiKey.create(api, this.options, this.attributionTag);
        this.internalCallbacks = new com.google.android.gms.common.api.internal.OooOo0O<>(this);
        // The manager is looked up by the application context, and clientId is then requested from
        // that same manager.
        this.googleApiManager = com.google.android.gms.common.api.internal.OooO0Oo.OooOoO(this.context);
        this.clientId = this.googleApiManager.OooOOO();
        this.statusExceptionMapper = settings.statusExceptionMapper;
        // Attachment needs an activity that is not a GoogleApiActivity and a call on the main
        // thread; from a background thread the client is still built but not attached.
        if (activity != null && !(activity instanceof GoogleApiActivity) && Looper.myLooper() == Looper.getMainLooper()) {
            ActivityHelper.attach(activity, this.googleApiManager, this.apiKey);
        }
        // Runs last, after every final field is assigned, so the manager receives a fully
        // populated client.
        this.googleApiManager.OooO0OO(this);
    }

    @Deprecated
    @ApiMarker7
    public ApiClient(@NonNull Activity activity, @NonNull Api<O> api, @NonNull O o, @NonNull StatusExceptionMapper converter) {
        // Java picks the Activity/Settings overload because Activity is the more specific type, so
        // this path also attaches the activity and uses its main looper.
        this(activity, api, o, new Settings.Builder().setStatusExceptionMapper(converter).setLooper(activity.getMainLooper()).build());
    }

    @ApiMarker7
    public ApiClient(@NonNull Context context, @NonNull Api<O> api, @NonNull O o, @NonNull Settings settings) {
        // No activity is passed, so no attachment happens even when the context is an Activity.
        this(context, null, api, o, settings);
    }

    @ApiMarker3
    @ApiMarker7
    public ApiClient(@NonNull Activity activity, @NonNull Api<O> api, @NonNull O o, @NonNull Settings settings) {
        // The activity serves both as the context, whose application context is kept, and as the
        // activity to attach.
        this(activity, activity, api, o, settings);
    }

    @NonNull
    @ApiMarker7
    public <TResult, A extends Api.AnyClient> Task6<TResult> submitOrigin(@NonNull TaskApiCall<A, TResult> taskApiCall) {
        // Code 0 matches doWrite; submitPhaseOne uses 1 like doBestEffort, and submitPhaseTwo uses
        // 2 like doRead.
        return executeTask(0, taskApiCall);
    }

    @NonNull
    @ApiMarker7
    public <TResult, A extends Api.AnyClient> Task6<TResult> submitPhaseTwo(@NonNull TaskApiCall<A, TResult> taskApiCall) {
        return executeTask(2, taskApiCall);
    }

    @NonNull
    @ApiMarker7
    public <TResult, A extends Api.AnyClient> Task6<TResult> submitPhaseOne(@NonNull TaskApiCall<A, TResult> taskApiCall) {
        return executeTask(1, taskApiCall);
    }

    @NonNull
    @ApiMarker7
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<? extends Result4, A>> T doRead(@NonNull T t) {
        enqueueTask(2, t);
        return t;
    }

    @NonNull
    @ApiMarker7
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<? extends Result4, A>> T doWrite(@NonNull T t) {
        enqueueTask(0, t);
        return t;
    }

    @NonNull
    @ApiMarker7
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<? extends Result4, A>> T doBestEffort(@NonNull T t) {
        enqueueTask(1, t);
        return t;
    }

    @Deprecated
    @NonNull
    @ApiMarker7
    public <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.ListenerRegisterMethod<A, ?>, U extends com.google.android.gms.common.api.internal.ListenerUnregisterMethod<A, ?>> Task6<Void> registerListener(@NonNull T t, @NonNull U u) {
        // Both methods must be non-null, still hold a listener key, and have keys that
        // ConnectionResultComparator.equal accepts; any failure throws before the manager is
        // called.
        Preconditions.checkNotNull(t);
        Preconditions.checkNotNull(u);
        Preconditions.checkNotNull(t.getListenerKey(), "Listener has already been released.");
        Preconditions.checkNotNull(u.getListenerKey(), "Listener has already been released.");
        Preconditions.checkArgument(ConnectionResultComparator.equal(t.getListenerKey(), u.getListenerKey()), "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        // The no-op runnable fills the fourth argument, which the pair overload takes from the
        // pair itself.
        return this.googleApiManager.OooOooO(this, t, u, NoOpRunnable2.INSTANCE);
    }

    @NonNull
    @ApiMarker7
    public <A extends Api.AnyClient> Task6<Void> registerListener(@NonNull com.google.android.gms.common.api.internal.OooO<A, ?> registrationPair) {
        // Only the presence of both listener keys is checked here; unlike the deprecated overload,
        // the two keys are not compared.
        Preconditions.checkNotNull(registrationPair);
        Preconditions.checkNotNull(registrationPair.OooO00o.getListenerKey(), "Listener has already been released.");
        Preconditions.checkNotNull(registrationPair.OooO0O0.getListenerKey(), "Listener has already been released.");
        // Raw casts widen the stored methods to Api.AnyClient so they match the manager's
        // signature, and OooO0OO takes the place of the no-op runnable.
        return this.googleApiManager.OooOooO(this,
                (com.google.android.gms.common.api.internal.ListenerRegisterMethod<Api.AnyClient, ?>) (com.google.android.gms.common.api.internal.ListenerRegisterMethod) registrationPair.OooO00o,
                (com.google.android.gms.common.api.internal.ListenerUnregisterMethod<Api.AnyClient, ?>) (com.google.android.gms.common.api.internal.ListenerUnregisterMethod) registrationPair.OooO0O0,
                registrationPair.OooO0OO);
    }

    @NonNull
    @ApiMarker7
    public Task6<Boolean> unregisterListener(@NonNull com.google.android.gms.common.api.internal.OooO0o.OooO00o<?> listenerKey, int i) {
        Preconditions.checkNotNull(listenerKey, "Listener key cannot be null.");
        return this.googleApiManager.OooOooo(this, listenerKey, i);
    }

    @NonNull
    @ApiMarker7
    public Task6<Boolean> unregisterListener(@NonNull com.google.android.gms.common.api.internal.OooO0o.OooO00o<?> listenerKey) {
        // Defaults the int argument to 0.
        return unregisterListener(listenerKey, 0);
    }

    @NonNull
    @ApiMarker7
    public Task6<Boolean> checkAvailability() {
        return this.googleApiManager.OooOoo(this);
    }

    @NonNull
    @ApiMarker7
    public <L> com.google.android.gms.common.api.internal.OooO0o<L> createListenerHolder(@NonNull L l, @NonNull String str) {
        // The holder is bound to this client's looper rather than to the calling thread.
        return com.google.android.gms.common.api.internal.OooO0oO.OooO00o(l, this.looper, str);
    }

    public final int getClientId() {
        return this.clientId;
    }

    public final <A extends Api.AnyClient, T extends com.google.android.gms.common.api.internal.OooO0O0.OooO00o<? extends Result4, A>> T enqueueTask(int i, @NonNull T t) {
        // OooOOoo() runs on the object before the manager sees it, and the same object is returned
        // so the caller keeps a handle to it.
        t.OooOOoo();
        this.googleApiManager.Oooo0O0(this, i, t);
        return t;
    }

    public final <TResult, A extends Api.AnyClient> Task6<TResult> executeTask(int i, @NonNull TaskApiCall<A, TResult> taskApiCall) {
        // Each call gets a fresh TaskSource; the manager receives it along with the status
        // exception mapper, and the caller gets the task tied to that source.
        TaskSource taskSource = new TaskSource();
        this.googleApiManager.Oooo0OO(this, i, taskApiCall, taskSource, this.statusExceptionMapper);
        return taskSource.getTask();
    }

    public final SignInClient2 createSignInClient(Context context, Handler handler) {
        // Uses the same settings builder as buildClient, finished here with build().
        return new SignInClient2(context, handler, createClientSettingsBuilder().build());
    }

    @NonNull
    @ApiMarker7
    public ClientSettings2.Builder createClientSettingsBuilder() {
        GoogleSignInAccount account2;
        Account account;
        ClientSettings2.Builder builder = new ClientSettings2.Builder();
        // A non-null GoogleSignInAccount's account comes first, then HasAccount options, otherwise
        // null; options implementing both with a null sign-in account fall through to HasAccount.
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccount && (account2 = ((Api.ApiOptions.HasGoogleSignInAccount) this.options).getGoogleSignInAccount()) != null) {
            account = account2.getAccount();
        } else {
            account = this.options instanceof Api.ApiOptions.HasAccount ? ((Api.ApiOptions.HasAccount) this.options).getAccount() : null;
        }
        builder.setAccount(account);
        Set scopes;
        // Scopes come only from a GoogleSignInAccount; HasAccount options or a null sign-in
        // account give an empty set.
        if (this.options instanceof Api.ApiOptions.HasGoogleSignInAccount) {
            GoogleSignInAccount googleSignInAccount = ((Api.ApiOptions.HasGoogleSignInAccount) this.options).getGoogleSignInAccount();
            scopes = googleSignInAccount == null ? Collections.EMPTY_SET : googleSignInAccount.getRequestedScopes();
        } else {
            scopes = Collections.EMPTY_SET;
        }
        builder.setScopes(scopes);
        // Because context holds the application context, this records the application's class
        // name.
        builder.setRealClientClassName(this.context.getClass().getName());
        builder.setRealClientPackageName(this.context.getPackageName());
        return builder;
    }

    @NonNull
    @ApiMarker7
    public ConnectionApi getCallbacks() {
        return this.internalCallbacks;
    }

    @NonNull
    @ApiMarker7
    public Context getContext() {
        return this.context;
    }
    @Override
    @NonNull
    public final ApiKey<O> getApiKey() {
        return this.apiKey;
    }
    @NonNull
    @ApiMarker7
    public O getOptions() {
        return this.options;
    }
    @NonNull
    @ApiMarker7
    public Looper getLooper() {
        return this.looper;
    }
    @Nullable
    @ApiMarker7
    public String getAttributionTag() {
        return this.attributionTag;
    }

    @Deprecated
    @ApiMarker7
    @Nullable
    public String getAttributionTagCompat() {
        // Returns exactly the same value as getAttributionTag.
        return this.attributionTag;
    }
    @Experimental
    public final Api.Client buildClient(Looper looper2, OooOo0<O> clientConnection) {
        ClientSettings2 clientSettings = createClientSettingsBuilder().build();
        // Fails fast if the api has no client builder; clientConnection is passed as both callback
        // arguments.
        Api.Client clientBuilder = Preconditions.checkNotNull(this.api.getClientBuilder()).buildClient(this.context, looper2, clientSettings, this.options, clientConnection, clientConnection);
        String attributionTag2 = getAttributionTag();
        // A non-null tag is pushed to the built client; a client that is both GmsServiceClient and
        // AttributionAware receives it twice.
        if (attributionTag2 != null && (clientBuilder instanceof GmsServiceClient)) {
            ((GmsServiceClient) clientBuilder).setAttributionTag(attributionTag2);
        }
        if (attributionTag2 != null && (clientBuilder instanceof AttributionAware)) {
            ((AttributionAware) clientBuilder).setAttributionTag(attributionTag2);
        }
        return clientBuilder;
    }
}
