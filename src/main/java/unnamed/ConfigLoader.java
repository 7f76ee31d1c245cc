package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzfxv;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FluentFuture;

/** Fetches the server config and converts it into a {@link TopicsConfig}. */
public final class ConfigLoader implements ConfigFetcher {
  /** The context passed to the request. */
  public final Context context;

  /** Supplies the request type. */
  public final ObjectProvider3 requestClient;

  /** Supplies the stored request. */
  public final StorageSource storage;

  /** The logger to use for all stages of the fetch. */
  public final TraceLogger eventLogger;

  /** The executor to use to run async steps. */
  public final ExecutorService executor;

  /** Validates the response trailer when the status is 4. */
  public final FileStore validator;

  /** The event logger passed to the request. */
  public final EventLogger2 fallback;

  public ConfigLoader(
      Context context,
      ObjectProvider3 requestClient,
      StorageSource storage,
      TraceLogger fetcher,
      ExecutorService executor,
      FileStore validator,
      EventLogger2 fallback) {

    this.context = context;
    this.requestClient = requestClient;
    this.storage = storage;
    this.eventLogger = fetcher;
    this.executor = executor;
    this.validator = validator;
    this.fallback = fallback;
  }

  @Override
  public final ListenableFuture fetch() {
    // Read the request type on the executor.
    Callable callable = requestClient::get;
    // Later steps all depend on this future; a failure here fails the whole fetch unless it is a
    // FetchException.
    FluentFuture fetch = FluentFuture.from(Futures.submit(callable, executor));

    // Check the request type; an invalid one fails the future with a FetchException.
    fetch = (FluentFuture) Futures.transform(fetch, new ZeroResultFunction(this),
            ExecutorProvider.direct());

    // The stored request becomes the input of the conversion below; the checked value is
    // discarded.
    FluentFuture storedRequest = (FluentFuture) Futures.transformAsync(fetch,
            (ignored) -> storage.get(),
            ExecutorProvider.direct());

    // Fetch the module response and convert it into a config.
    Mapper<ProtoMessage5, TopicsConfig> convertConfig =
            (request) -> {
      String applicationId = request.getSettings3().getAppId();
      String locale = request.getSettings3().getLocale();
      ReportSession loggerState = eventLogger.newScope(15203);
      zzfxv result;
      try {
        // The scope records a failure and is closed before the error propagates, so the returned
        // future fails.
        loggerState.start();
        result = Requests.fetch(
            context,
            1,
            (DeviceType) requestClient.get(),
            applicationId,
            locale,
            "1", fallback);
      } catch (Throwable t) {
        loggerState.fail(t);
        throw t;
      } finally {
        loggerState.close();
      }

      int transformResult = result.OooooO0;
      // Codes such as 15208 reach the sink as 15207, because TraceLogger reduces each stage by
      // one.
      if (transformResult == 2) {
        eventLogger.logCode(15208);
        return errorResult(4);
      }

      byte[] moduleRequestResult = result.Ooooo0o;
      // Null and empty payloads share result code 8.
      if (moduleRequestResult == null || moduleRequestResult.length == 0) {
        eventLogger.logCode(5010);
        return errorResult(8);
      }

      ModuleRequest moduleRequest;
      try {
        // A malformed payload gives code 9; a NullPointerException while parsing gives 10.
        moduleRequest =
                ModuleRequest.parseFrom(
                moduleRequestResult, ExtensionRegistry.getInstance());
      } catch (ProtoParseException2 e) {
        eventLogger.logThrowable(15205, e);
        return errorResult(9);
      } catch (NullPointerException e) {
        eventLogger.logCode(15210);
        return errorResult(10);
      }

      // A response without settings or header cannot be used.
      if (moduleRequest.getSettings3().getAppId().isEmpty()
          || moduleRequest.getSettings3().getLocale().isEmpty()
          || moduleRequest.getHeader().toByteArray().length == 0) {
        eventLogger.logCode(15207);
        return errorResult(11);
      }
      // A response that matches a non-default stored request is rejected.
      if (!request.equals(ProtoMessage5.getDefaultInstance())
          && TextUtils.equals(
              request.getSettings3().getAppId(),
              moduleRequest.getSettings3().getAppId())
          && TextUtils.equals(
              request.getSettings3().getLocale(),
              moduleRequest.getSettings3().getLocale())) {
        // A default stored request counts as nothing stored and skips this check; both rejections
        // return 11 but log 15207 and 15209 apart.
        eventLogger.logCode(15209);
        return errorResult(11);
      }

      // Same value as transformResult above.
      int status = result.OooooO0;
      // Status 4 also needs a valid trailer.
      if (status == 4
          && !validator.validate(moduleRequest.getTrailer().toByteArray())) {
        eventLogger.logCode(15206);
        return errorResult(12);
      }

      TopicsConfigBuilder topicsConfigBuilder = TopicsConfig.newBuilder();
      int resultCode;
      // Status becomes the config limit: 2 gives 4, 3 gives 2, 4 gives 3, 6 gives 5, anything else
      // gives 1.
      switch (status) {
        case 2:
          resultCode = 4;
          break;
        case 3:
          resultCode = 2;
          break;
        case 4:
          resultCode = 3;
          break;
        case 6:
          resultCode = 5;
          break;
        default:
          resultCode = 1;
          break;
      }
      topicsConfigBuilder.setLimit(resultCode);

      Builder protoResponseBuilder = ProtoMessage5.newBuilder();
      protoResponseBuilder.setSettings(moduleRequest.getSettings3());
      // requestClient is asked again here for the type stored with the response.
      protoResponseBuilder.setType((DeviceType) requestClient.get());
      topicsConfigBuilder.addResponse((ProtoMessage5) protoResponseBuilder.build());
      topicsConfigBuilder.addTrailer(moduleRequest.getTrailer());
      topicsConfigBuilder.addHeader(moduleRequest.getHeader());

      return (TopicsConfig) topicsConfigBuilder.build();
    };
    FluentFuture response = (FluentFuture) Futures.transform(storedRequest, convertConfig, executor);

    // A FetchException ends in a config with result code 5.
    Mapper<FetchException, TopicsConfig> topicsConfigHandler = (ign) -> errorResult(5);
    // Only FetchException becomes a code-5 config; any other failure leaves the future failed.
    response = (FluentFuture) Futures.catching(response, FetchException.class, topicsConfigHandler,
            ExecutorProvider.direct());

    // Tracing starts after the chain is built and covers the final future, including the code-5
    // fallback.
    eventLogger.traceFuture(15202, response);

    return response;
  }

  /** Builds a config that only carries the given result code. */
  public static TopicsConfig errorResult(int error) {
    TopicsConfigBuilder builder = TopicsConfig.newBuilder();
    builder.setLimit(error);
    return (TopicsConfig) builder.build();
  }

  /**
   * Returns 0 for a valid request; an invalid one is logged with its name and fails with
   * FetchException.
   */
  public final int checkStatus(DeviceType request) {
    if (!Validation.isValid(request)) {
      eventLogger.logMessage(
          15204,
          request.name());
      throw new FetchException(null);
    }
    return 0;
  }
}
