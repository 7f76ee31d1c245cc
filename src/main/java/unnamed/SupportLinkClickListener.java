/*
 * Dialog click listener that opens a fixed help page in the browser using the stored Context,
 * whichever button was pressed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import java.util.Objects;

public final class SupportLinkClickListener
  implements DialogInterface.OnClickListener
{
  public final Context context;
  
  public SupportLinkClickListener(ErrorDialogRunnable paramErrorDialogRunnable, Context paramContext)
  {
    this.context = paramContext;
    // The runnable must be non-null; Objects.requireNonNull throws NullPointerException otherwise.
    Objects.requireNonNull(paramErrorDialogRunnable);
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    ServiceLocator.getAdUtil();
    AdUtil.openInBrowser(this.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
