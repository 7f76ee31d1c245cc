/*
 * Mutable holder for request settings: a tag, a charset, a timeout and two byte arrays, data and
 * extra, each with a getter and setter. The arrays are stored and returned by reference, not
 * copied.
 */
package unnamed;

public class HttpRequestConfig {
    public String charset;
    public byte[] data;
    public byte[] extra;
    public String tag;
    public int timeout;

    public void setTimeout(int i) {
        this.timeout = i;
    }

    public byte[] getData() {
        return this.data;
    }

    public String getTag() {
        return this.tag;
    }

    public String getCharset() {
        return this.charset;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public void setData(byte[] bArr) {
        this.data = bArr;
    }

    public byte[] getExtra() {
        return this.extra;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setCharset(String str) {
        this.charset = str;
    }

    public void setExtra(byte[] bArr) {
        this.extra = bArr;
    }

    /**
     * The defaults are assigned and then overwritten by the arguments, so a null str2 leaves
     * charset null rather than UTF-8, and data stays null.
     */
    public HttpRequestConfig(String str, String str2, byte[] bArr, int i) {
        this.tag = null;
        this.charset = "UTF-8";
        this.extra = null;
        this.timeout = 1000;
        this.data = null;
        this.tag = str;
        this.charset = str2;
        this.extra = bArr;
        this.timeout = i;
    }

    public HttpRequestConfig(String str, String str2, byte[] bArr, int i, byte[] bArr2) {
        this.tag = null;
        this.charset = "UTF-8";
        this.extra = null;
        this.timeout = 1000;
        this.data = null;
        this.tag = str;
        this.charset = str2;
        this.extra = bArr;
        this.timeout = i;
        this.data = bArr2;
    }

    /**
     * Keeps the defaults: charset UTF-8, timeout 1000, and null tag, extra and data.
     */
    public HttpRequestConfig() {
        this.tag = null;
        this.charset = "UTF-8";
        this.extra = null;
        this.timeout = 1000;
        this.data = null;
    }
}
