package unnamed;

import com.google.common.base.Preconditions;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Utility methods for reading resources addressed by {@link URL} and for locating classpath
 * resources.
 */
@PlatformIncompatible
@CanIgnoreReturn
public final class UrlResources {
    /**
     * Returns a {@link ByteSource} that reads a resource from the given {@code URL}.
     *
     * @param url the URL of the resource to read
     */
    public static ByteSource asByteSource(URL url) {
        return new UrlByteSource(url);
    }

    /**
     * Returns a {@link CharSource} that reads a resource from the given {@code URL} with a
     * character set.
     *
     * @param url the URL of the resource to read from
     * @param charset the character set used when decoding the resource's bytes
     */
    public static CharSource asCharSource(URL url, Charset charset) {
        return asByteSource(url).asCharSource(charset);
    }

    /**
     * Returns a {@code String} containing all the characters from a given {@link URL}, read using the
     * given character set.
     *
     * @param url the URL of the resource to read
     * @param charset the character set used when decoding the URL's bytes
     * @throws IOException if an I/O error occurs
     */
    public static String readToString(URL url, Charset charset) throws IOException {
        return asCharSource(url, charset).read();
    }

    /**
     * Returns a list of all the lines in a given {@link URL}.
     *
     * @param url the URL of the resource to read
     * @param charset the character set used when decoding the URL's bytes
     * @return a {@link List} containing all of the lines
     * @throws IOException if an I/O error occurs
     */
    public static List<String> readLines(URL url, Charset charset) throws IOException {
        return readWithProcessor(
                url,
                charset,
                new LineProcessor<List<String>>() {
                    public final List<String> result = Lists2.newArrayList();

                    @Override
                    public boolean processLine(String line) {
                        result.add(line);
                        return true;
                    }

                    @Override
                    public List<String> getResult() {
                        return result;
                    }
                });
    }

    /**
     * Reads all bytes from a URL into a byte array.
     *
     * @param url the URL to read from
     * @return a byte array containing all the bytes from the URL
     * @throws IOException if an I/O error occurs
     */
    public static byte[] toByteArray(URL url) throws IOException {
        return asByteSource(url).read();
    }

    /**
     * Streams lines from a URL to the given processor.
     *
     * @param url the URL to read from
     * @param charset the character set used when decoding the URL's bytes
     * @param processor the object to which the lines are to be passed
     * @return the output of processor
     * @throws IOException if an I/O error occurs
     */
    @Nullable5
    @ClassRetainedMarker
    public static <T> T readWithProcessor(URL url, Charset charset, LineProcessor<T> processor)
            throws IOException {
        return asCharSource(url, charset).readLines(processor);
    }

    /**
     * Copies all bytes from the URL to the given {@link OutputStream}.
     *
     * @param from the URL to read from
     * @param to the output stream
     * @throws IOException if an I/O error occurs
     */
    public static void copyTo(URL from, OutputStream to) throws IOException {
        asByteSource(from).copyTo(to);
    }

    /**
     * Returns a {@code URL} pointing to {@code resourceName} relative to the given class; fails if
     * the resource is not found.
     *
     * @param contextClass provides the base location for the resource
     * @param resourceName relative to the class, absolute if it starts with a slash
     */
    @ClassRetainedMarker
    public static URL getResourceRelative(Class<?> contextClass, String resourceName) {
        URL url = contextClass.getResource(resourceName);
        Preconditions.checkArgument(
                url != null,
                "resource %s relative to %s not found.",
                resourceName,
                contextClass.getName());
        return url;
    }

    /**
     * Returns a {@code URL} pointing to {@code resourceName}; fails if the resource is not found. The
     * current thread's context class loader is used, or this class's loader if there is none.
     *
     * @param resourceName relative path to the class root
     */
    @ClassRetainedMarker
    public static URL getClassResource(String resourceName) {
        URL url =
                NullDefaults
                        .firstNonNull(
                                Thread.currentThread().getContextClassLoader(),
                                UrlResources.class.getClassLoader())
                        .getResource(resourceName);
        Preconditions.checkArgument(url != null, "resource %s not found.", resourceName);
        return url;
    }

    public static final class UrlByteSource extends ByteSource {

        public final URL url;

        public UrlByteSource(URL url) {
            this.url = Preconditions.checkNotNull(url);
        }

        @Override
        public InputStream openStream() throws IOException {
            return url.openStream();
        }

        @Override
        public String toString() {
            return "Resources.asByteSource(" + url + ")";
        }
    }

}
