/*
 * Holds an ID3 comment frame's language, description and text, passing the frame id to the parent.
 * Equality, hashing and the string form all use these three fields, so frames that match in all
 * three behave as equal keys in hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

/** Comment ID3 frame. */
public final class CommentFrame extends NamedValue {

  public final String language;
  public final String description;
  public final String text;

  public CommentFrame(String language, String description, String text) {
    // The id given here is the inherited value that toString prints first.
    super("COMM");
    this.language = language;
    this.description = description;
    this.text = text;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CommentFrame other = (CommentFrame) obj;
    return Objects.equals(description, other.description)
        && Objects.equals(language, other.language)
        && Objects.equals(text, other.text);
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field with multiplier 31, in the same fields equals
    // compares; a null text adds 0.
    int hash = 17;
    hash = 31 * hash + language.hashCode();
    hash = 31 * hash + description.hashCode();
    hash = 31 * hash + (text != null ? text.hashCode() : 0);
    return hash;
  }

  @Override
  public String toString() {
    return value
        + ": language="
        + language
        + ", description="
        + description
        + ", text="
        + text;
  }
}
