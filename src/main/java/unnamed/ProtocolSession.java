/*
 * Opens a session over a StorageAccess client, then serves two request calls through it. create
 * starts the client, writes the payload, queries three long values, reads at the first, and builds
 * a token from a fixed prefix, a random Base64 nonce and an optional "-s" suffix. signRequest
 * reads at the second value and returns the bytes Base64-encoded; sendRequest reads at the third
 * and drops the result.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ProtocolSession {
    public final StorageAccess client;
    public final long handle;
    public final long limit;
    public final String token;

    public static ProtocolSession create(StorageAccess client, byte[] payload, boolean useSignature) throws ProcessingException2, ExecutionFailure {
        client.start();
        client.write(payload);
        // The query result must be a List whose first three entries are Long: index 0 is the
        // stream id read once here, indices 1 and 2 become handle and limit.
        List result = (List) client.query(Optional.empty());
        long streamId = ((Long) result.get(0)).longValue();
        long handle2 = ((Long) result.get(1)).longValue();
        long limit2 = ((Long) result.get(2)).longValue();
        client.read(streamId, Optional.empty());

        String nonce = Base64Codec.encode(RandomSource.nextBytes(), false);
        String suffix = useSignature ? "-s" : "";
        // Initial capacity 12 equals the length of the fixed prefix, so the builder holds the
        // whole token without growing.
        String token2 = new StringBuilder(12 + nonce.length() + suffix.length())
                .append("3.856415045.")
                .append(nonce)
                .append(suffix)
                .toString();
        return new ProtocolSession(client, handle2, limit2, token2);
    }

    public ProtocolSession(StorageAccess client2, long handle2, long limit2, String token2) {
        this.client = client2;
        this.handle = handle2;
        this.limit = limit2;
        this.token = token2;
    }

    public final String signRequest(Map request) throws ProcessingException2, ExecutionFailure {
        byte[] result = (byte[]) this.client.read(this.handle, Optional.of(request));
        return Base64Codec.encode(result, true);
    }

    public final void sendRequest(Map request) throws ProcessingException2, ExecutionFailure {
        this.client.read(this.limit, Optional.of(request));
    }

    public final String getToken() {
        return this.token;
    }
}
