/*
 * Helpers over a pull parser: the tag checks compare the current event type and the element name,
 * and getAttributeValue scans the current element's attributes by name.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {
    public static boolean isEndTag(XmlPullParser xmlParser, String name) throws XmlPullParserException {
        // The name must match exactly.
        return xmlParser.getEventType() == XmlPullParser.END_TAG && xmlParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlParser, String name) throws XmlPullParserException {
        return xmlParser.getEventType() == XmlPullParser.START_TAG && xmlParser.getName().equals(name);
    }

    @Nullable
    public static String getAttributeValue(XmlPullParser xmlParser, String attributeName) {
        int count = xmlParser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            // Returns the value of the first attribute whose name is equal; no match, or no
            // attributes at all, gives null.
            if (xmlParser.getAttributeName(i).equals(attributeName)) {
                return xmlParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
