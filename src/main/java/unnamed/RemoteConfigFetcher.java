/*
 * Fetches a TopicsConfig from a remote endpoint. fetch builds a SettingsMessage2 describing the
 * device and app, serializes it, Base64-encodes it into the "aspq" query parameter of the
 * configured URL and issues the request through the Store client. The reply is parsed on the
 * supplied executor. Non-200 replies, empty or rejected bodies, parse errors, unknown hosts and
 * socket errors each become a TopicsConfig carrying only a limit value, and the final future is
 * traced under code 20002.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

public final class RemoteConfigFetcher implements ConfigFetcher {
    public final Context context;
    public final ExecutorService executor;
    public final Store httpClient;
    public final TraceLogger logger;
    public final ServiceOptions responseValidator;
    public final String projectId;
    public final String configUrl;

    public RemoteConfigFetcher(Context ctx, ExecutorService exec, Config4 topicsConfig, Store httpClientImpl, TraceLogger l, ServiceOptions validator) {
        this.context = ctx;
        this.executor = exec;
        this.httpClient = httpClientImpl;
        this.logger = l;
        this.responseValidator = validator;
        // The project id and config URL are read once here, so fetch uses the values captured at
        // construction.
        this.projectId = topicsConfig.getProjectId();
        this.configUrl = topicsConfig.getEndpoints().getConfigUrl();
    }

    /**
     * Builds a TopicsConfig with only the limit set. fetch uses 6, 7, 8, 12 and 13 on its failure
     * paths and sets 2 on success.
     */
    public static TopicsConfig errorResponse(int limit) {
        TopicsConfigBuilder builder = TopicsConfig.newBuilder();
        builder.setLimit(limit);
        return builder.build();
    }

    public final ListenableFuture fetch() {
        // Build SettingsMessage2 request
        SettingsMessage2Builder topicBuilder = SettingsMessage2.newBuilder();
        byte[] bytes = Bytes.getBytes();
        ByteString body = ByteString.copyFrom(bytes, 0, bytes.length);
        topicBuilder.withBytes(body);
        // The SDK level is recorded through withTimeoutMillis and the device model through
        // withUserAgent.
        int sdkVersion = Build.VERSION.SDK_INT;
        topicBuilder.withTimeoutMillis(sdkVersion);
        String model = Build.MODEL;
        topicBuilder.withUserAgent(model);

        Context ctx = this.context;
        String pkg = ctx.getPackageName();
        topicBuilder.withHost(pkg);

        int versionCode;
        // A missing package record yields a versionCode of -1 rather than failing the fetch.
        try {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = -1;
        }

        Store httpClientImpl = this.httpClient;
        TraceLogger l = this.logger;

        // The versionCode is sent through withSizeBytes and the project id through withPath.
        topicBuilder.withSizeBytes(versionCode);
        topicBuilder.withPath(this.projectId);

        SettingsMessage2 message = (SettingsMessage2) topicBuilder.build();
        byte[] serialized = message.toByteArray();
        String encodedPayload = Base64Codec.encode(serialized, true);

        // The encoded request travels as a query parameter appended to the configured URL.
        Uri uri = Uri.parse(this.configUrl);
        String urlWithParam = uri.buildUpon()
                .appendQueryParameter("aspq", encodedPayload)
                .build()
                .toString();

        ListenableFuture httpResult = httpClientImpl.get(urlWithParam);
        PendingResult openResult = PendingResult.from(httpResult);

        // Runs on this.executor once the HTTP future succeeds. Any status other than 200 logs
        // 20003 and returns limit 7, and an empty body logs 20004 and returns limit 8.
        Mapper<ContentSource, TopicsConfig> successHandler = contentSource -> {
            if (contentSource.getSize() != 200) {
                byte[] errBytes = Bytes.getBytes();
                String errBody = new String(errBytes, StandardCharsets.UTF_8);
                l.logMessage(20003, errBody);
                return errorResponse(7);
            }
            try {
                String readText = contentSource.readText();
                if (TextUtils.isEmpty(readText)) {
                    l.logCode(20004);
                    return errorResponse(8);
                }
                // The body is Base64 text holding a SettingsMessage4, parsed with the registry
                // obtained from EE2.
                byte[] outBytes = Base64Codec.decode(readText, true);
                EE2 registry = EE2.OooO0O0();
                SettingsMessage4 settings = SettingsMessage4.parseFrom(outBytes, registry);

                boolean enabled = settings.getConfig().isEnabled();
                // Only a config that is both enabled and valid reaches the validator. Otherwise
                // the code logs 20004 and returns limit 8, the same as for an empty body.
                if (enabled && settings.getConfig().isValid()) {
                    boolean responseValid = this.responseValidator.validate(settings);
                    if (!responseValid) {
                        l.logCode(20006);
                        return errorResponse(12);
                    }

                    // The success result carries one request with the config name, the config
                    // header and limit 2.
                    TopicsConfigBuilder builder = TopicsConfig.newBuilder();
                    ProtoMessage5Builder configTopic = ProtoMessage5.newBuilder();

                    String name = settings.getConfig().getName();
                    configTopic.setName(name);
                    builder.addRequest(configTopic);

                    TopicHeaders header = settings.getConfig().getHeader();
                    builder.addHeader(header);
                    builder.setLimit(2);

                    return builder.build();
                }

                l.logCode(20004);
                return errorResponse(8);
            } catch (Throwable th) {
                l.logThrowable(20005, th);
                return errorResponse(6);
            }
        };
        PendingResult transformed1 = (PendingResult) PendingResults.transform(openResult, successHandler, this.executor);
        // The catching stages handle failures of the HTTP future. UnknownHostException logs 20007
        // and SocketException logs 20008, and both map to limit 13 on ExecutorProvider's executor.
        PendingResult catching1 = (PendingResult) PendingResults.catching(transformed1, UnknownHostException.class,
                (Mapper<UnknownHostException, TopicsConfig>) throwable -> {
                    l.logCode(20007);
                    return errorResponse(13);
                }, ExecutorProvider.get());
        PendingResult catching2 = (PendingResult) PendingResults.catching(catching1, SocketException.class,
                (Mapper<SocketException, TopicsConfig>) throwable -> {
                    l.logCode(20008);
                    return errorResponse(13);
                }, ExecutorProvider.get());

        TraceLogger l2 = this.logger;
        // Tracing is attached to the outermost future, so it covers the HTTP call, the parsing
        // step and both fallback stages.
        l2.traceFuture(20002, catching2);
        return catching2;
    }
}
