/*
 * Opens uri in a custom tab built from the held session and extras, with the intent pinned to the
 * package BrowserPackages finds for context, then unbinds the session from that context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;

/** Opens the URI in a custom tab with the given extras. */
public final class CustomTabsLauncher implements Callback3 {
  public final ConnectionHolder session;
  public final Bundle extras;
  public final Context context;
  public final Uri uri;

  public CustomTabsLauncher(
      AdUtil adUtil, ConnectionHolder session, Bundle extras, Context context, Uri uri) {
    this.session = session;
    this.extras = extras;
    this.context = context;
    this.uri = uri;
    // adUtil is only null-checked and never stored; a null value throws NullPointerException after
    // the fields are already set.
    Objects.requireNonNull(adUtil);
  }

  @Override
  public final void invoke() {
    TabSession tabsSession = session.getSession();
    TabIntent.Builder builder = new TabIntent.Builder(tabsSession);
    AdUtil.applyCustomTabsBundle(builder, extras);
    TabIntent tabsIntent = builder.build();
    tabsIntent.intent.setPackage(BrowserPackages.findDefaultPackage(context));
    tabsIntent.launchUrl(context, uri);
    // Unbinding runs after the launch, and context must be an Activity or this cast throws
    // ClassCastException.
    session.unbind((Activity) context);
  }
}
