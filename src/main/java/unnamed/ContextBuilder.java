/*
 * A mutable fluent holder for version info, a context and a timestamp. Each setter returns the
 * same instance, so calls can be chained.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;

public final class ContextBuilder {
    public VersionInfoParcel versionInfo;

    public Context context;

    public long timestamp;

    public WeakReference contextRef;

    public final ContextBuilder setVersionInfo(VersionInfoParcel versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }

    public final ContextBuilder setContext(Context context) {
        // The weak reference keeps the context exactly as given, while the field keeps the
        // application context when there is one. A null context throws NullPointerException at
        // getApplicationContext.
        this.contextRef = new WeakReference(context);
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public final ContextBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final VersionInfoParcel getVersionInfo() { return this.versionInfo; }

    public final long getTimestamp() { return this.timestamp; }

    public final Context getContext() { return this.context; }

    public final WeakReference getContextRef() { return this.contextRef; }

}
