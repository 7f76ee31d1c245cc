package unnamed;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CheckReturnValue;
import androidx.annotation.Nullable;

/**
 * An immutable representation of a host and port.
 */
@GwtCompatible
@CheckReturnValue
@Keep3
public final class HostAndPort implements Serializable {
    /** Value for the port, if the port is missing. */
    public static final int NO_PORT = -1;

    /**
     * Declared here but never read in this class.
     */
    public static final long SERIAL_VERSION = 0L;

    public final String host;
    public final int port;
    /**
     * True only when unbracketed input held two or more colons. It is left out of equals and
     * hashCode.
     */
    public final boolean hasBracketlessColons;

    public HostAndPort(String host, int port, boolean hasBracketlessColons) {
        this.host = host;
        this.port = port;
        this.hasBracketlessColons = hasBracketlessColons;
    }

    /** Returns true if and only if {@code port} is in the range [0, 65535]. */
    public static boolean isValidPort(int port) {
        return port >= 0 && port <= 65535;
    }

    /**
     * Build a HostAndPort instance from a host only.
     *
     * <p>Note: Non-bracketed IPv6 literals are allowed. Use {@link #requireBracketless()} to
     * prohibit these.
     *
     * @param hostPortString the host-only string to parse. Must not contain a port number.
     * @return if parsing was successful, a populated HostAndPort object.
     * @throws IllegalArgumentException if {@code hostPortString} contains a port number.
     */
    public static HostAndPort fromHost(String hostPortString) {
        HostAndPort parsedHost = parse(hostPortString);
        Preconditions.checkArgument(
                !parsedHost.hasPort(),
                "Host has a port: %s",
                hostPortString
        );
        return parsedHost;
    }

    /**
     * Build a HostAndPort instance from separate host and port values.
     *
     * <p>Note: Non-bracketed IPv6 literals are allowed. Use {@link #requireBracketless()} to
     * prohibit these.
     *
     * @param host the host string to parse. Must not contain a port number.
     * @param port a port number from [0..65535]
     * @return if parsing was successful, a populated HostAndPort object.
     * @throws IllegalArgumentException if {@code host} contains a port number or {@code port} is out
     *     of range.
     */
    public static HostAndPort fromHostAndPort(String host, int port) {
        // The port is checked before the host is parsed, so a bad port is reported even when the
        // host would also fail.
        Preconditions.checkArgument(
                isValidPort(port),
                "Port out of range: %s",
                port
        );
        HostAndPort parsedHost = parse(host);
        Preconditions.checkArgument(
                !parsedHost.hasPort(),
                "Host has a port: %s",
                host
        );
        // Keeps the colon flag from parsing and swaps in the given port.
        return new HostAndPort(
                parsedHost.host,
                port,
                parsedHost.hasBracketlessColons
        );
    }

    /**
     * Split a freeform string into a host and port, without strict validation.
     *
     * <p>Note that the host-only formats will leave the port field undefined. You can use {@link
     * #withPort(int)} to patch in a default value.
     *
     * @param hostPortString the input string to parse.
     * @return if parsing was successful, a populated HostAndPort object.
     */
    @ClassRetainedMarker
    public static HostAndPort parse(String hostPortString) {
        Preconditions.checkNotNull(hostPortString);

        String host;
        String portString;
        boolean hasExtraColon;

        // Colons inside brackets are expected, so a bracketed host never sets the bracketless
        // flag.
        boolean isBracketedHost = hostPortString.startsWith("[");
        if (isBracketedHost) {
            String[] hostAndPort = splitBracketed(hostPortString);
            host = hostAndPort[0];
            portString = hostAndPort[1];
            hasExtraColon = false;
        } else {
            int colonPos = hostPortString.indexOf(':');
            if (colonPos >= 0) {
                // A single colon separates host and port; with more colons the whole
                // string is taken as the host (possibly an unbracketed IPv6 literal).
                if (hostPortString.indexOf(':', colonPos + 1) == -1) {
                    host = hostPortString.substring(0, colonPos);
                    portString = hostPortString.substring(colonPos + 1);
                    hasExtraColon = false;
                } else {
                    host = hostPortString;
                    portString = null;
                    // Only reached with a second colon present, so this is always true.
                    hasExtraColon = (colonPos >= 0);
                }
            } else {
                host = hostPortString;
                portString = null;
                // No colon was found, so this is always false.
                hasExtraColon = (colonPos >= 0);
            }
        }

        // Stays -1 (NO_PORT) when the port string is null or empty, so both "host:" and "[::1]"
        // parse with no port.
        int port = -1;
        if (!MessageFormatter.isNullOrEmpty(portString)) {
            // Integer.parseInt would accept a leading "+", so it is rejected here first.
            Preconditions.checkArgument(
                    !portString.startsWith("+")
                            && CharMatcher2.portCharMatcher().matchesAllOf(portString),
                    "Unparseable port number: %s",
                    hostPortString
            );
            try {
                // Can still fail when the digits overflow an int, such as "99999999999".
                port = Integer.parseInt(portString);
            } catch (NumberFormatException e) {
                throw
                        new IllegalArgumentException(
                                hostPortString.length() != 0
                                        ? "Unparseable port number: ".concat(hostPortString)
                                        : new String("Unparseable port number: ")
                        );
            }
            Preconditions.checkArgument(
                    isValidPort(port),
                    "Port number out of range: %s",
                    hostPortString
            );
        }
        // For example, "example.com:80" gives host "example.com" and port 80, while "::1" gives
        // host "::1", no port and the flag set.
        return new HostAndPort(host, port, hasExtraColon);
    }

