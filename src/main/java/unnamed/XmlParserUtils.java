package unnamed;

import androidx.annotation.Nullable;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParserUtils {
    public static boolean isEndTag(XmlPullParser xmlParser, String name) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG; the name must match exactly.
        return xmlParser.getEventType() == 3 && xmlParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlParser, String name) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG.
        return xmlParser.getEventType() == 2 && xmlParser.getName().equals(name);
    }

    @Nullable
    public static String getAttributeValue(XmlPullParser xmlParser, String attributeName) {
        int count = xmlParser.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (xmlParser.getAttributeName(i).equals(attributeName)) {
                return xmlParser.getAttributeValue(i);
            }
        }
        return null;
    }
}
