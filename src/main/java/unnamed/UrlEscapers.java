package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.escape.Escaper;
import com.google.common.net.PercentEscaper;

/**
 * {@code Escaper} instances for strings to be included in particular sections of URLs. Escape
 * parameter names and values individually before assembling them into a query string. If the
 * string will be included in a form as encoded data, use {@link #formEscaper}. Otherwise, use
 * {@link #pathSegmentEscaper} or {@link #pathEscaper} depending on where the string will appear in
 * the URL.
 *
 */
@GwtCompatible
@Keep3
public final class UrlEscapers {
  /**
   * Returns an {@code Escaper} for URL form parameter names and values, treating the characters in
   * {@link #FORM_SAFE_CHARS} as safe.
   */
  public static Escaper formEscaper() {
    return FORM_ESCAPER;
  }

  /**
   * Only the form escaper passes true as its second argument; both path escapers pass false.
   */
  public static final String FORM_SAFE_CHARS = "-_.*";

  public static final Escaper FORM_ESCAPER =
      new PercentEscaper(FORM_SAFE_CHARS, true);


  /**
   * Returns an {@code Escaper} that treats the characters in {@link #PATH_SEGMENT_SAFE_CHARS} and
   * {@code '+'}, {@code '/'} and {@code '?'} as safe.
   */
  public static Escaper pathEscaper() {
    return PATH_ESCAPER;
  }

  /**
   * Returns an {@code Escaper} for a path segment of a URL, treating the characters in
   * {@link #PATH_SEGMENT_SAFE_CHARS} and {@code '+'} as safe.
   */
  public static Escaper pathSegmentEscaper() {
    return PATH_SEGMENT_ESCAPER;
  }

  /**
   * Shared by both path escapers, so a change here affects both.
   */
  public static final String PATH_SEGMENT_SAFE_CHARS = "-._~!$'()*,;&=@:";

  /**
   * Keeping '/' and '?' lets a whole path pass with its separators; the segment escaper escapes
   * them, so a value stays within one segment.
   */
  public static final Escaper PATH_ESCAPER =
      new PercentEscaper(PATH_SEGMENT_SAFE_CHARS + "+/?", false);
  public static final Escaper PATH_SEGMENT_ESCAPER =
      new PercentEscaper(PATH_SEGMENT_SAFE_CHARS + '+', false);
}
