package unnamed;

/**
 * Converts credentials between {@link HttpRequestConfig} and their string form.
 */
public class CredentialCodec {

    /**
     * Returns false on success. Returns true when either argument is null or the string does not
     * have exactly three fields.
     */
    public boolean parseInto(HttpRequestConfig credential, String credentialStr) {
        if (credential != null && credentialStr != null) {

            // The general form of the string is BASE64(extra):TIME:BASE64(data)
            final String[] credFields = credentialStr.split(":", -1);
            // A negative limit keeps trailing empty strings, so "a:1:" yields three fields and
            // the empty data field is read back.
            if (credFields != null && credFields.length == 3) {

                byte[] extra = Base64Codec3.decode(credFields[0]);
                int timeToExpire = Integer.parseInt(credFields[1]);
                byte[] data = Base64Codec3.decode(credFields[2]);

                // The setters run only after all three fields have parsed. A bad number throws
                // NumberFormatException and leaves the config unchanged.
                credential.setExtra(extra);
                credential.setTimeout(timeToExpire);
                credential.setData(data);

                return false;
            }
        }
        return true;
    }

    /**
     * Produces the three-field form that parseInto reads back.
     */
    public String serialize(HttpRequestConfig config) {
        StringBuilder builder = new StringBuilder();

        // The general form of the string is BASE64(extra):TIME:BASE64(data)
        builder.append(Base64Codec3.encode(config.getExtra()));
        builder.append(":");
        builder.append(config.getTimeout());
        builder.append(":");
        builder.append(Base64Codec3.encode(config.getData()));

        return builder.toString();
    }

}
