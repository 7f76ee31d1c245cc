/*
 * Turns the custom_assets array of a message JSON into one future holding the loaded assets. Each
 * array entry becomes one future: string assets resolve at once, image assets are fetched through
 * assetFetcher and wrapped on executor, and unusable entries resolve to null. The futures are
 * joined with allAsList and mapped by AssetListMapper, so a failed fetch fails the whole result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class CustomAssetsLoader {
    public final Executor executor;
    public final AssetFetcher assetFetcher;
    public final MetricsSink eventLogger;

    public CustomAssetsLoader(
            Executor executor, AssetFetcher assetFetcher, MetricsSink safeEventLogger) {
        this.executor = executor;
        this.assetFetcher = assetFetcher;
        this.eventLogger = safeEventLogger;
    }

    public final ListenableFuture loadCustomAssets(
            JSONObject messageJson, String nativeAdId) {
        JSONArray customAssetsJson = messageJson.optJSONArray("custom_assets");
        if (customAssetsJson == null) {
            // A message with no array gets an empty list at once, and the start metric is not
            // recorded.
            return Futures.immediateFuture(Collections.EMPTY_LIST);
        }
        // Only the metric depends on this flag; loading runs whether it is on or off.
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.customAssetsEnabled)) {
            eventLogger.record(
                    SignalMetric.NATIVE_ASSETS_LOADING_CUSTOM_START.getName(),
                    ServiceLocator.getInstance().getSessionContext());
        }
        List assetLoadingFutures = new ArrayList<>();
        int assetCount = customAssetsJson.length();
        for (int i = 0; i < assetCount; i++) {
            JSONObject assetJson = customAssetsJson.optJSONObject(i);
            if (assetJson == null) {
                // A null placeholder keeps each output slot at the same position as its array
                // entry.
                assetLoadingFutures.add(Futures.immediateFuture(null));
            } else {
                String name = assetJson.optString("name");
                if (name == null) {
                    assetLoadingFutures.add(Futures.immediateFuture(null));
                } else {
                    String type = assetJson.optString("type");
                    ListenableFuture future;
                    if ("string".equals(type)) {
                        String strValue = assetJson.optString("string_value");
                        future = Futures.immediateFuture(new Variant(name, strValue));
                    } else if ("image".equals(type)) {
                        // The image is fetched from the entry's image_value field, and the lambda
                        // captures this entry's name, so each Variant keeps its own name.
                        future = Futures.transform(
                                assetFetcher.fetch(
                                        assetJson,
                                        "image_value",
                                        null),
                                (AssetTransform<ImageAsset, Variant>) imageInfo -> new Variant(name, imageInfo),
                                executor);
                    } else {
                        // Unknown types, and entries with no type, resolve to null rather than
                        // failing the batch.
                        future = Futures.immediateFuture(null);
                    }
                    assetLoadingFutures.add(future);
                }
            }
        }
        // allAsList keeps input order and fails as soon as any input future fails.
        ListenableFuture allAssetsFuture = Futures.allAsList(assetLoadingFutures);
        return Futures.transform(allAssetsFuture, AssetListMapper.INSTANCE, executor);
    }
}
