/*
 * Text content shown between single quotes, created directly or through of.
 */
package unnamed;

public class QuotedText extends CharContent {
   public static CharContent of(char[] value) {
      return new QuotedText(value);
   }

   public QuotedText(char[] value) {
      super(value);
   }

   @Override
   public String toDisplayString() {
      return "'" + this.getText() + "'";
   }

   @Override
   public String format(int commentLength, int maxLineLength) {
      // Whatever appendTo adds for commentLength comes first, then the text in single quotes, e.g.
      // 'abc' for abc.
      StringBuilder builder = new StringBuilder();
      this.appendTo(builder, commentLength);
      return builder.append('\'').append(this.getText()).append('\'').toString();
   }
}
