/*
 * Holds one shared Guava Escaper that replaces the five HTML-significant characters with entities;
 * e.g. <a title='x'> becomes &lt;a title=&#39;x&#39;&gt;.
 */
package unnamed;

import com.google.common.escape.Escapers;
import com.google.common.escape.Escaper;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public final class HtmlEscaper {
  /**
   * Each input character is replaced once and the output isn't rescanned, so the & inside an
   * inserted entity is never escaped again.
   */
  public static final Escaper htmlEscapes =
      Escapers.builder()
          .addEscape('"', "&quot;")
          .addEscape('\'', "&#39;")
          .addEscape('&', "&amp;")
          .addEscape('<', "&lt;")
          .addEscape('>', "&gt;")
          .build();

  public static Escaper getHtmlEscapes() {
    return htmlEscapes;
  }
}