    /**
     * Splits a bracketed host-port string into the host and the port string; the port string
     * is empty when no port follows the closing bracket.
     */
    public static String[] splitBracketed(String bracketedHost) {
        Preconditions.checkArgument(
                bracketedHost.charAt(0) == '[',
                "Bracketed host-port string must start with a bracket: %s",
                bracketedHost
        );
        // This is the first colon anywhere, so "[host]" with no colon before the last ']' is
        // rejected. For "[::1]:80", the colon is at index 1 and the bracket at index 4.
        int colonIndex = bracketedHost.indexOf(
                ':'
        );
        int closeBracketIndex = bracketedHost.lastIndexOf(
                ']'
        );
        Preconditions.checkArgument(
                colonIndex > -1 && closeBracketIndex > colonIndex,
                "Invalid bracketed host/port: %s",
                bracketedHost
        );

        // For "[::1]:80" this gives "::1", and the port string is "80".
        String host = bracketedHost.substring(1, closeBracketIndex);
        // Nothing follows the bracket, so the port string is empty, which parse treats as no port.
        if (closeBracketIndex + 1 == bracketedHost.length()) {
            return new String[] {host, ""};
        } else {
            Preconditions.checkArgument(
                    bracketedHost.charAt(closeBracketIndex + 1) == ':',
                    "Only a colon may follow a close bracket: %s",
                    bracketedHost
            );
            // An empty remainder passes this loop, so "[::1]:" gives an empty port string and no
            // port.
            for (
                    int i = closeBracketIndex + 2;
                    i < bracketedHost.length();
                    i++
            ) {
                Preconditions.checkArgument(
                        Character.isDigit(bracketedHost.charAt(i)),
                        "Port must be numeric: %s",
                        bracketedHost
                );
            }
            return
                    new String[] {
                            host,
                            bracketedHost.substring(closeBracketIndex + 2)
                    };
        }
    }

    public String getHost() {
        return host;
    }

    /** Returns the port; fails if this instance has no port. */
    public int getPort() {
        // Throws IllegalStateException when no port is set. Use getPortOr or hasPort to avoid it.
        Preconditions.checkState(hasPort());
        return port;
    }

    /** Returns the port if one is defined, otherwise {@code defaultPort}. */
    public int getPortOr(int defaultPort) {
        return hasPort() ? port : defaultPort;
    }

    /** Returns {@code true} if this instance has a defined port. */
    public boolean hasPort() {
        return port >= 0;
    }

    /**
     * Throws an IllegalArgumentException if the host contains colons but was not bracketed.
     *
     * @throws IllegalArgumentException if the host is a possible bracketless IPv6 literal.
     */
    @ClassRetainedMarker
    public HostAndPort requireBracketless() {
        Preconditions.checkArgument(
                !hasBracketlessColons,
                "Possible bracketless IPv6 literal: %s",
                host
        );
        return this;
    }

    /**
     * Provide a default port if the parsed string contained only a host.
     *
     * <p>You can chain this after {@link #parse(String)} to include a port in case the port
     * was omitted from the input string. If a port was already provided, then this method is a
     * no-op.
     *
     * @param port a port number, from [0..65535]
     * @return a HostAndPort instance, guaranteed to have a defined port.
     */
    public HostAndPort withPort(int port) {
        // The argument is range-checked even when an existing port makes it unused.
        Preconditions.checkArgument(isValidPort(port));
        return hasPort()
                ? this
                : new HostAndPort(host, port, hasBracketlessColons);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HostAndPort) {
            HostAndPort that = (HostAndPort) other;
            // The bracketless flag is ignored, so fromHost("::1") equals fromHost("[::1]").
            return ObjectUtils.equal(this.host, that.host)
                    && this.port == that.port;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return ObjectUtils.hash(host, port);
    }

    /**
     * Rebuild the host:port string, including brackets if necessary.
     */
    @Override
    public String toString() {
        // The extra 8 covers two brackets, a colon and up to five port digits.
        StringBuilder builder = new StringBuilder(host.length() + 8);
        // Any host with a colon is bracketed, so "::1" with port 80 prints "[::1]:80", which parse
        // reads back.
        if (host.indexOf(':') >= 0) {
            builder.append('[').append(host).append(']');
        } else {
            builder.append(host);
        }
        if (hasPort()) {
            builder.append(':').append(port);
        }
        return builder.toString();
    }
}
