/*
 * Wraps one lazily created AppActivityTracker behind a single lock, so initialization, listener
 * registration and state queries never run at the same time. initialize turns the given context
 * into its Application and passes both to the delegate once. The add methods create the delegate
 * on demand, so listeners can be registered before initialize runs. Until then, queries return
 * null or false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.annotation.Nullable;

@ParameterAnnotation
public final class ActivityTracker {

   /**
    * Every public method synchronizes on this object, and it guards both delegate and initialized.
    */
   public final Object lock = new Object();
   public AppActivityTracker delegate = null;
   public boolean initialized = false;

   public final void initialize(Context context) {
      synchronized (this.lock) {
         // Once initialization succeeds, repeat calls do nothing; a failed cast leaves initialized
         // false, so a later call tries again.
         if (this.initialized) {
            return;
         }

         Context ctx = context;
         // The application context is used when available, and the given context is cast only if
         // there is none.
         Context appContext = context.getApplicationContext();
         if (appContext != null) {
            ctx = appContext;
         }

         Application application;
         if (ctx instanceof Application) {
            application = (Application)ctx;
         } else {
            application = null;
         }

         // The call logs and returns without setting initialized, so the delegate is never
         // initialized with a null Application.
         if (application == null) {
            int logLevel = AdsLog.NONE;
            Logger2.log("Can not cast Context to Application");
            return;
         }

         // The delegate may already exist because addStateListener or addCallback created it
         // before initialization.
         if (this.delegate == null) {
            this.delegate = new AppActivityTracker();
         }

         // init gets both the Application and the original, unconverted context.
         this.delegate.init(application, context);
         this.initialized = true;
      }
   }

   public final void addStateListener(ActivityStateListener listener) {
      synchronized (this.lock) {
         if (this.delegate == null) {
            this.delegate = new AppActivityTracker();
         }

         AppActivityTracker tracker = this.delegate;
         tracker.addCallback(listener);
      }
   }

   public final void removeStateListener(ActivityStateListener listener) {
      synchronized (this.lock) {
         if (this.delegate != null) {
            this.delegate.removeCallback(listener);
         }
      }
   }

   @Nullable
   public final Activity getCurrentActivity() {
      synchronized (this.lock) {
         if (this.delegate == null) {
            return null;
         }

         Activity current = this.delegate.getCurrentActivity();
         return current;
      }
   }

   public final boolean isForeground() {
      synchronized (this.lock) {
         if (this.delegate == null) {
            return false;
         }

         boolean result = this.delegate.getForeground().get();
         return result;
      }
   }

   @Nullable
   public final Context getCurrentContext() {
      synchronized (this.lock) {
         if (this.delegate == null) {
            return null;
         }

         Context ctx = this.delegate.getAppContext();
         return ctx;
      }
   }

   public final void addCallback(ActivityLifecycleTracker lifecycleTracker) {
      synchronized (this.lock) {
         if (this.delegate == null) {
            this.delegate = new AppActivityTracker();
         }

         AppActivityTracker tracker = this.delegate;
         tracker.addListener(lifecycleTracker);
      }
   }
}
