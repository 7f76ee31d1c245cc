package unnamed;

import androidx.annotation.Nullable;

/**
 * Provides a readiness flag and a delegate.
 */
public interface ResultProvider2
{
  /**
   * Indicates that this implementation instance is ready for use or not.
   *
   * @return true if it is ready for use.
   */
  boolean isReady();
  
  /**
   * @return the delegate associated with this instance.
   */
  @Nullable
  ContextKey getDelegate();
}
