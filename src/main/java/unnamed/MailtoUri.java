/*
 * Parses mailto strings into a map of lowercase, URI-decoded parameter names to decoded values.
 * The address part before the query is merged into the "to" entry. Getters read fixed keys from
 * that map, and toString re-encodes all entries as query parameters.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Preconditions;

public final class MailtoUri {

    public static final String MAILTO_PREFIX = "mailto:";
    public static final String MAILTO_SCHEME = "mailto";

    public static final String CC = "cc";

    public static final String BODY = "body";

    public static final String BCC = "bcc";

    public static final String TO = "to";
    public static final String subject = "subject";

    /**
     * Keys are lowercase; a key with no '=' maps to null, and a repeated key keeps its last value.
     */
    public HashMap<String, String> parameters = new HashMap<>();

    @NonNull
    public static MailtoUri parse(@NonNull Uri uri) throws ErrorMessageException {
        return parse(uri.toString());
    }

    /**
     * Compares the parsed scheme exactly, while isMailtoScheme checks for a case-sensitive
     * "mailto:" prefix on the raw string.
     */
    public static boolean isMailto(@Nullable Uri uri) {
        return uri != null && "mailto".equals(uri.getScheme());
    }

    public static boolean isMailtoScheme(@Nullable String str) {
        return str != null && str.startsWith("mailto:");
    }

    @NonNull
    public static MailtoUri parse(@NonNull String str) throws ErrorMessageException {
        String str2;
        Preconditions.checkNotNull(str);
        if (isMailtoScheme(str)) {
            // Everything from the first '#' on is dropped before any other parsing.
            int indexOf = str.indexOf(35);
            if (indexOf != -1) {
                str = str.substring(0, indexOf);
            }
            // The address is the text between the 7-character "mailto:" prefix and the first '?',
            // or to the end if there is no '?'. The rest becomes the query.
            int indexOf2 = str.indexOf(63);
            if (indexOf2 == -1) {
                str2 = Uri.decode(str.substring(7));
                str = null;
            } else {
                str2 = Uri.decode(str.substring(7, indexOf2));
                str = str.substring(indexOf2 + 1);
            }
            MailtoUri mailtoUri = new MailtoUri();
            if (str != null) {
                String[] split = str.split("&");
                for (String str3 : split) {
                    // Split limit 2 keeps later '=' inside the value: "body=a=b" gives key "body"
                    // and value "a=b".
                    String[] split2 = str3.split("=", 2);
                    if (split2.length != 0) {
                        String lowerCase = Uri.decode(split2[0]).toLowerCase(Locale.ROOT);
                        String decode = split2.length > 1 ? Uri.decode(split2[1]) : null;
                        mailtoUri.parameters.put(lowerCase, decode);
                    }
                }
            }
            // A "to" from the query is appended after the address part: "mailto:a?to=b" ends with
            // to "a, b".
            String to2 = mailtoUri.getTo();
            String str4 = str2;
            if (to2 != null) {
                str4 = str2 + ", " + to2;
            }
            mailtoUri.parameters.put("to", str4);
            return mailtoUri;
        }
        throw new ErrorMessageException("Not a mailto scheme");
    }

    @Nullable
    public String getBcc() {
        return this.parameters.get("bcc");
    }

    @Nullable
    public String getBody() {
        return this.parameters.get("body");
    }

    @Nullable
    public String getCc() {
        return this.parameters.get(CC);
    }

    @Nullable
    public Map<String, String> getParameters() {
        return this.parameters;
    }

    @Nullable
    public String getTo() {
        return this.parameters.get("to");
    }

    @Nullable
    public String getSubject() {
        return this.parameters.get("subject");
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("mailto:");
        sb.append('?');
        for (Map.Entry<String, String> next : this.parameters.entrySet()) {
            sb.append(Uri.encode(next.getKey()));
            sb.append('=');
            sb.append(Uri.encode(next.getValue()));
            sb.append('&');
        }
        return sb.toString();
    }
}
