package unnamed;

import android.util.Log;

/**
 * Logger that writes debug messages under the "isoparser" tag.
 */
public final class IsoParserLogger extends PlatformLogger {

  public final String prefix;

  public IsoParserLogger(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final void log(String msg) {
    Log.d("isoparser", prefix + ":" + msg);
  }
}
