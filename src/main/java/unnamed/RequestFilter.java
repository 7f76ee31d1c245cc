/*
 * Declares a request interception check, a cancel hook and the constant ENABLED.
 */
package unnamed;

public interface RequestFilter {
  boolean shouldIntercept(Request request, String str, String str2);

  boolean ENABLED = false;

  boolean cancel();
}
