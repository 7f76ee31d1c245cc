/*
 * Fluent builder that collects a context, an options map, a lifecycle owner, a sink, and an
 * optional view, activity and name, then passes them with the two fixed modules to a new
 * ComponentImpl. Each setter stores its argument and returns this, so calls can be chained in any
 * order. build must come last: it passes context, options, lifecycleOwner and componentDeps to
 * Preconditions.checkSet, while view, activity and name are passed on as they are, possibly null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Objects;

public final class ComponentBuilder3 implements ComponentBuilder2 {
    public final AppComponent4 appModule;
    public Context context;
    public Sink componentDeps;
    public ClientAnalyticsBuilder lifecycleOwner;
    public Map options;
    public String name;
    public View view;
    public Activity activity;
    public final ServiceComponent dataModule;

    /**
     * The byte array argument is not stored. Only the two modules are kept, and every component
     * built by this builder receives the same two.
     */
    public ComponentBuilder3(AppComponent4 appModule, ServiceComponent dataModule, byte[] bArr) {
        this.appModule = appModule;
        this.dataModule = dataModule;
    }

    @Override
    public final ComponentBuilder2 setOptions(Map map) {
        this.options = map;
        return this;
    }

    @Override
    public final ComponentBuilder2 setLifecycleOwner(ClientAnalyticsBuilder clientAnalyticsBuilder) {
        // requireNonNull throws NullPointerException right away. setOptions has no such check, so
        // a null map is first seen by Preconditions.checkSet in build.
        Objects.requireNonNull(clientAnalyticsBuilder);
        this.lifecycleOwner = clientAnalyticsBuilder;
        return this;
    }

    @Override
    public final ComponentBuilder2 setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    @Override
    public final ComponentBuilder2 setActivity(Activity activity) {
        // Activity, view and name are optional: their setters accept null, and build passes them
        // to ComponentImpl without checking them.
        this.activity = activity;
        return this;
    }

    @Override
    public final ComponentBuilder2 setComponentDeps(Sink sink) {
        Objects.requireNonNull(sink);
        this.componentDeps = sink;
        return this;
    }

    @Override
    public final ComponentBuilder2 setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public final ComponentBuilder2 setName(String str) {
        this.name = str;
        return this;
    }

    @Override
    public final TokenSource2 build() {
        Preconditions.checkSet(this.context, Context.class);
        Preconditions.checkSet(this.options, Map.class);
        Preconditions.checkSet(this.lifecycleOwner, ClientAnalyticsBuilder.class);
        Preconditions.checkSet(this.componentDeps, Sink.class);
        return new ComponentImpl(this.appModule, this.dataModule, this.context, this.view, this.activity, this.name, this.options, this.lifecycleOwner, this.componentDeps);
    }
}
