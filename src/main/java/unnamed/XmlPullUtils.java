/*
 * Static helpers that read an XmlPullParser's current event: attribute lookup by exact or
 * prefix-stripped name, and checks for a start or end tag with a given name. None of them advance
 * the parser.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlPullUtils {

    @Nullable
    public static String attributeValue(final XmlPullParser parser, final String name) {
        // Scans attributes in order and returns the value of the first exact qualified-name match,
        // or null if none match.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    @Nullable
    public static String attributeValueLocal(final XmlPullParser parser, final String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            // Only the attribute side is stripped, so name must be passed without a prefix; for
            // example, "android:id" matches "id".
            if (stripPrefix(parser.getAttributeName(i)).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(final XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG;
    }

    public static boolean isEndTagNamed(final XmlPullParser parser, final String name) throws XmlPullParserException {
        // The tag check comes first, so getName, which can be null on non-tag events, is only
        // dereferenced on tags.
        return isEndTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTagNamed(final XmlPullParser parser, final String name) throws XmlPullParserException {
        return isStartTag(parser) && parser.getName().equals(name);
    }

    public static boolean isStartTag(final XmlPullParser parser) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG;
    }

    public static boolean isStartTagLocalNamed(final XmlPullParser parser, final String name)
            throws XmlPullParserException {
        return isStartTag(parser) && stripPrefix(parser.getName()).equals(name);
    }

    public static String stripPrefix(final String name) {
        // Only the first colon splits the name: "a:b:c" becomes "b:c", ":x" becomes "x", and a
        // name without a colon comes back unchanged.
        final int i = name.indexOf(':');
        if (i == -1) {
            return name;
        } else {
            return name.substring(i + 1);
        }
    }
}
