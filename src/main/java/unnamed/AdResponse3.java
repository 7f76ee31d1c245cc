/*
 * Parses one JSON ad-response object from a streaming JsonReader into a set of public final
 * fields. The constructor first gives every field a local default, then walks the object's keys in
 * a single pass. Each recognized key is assigned to its local, while unknown keys and keys whose
 * AdFlags switch is off are skipped. Last, all locals are copied into the fields. The static
 * helpers turn ad-type text, orientation text and impression-type numbers into int codes,
 * adFormatToString turns the ad-type codes back into names, and hasOfflineAd combines the two
 * offline indicators.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.JsonReader;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzt;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzccp;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only constructor reads a JsonReader, so each instance holds one parsed response plus the
 * defaults for the keys it lacked, and no field is reassigned after construction.
 */
public final class AdResponse3 {

    public final List renderers;
    /**
     * Holds the code from parseAdType: 1 to 7 for the seven known format strings, and 0 when the
     * key is absent or the text is unrecognized.
     */
    public final int adType;
    /**
     * Always 0, 1, 3 or 4, because every parsed value passes through normalizeImpressionType and
     * the default is 0.
     */
    public final int impressionType;

    public final List clickUrls;
    public final List impressionUrls;
    public final List adLoadUrls;

    // Video tracking
    public final List videoStartUrls;
    public final List videoRewardUrls;
    public final List videoCompleteUrls;

    public final String transactionId;
    public final String validFromTimestamp;
    @Nullable public final zzcbg rewards;

    public final List fillUrls;
    public final List noFillUrls;
    public final List presentationErrorUrls;
    public final List presentationUrls;
    public final List manualTrackingUrls;
    public final int presentationErrorTimeoutMs;

    public final List containerSizes;
    @Nullable public final AdResponse4 ad;
    public final List adapters;
    public final List adSizes;

    public final String allocationId;
    public final JSONObject data;

    public final String id;
    public final String qdata;
    /**
     * Holds the active_view object as JSON text, or the empty string when the key is absent.
     */
    public final String activeView;

    @Nullable public final zzccp safeBrowsing;

    // Debug variables.
    public final String debugDialogString;
    public final JSONObject debugSignals;

    public final Map analyticsEventNameToParametersMap;

    public final JSONObject extras;

    public final boolean allowPubRenderedAttribution;
    public final boolean allowPubOwnedAdView;
    public final boolean allowCustomClickGesture;
    public final boolean renderTestLabel;
    public final boolean testModeEnabled;

    public final boolean isCustomCloseBlocked;

    public final boolean isClosableAreaDisabled;

    /**
     * Holds an ActivityInfo orientation constant from parseOrientation. It is -1 both when the key
     * is absent and when the text is unrecognized, since SCREEN_ORIENTATION_UNSPECIFIED is also
     * -1.
     */
    public final int orientation;
    public final int renderTimeoutMs;

    public final boolean isInterscroller;

    public final String bidResponse;
    public final JSONObject adCover;

    public final boolean isAnalyticsLoggingEnabled;
    public final boolean isScrollAware;
    public final int showableImpressionType;
    public final String watermark;
    /**
     * Stays -1 when the response carries no ad_close_time_ms key.
     */
    public final int adCloseTimeMs;
    public final String backendQueryId;
    public final boolean useThirdPartyContainerHeight;
    @Nullable public final PlayPrewarmOptions playPrewarmOptions;
    @Nullable public final zzt adEvent;
    public final String ruleLineExternalId;

    public final String adNetworkClassName;
    public final String adSourceName;
    public final String adSourceId;
    public final String adSourceInstanceName;
    public final String adSourceInstanceId;

    public final boolean isOfflineAd;
    public final JSONObject rtbNativeRequiredAssets;
    public final boolean nativeRequiredAssetViewability;
    @Nullable public final String contentUrl;
    public final boolean forceDisableHardwareAcceleration;
    public final boolean bufferClickUrlAsReadyToPing;
    public final String requestId;

    public final String recursiveServerResponseData;
    public final String adapterResponseInfoKey;
    public final boolean isCollapsible;

    public final boolean isConsent;
    public final int consentFormActionIdentifier;

    public final List lateLoadUrls;

    public final String parallelKey;

    public final boolean renderSerially;

    @Nullable public final Session3 networkPingConfig;

    public final boolean enableOmid;
    /**
     * Never null, because the constructor always wraps a JSONObject here: the parsed
     * omid_settings, or an empty object when the key is absent.
     */
    public final OmidSettings omidSettings;

    /**
     * Can be non-null only if offline_ad_config was present and AdFlags.offlineAdConfigFlag was on
     * during parsing; hasOfflineAd reads it.
     */
    @Nullable public final PrerequisiteConfig offlineAdConfig;

    public final double preloadSortValue;
    public final int preloadSortType;

    public final boolean providesAutoRotation;
    public final List onDeviceStorageConfigs;

    /**
     * Stays -1 unless the key is present and AdFlags.postClickLifecycleMonitoringFlag is on at
     * parse time.
     */
    public final int postClickLifecycleMonitoringDurationMs;
    /**
     * Holds an empty Bundle unless the override key was present, its flag was on, and
     * JsonUtils.toBundle returned a non-null Bundle.
     */
    public final Bundle responseInfoExtrasOverride;
    public final boolean adapterOnlyThirdPartyImpression;
    /**
     * The only boolean that defaults to true, so a response must send false explicitly to turn it
     * off.
     */
    public final boolean isSecondaryAnalyticsLoggingEnabled;


    /**
     * Consumes exactly one JSON object, from its opening brace through its closing brace, so the
     * reader must be positioned at a BEGIN_OBJECT token. Any exception from the reader or the
     * helpers escapes and no instance is created. For example, text like "abc" under
     * render_timeout_ms makes nextInt throw NumberFormatException, and a string where nextBoolean
     * expects a boolean throws IllegalStateException.
     */
    public AdResponse3(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        // One empty list instance becomes the default for every list below. Reassigning one local,
        // including containerSizes itself, leaves the others still pointing at that empty list.
        List containerSizes = Collections.emptyList();
        List renderers = containerSizes;
        List adSizes = containerSizes;
        List adapters = containerSizes;
        List clickUrls = containerSizes;
        List impressionUrls = containerSizes;
        List adLoadUrls = containerSizes;
        List videoStartUrls = containerSizes;
        List videoRewardUrls = containerSizes;
        List videoCompleteUrls = containerSizes;
        List fillUrls = containerSizes;
        List noFillUrls = containerSizes;
        List presentationErrorUrls = containerSizes;
        List manualTrackingUrls = containerSizes;
        ReadOnlyList.emptyList();
        List lateLoadUrls = ReadOnlyList.emptyList();
        List presentationUrls = ReadOnlyList.emptyList();
        List onDeviceStorageConfigs = ReadOnlyList.emptyList();


        String activeView = "";
        String id = "";
        String qdata = "";
        String allocationId = "";
        String transactionId = "";
        String ruleLineExternalId = "";
        String validFromTimestamp = "";
        String debugDialogString = "";
        // contentUrl alone stays null when its key is absent, matching its @Nullable field. The
        // other strings default to "".
        String contentUrl = null;
        String bidResponse = "";
        String watermark = "";
        String backendQueryId = "";

        String parallelKey = "";
        String requestId = "";
        String adNetworkClassName = "";
        String adSourceName = "";
        String adSourceId = "";
        String adSourceInstanceName = "";
        String adSourceInstanceId = "";

        // Each JSON-valued local starts as its own new empty object, so an absent key yields {}
        // rather than null.
        JSONObject extras = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject debugSignals = new JSONObject();
        JSONObject rtbNativeRequiredAssets = new JSONObject();
        JSONObject adCover = new JSONObject();
        JSONObject omidSettings = new JSONObject();
        // Parsed sub-objects such as this one, and the others set to null below, stay null when
        // their key is absent or their flag is off.
        zzccp safeBrowsing = null;
        String recursiveServerResponseData = "";

        String adapterResponseInfoKey = "";
        Bundle responseInfoExtrasOverride = new Bundle();

        // orientation and adCloseTimeMs use -1 as the value kept when their key is absent. The
        // plain counters below start at 0.
        int orientation = -1;
        int adCloseTimeMs = -1;
        int adType = 0;
        int impressionType = 0;
        int consentFormActionIdentifier = 0;

        int showableImpressionType = 0;
        int presentationErrorTimeoutMs = 0;
        int renderTimeoutMs = 0;

        boolean allowPubRenderedAttribution = false;
        boolean allowPubOwnedAdView = false;
        boolean allowCustomClickGesture = false;
        boolean renderTestLabel = false;
        boolean useThirdPartyContainerHeight = false;

        boolean testModeEnabled = false;
        boolean isCustomCloseBlocked = false;
        boolean isClosableAreaDisabled = false;
        boolean isInterscroller = false;
        boolean isCollapsible = false;
        boolean isConsent = false;

        boolean isOfflineAd = false;
        boolean nativeRequiredAssetViewability = false;
        boolean forceDisableHardwareAcceleration = false;
        boolean bufferClickUrlAsReadyToPing = false;
        boolean renderSerially = false;
        boolean enableOmid = false;
        boolean providesAutoRotation = false;
        boolean adapterOnlyThirdPartyImpression = false;

        boolean isAnalyticsLoggingEnabled = false;
        boolean isScrollAware = false;

        boolean isSecondaryAnalyticsLoggingEnabled = true;

        Session3 networkPingConfig = null;
        PrerequisiteConfig offlineAdConfig = null;

        Map analyticsEventNameToParametersMap = new HashMap();

        int postClickLifecycleMonitoringDurationMs = -1;

        double preloadSortValue = 0;
        // The default 2 is kept as is when the key is absent. A value that is present goes through
        // ValueMatcher.mapToValue first.
        int preloadSortType = 2;

        AdResponse4 ad = null;

        zzt adEvent = null;

        PlayPrewarmOptions playPrewarmOptions = null;

        zzcbg rewards = null;

        // After this call the loop must consume exactly one value per name, either by reading it
        // or by skipValue. Otherwise the reader loses its place, and the next nextName throws
        // because the next token is not a name.
        reader.beginObject();

        // Keys may come in any order. A key that appears twice overwrites the earlier value,
        // because each case assigns its local again, so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                name = "";
            }
            switch (name) {
                case "analytics_event_name_to_parameters_map":
                    // For flag-gated keys, turning the flag off still advances the reader past the
                    // value with skipValue, and the default stays in place (here the empty
                    // HashMap).
                    if ((Boolean) AdFlags.analyticsEventNameToParametersFlag.get()) {
                        analyticsEventNameToParametersMap = JsonUtils.readNestedStringMap(reader);
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "renderers":
                    renderers = JsonUtils.readStringList(reader);
                    break;
                case "ad_type":
                    // ad_type arrives as text and is mapped to a code. For example, "interstitial"
                    // becomes 2, while "video" or "Banner" becomes 0.
                    adType = parseAdType(reader.nextString());
                    break;
                case "click_urls":
                    clickUrls = JsonUtils.readStringList(reader);
                    break;
                case "imp_urls":
                    impressionUrls = JsonUtils.readStringList(reader);
                    break;
                case "ad_load_urls":
                    adLoadUrls = JsonUtils.readStringList(reader);
                    break;
                case "impression_type":
                    // impression_type arrives as a number, and 2 collapses to 0 while 3 stays 3.
                    impressionType = normalizeImpressionType(reader.nextInt());
                    break;
                case "video_start_urls":
                    videoStartUrls = JsonUtils.readStringList(reader);
                    break;
                case "video_reward_urls":
                    videoRewardUrls = JsonUtils.readStringList(reader);
                    break;
                case "video_complete_urls":
                    videoCompleteUrls = JsonUtils.readStringList(reader);
                    break;
                case "transaction_id":
                    transactionId = reader.nextString();
                    break;
                case "valid_from_timestamp":
                    validFromTimestamp = reader.nextString();
                    break;
                case "rewards":
                    // rewards is read as a JSON array rather than an object before it is handed to
                    // zzcbg.OooOO0O.
                    rewards = zzcbg.OooOO0O(JsonUtils.readJsonArray(reader));
                    break;
                case "fill_urls":
                    fillUrls = JsonUtils.readStringList(reader);
                    break;
                case "nofill_urls":
                    noFillUrls = JsonUtils.readStringList(reader);
                    break;
                case "presentation_error_urls":
                    presentationErrorUrls = JsonUtils.readStringList(reader);
                    break;
                case "manual_tracking_urls":
                    manualTrackingUrls = JsonUtils.readStringList(reader);
                    break;
                case "presentation_error_timeout_ms":
                    presentationErrorTimeoutMs = reader.nextInt();
                    break;
                case "container_sizes":
                    // container_sizes and ad_sizes are parsed by the same AdFormat.readAdSizes
                    // routine into separate lists.
                    containerSizes = AdFormat.readAdSizes(reader);
                    break;
                case "ad":
                    // The AdResponse4 constructor reads the nested object from the same reader,
                    // and it must consume that whole object for this loop to see the next name.
                    ad = new AdResponse4(reader);
                    break;
                case "ad_sizes":
                    adSizes = AdFormat.readAdSizes(reader);
                    break;
                case "adapters":
                    adapters = JsonUtils.readStringList(reader);
                    break;
                case "allocation_id":
                    allocationId = reader.nextString();
                    break;
                case "data":
                    data = JsonUtils.readJsonObject(reader);
                    break;
                case "id":
                    id = reader.nextString();
                    break;
                case "qdata":
                    qdata = reader.nextString();
                    break;
                case "active_view":
                    // The object is read in full and then serialized back to text, so activeView
                    // keeps only the string form.
                    activeView = JsonUtils.readJsonObject(reader).toString();
                    break;
                case "safe_browsing":
                    safeBrowsing = zzccp.OooOO0O(JsonUtils.readJsonObject(reader));
                    break;
                case "debug_dialog_string":
                    debugDialogString = reader.nextString();
                    break;
                case "debug_signals":
                    debugSignals = JsonUtils.readJsonObject(reader);
                    break;
                case "extras":
                    extras = JsonUtils.readJsonObject(reader);
                    break;
                case "allow_pub_rendered_attribution":
                    allowPubRenderedAttribution = reader.nextBoolean();
                    break;
                case "allow_pub_owned_ad_view":
                    allowPubOwnedAdView = reader.nextBoolean();
                    break;
                case "allow_custom_click_gesture":
                    allowCustomClickGesture = reader.nextBoolean();
                    break;
                case "post_click_lifecycle_monitoring_duration_ms":
                    if ((Boolean) AdFlags.postClickLifecycleMonitoringFlag.get()) {
                        postClickLifecycleMonitoringDurationMs = reader.nextInt();
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "render_test_label":
                    renderTestLabel = reader.nextBoolean();
                    break;
                case "test_mode_enabled":
                    testModeEnabled = reader.nextBoolean();
                    break;
                case "is_custom_close_blocked":
                    isCustomCloseBlocked = reader.nextBoolean();
                    break;
                case "is_closable_area_disabled":
                    isClosableAreaDisabled = reader.nextBoolean();
                    break;
                case "orientation":
                    // Matching here is case-insensitive, so "Portrait" and "PORTRAIT" both map to
                    // the sensor portrait constant.
                    orientation = parseOrientation(reader.nextString());
                    break;
                case "render_timeout_ms":
                    renderTimeoutMs = reader.nextInt();
                    break;
                case "enable_omid":
                    enableOmid = reader.nextBoolean();
                    break;
                case "bid_response":
                    bidResponse = reader.nextString();
                    break;
                case "omid_settings":
                    // This stays a raw JSONObject for now. It is wrapped in OmidSettings only when
                    // the fields are assigned after the loop.
                    omidSettings = JsonUtils.readJsonObject(reader);
                    break;
                case "is_analytics_logging_enabled":
                    isAnalyticsLoggingEnabled = reader.nextBoolean();
                    break;
                case "is_scroll_aware":
                    isScrollAware = reader.nextBoolean();
                    break;
                case "is_secondary_analytics_logging_enabled":
                    isSecondaryAnalyticsLoggingEnabled = reader.nextBoolean();
                    break;
                case "showable_impression_type":
                    showableImpressionType = reader.nextInt();
                    break;
                case "ad_close_time_ms":
                    adCloseTimeMs = reader.nextInt();
                    break;
                case "watermark":
                    watermark = reader.nextString();
                    break;
                case "backend_query_id":
                    backendQueryId = reader.nextString();
                    break;
                case "use_third_party_container_height":
                    useThirdPartyContainerHeight = reader.nextBoolean();
                    break;
                case "play_prewarm_options":
                    playPrewarmOptions = PlayPrewarmOptions.fromJson(JsonUtils.readJsonObject(reader));
                    break;
                case "is_close_button_enabled":
                    reader.nextBoolean();
                    break;
                case "ad_event_value":
                    adEvent = zzt.OooOO0O(JsonUtils.readJsonObject(reader));
                    break;
                case "rule_line_external_id":
                    ruleLineExternalId = reader.nextString();
                    break;
                case "is_interscroller":
                    isInterscroller = reader.nextBoolean();
                    break;
                case "ad_cover":
                    adCover = JsonUtils.readJsonObject(reader);
                    break;
                case "ad_network_class_name":
                    adNetworkClassName = reader.nextString();
                    break;
                case "adapter_response_info_key":
                    adapterResponseInfoKey = reader.nextString();
                    break;
                case "ad_source_name":
                    adSourceName = reader.nextString();
                    break;
                case "ad_source_id":
                    adSourceId = reader.nextString();
                    break;
                case "ad_source_instance_name":
                    adSourceInstanceName = reader.nextString();
                    break;
                case "ad_source_instance_id":
                    adSourceInstanceId = reader.nextString();
                    break;
                case "is_offline_ad":
                    isOfflineAd = reader.nextBoolean();
                    break;
                case "rtb_native_required_assets":
                    rtbNativeRequiredAssets = JsonUtils.readJsonObject(reader);
                    break;
                case "native_required_asset_viewability":
                    nativeRequiredAssetViewability = reader.nextBoolean();
                    break;
                case "content_url":
                    contentUrl = reader.nextString();
                    break;
                case "force_disable_hardware_acceleration":
                    forceDisableHardwareAcceleration = reader.nextBoolean();
                    break;
                case "cache_hit_urls":
                    JsonUtils.readStringList(reader);
                    break;
                case "buffer_click_url_as_ready_to_ping":
                    bufferClickUrlAsReadyToPing = reader.nextBoolean();
                    break;
                case "request_id":
                    requestId = reader.nextString();
                    break;
                case "recursive_server_response_data":
                    recursiveServerResponseData = reader.nextString();
                    break;
                case "is_collapsible":
                    isCollapsible = reader.nextBoolean();
                    break;
                case "is_consent":
                    isConsent = reader.nextBoolean();
                    break;
                case "consent_form_action_identifier":
                    consentFormActionIdentifier = reader.nextInt();
                    break;
                case "parallel_key":
                    parallelKey = reader.nextString();
                    break;
                case "late_load_urls":
                    lateLoadUrls = JsonUtils.readStringList(reader);
                    break;
                case "render_serially":
                    renderSerially = reader.nextBoolean();
                    break;
                case "network_ping_config":
                    // network_ping_config and offline_ad_config are converted only while their
                    // flags are on; otherwise their fields stay null.
                    if ((Boolean) AdFlags.networkPingConfigFlag.get()) {
                        networkPingConfig = Session3.fromJson(JsonUtils.readJsonObject(reader));
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "offline_ad_config":
                    if ((Boolean) AdFlags.offlineAdConfigFlag.get()) {
                        offlineAdConfig = PrerequisiteConfig.fromJson(JsonUtils.readJsonObject(reader));
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "preload_sort_value":
                    preloadSortValue = reader.nextDouble();
                    break;
                case "preload_sort_type":
                    preloadSortType = ValueMatcher.mapToValue(reader.nextInt());
                    break;
                case "flow_control":
                    // The flow_control key is what fills providesAutoRotation; no key of that name
                    // is read.
                    providesAutoRotation = reader.nextBoolean();
                    break;
                case "on_device_storage_configs":
                    if ((Boolean) AdFlags.onDeviceStorageConfigsFlag.get()) {
                        // The storage configs come from Trigger.readArray, not from the JsonUtils
                        // list readers used for the URL lists.
                        onDeviceStorageConfigs = Trigger.readArray(reader);
                    } else {
                        reader.skipValue();
                    }
                    break;
                case "presentation_urls":
                    presentationUrls = JsonUtils.readStringList(reader);
                    break;
                case "adapter_only_third_party_impression":
                    adapterOnlyThirdPartyImpression = reader.nextBoolean();
                    break;
                case "response_info_extras_override":
                    if ((Boolean) AdFlags.responseInfoExtrasOverrideFlag.get()) {
                        // If reading or converting the object throws IllegalStateException, the
                        // code calls skipValue and the empty default Bundle remains. A null from
                        // toBundle also leaves the default untouched.
                        try {
                            final Bundle parsedOverrideExtras = JsonUtils.toBundle(JsonUtils.readJsonObject(reader));
                            if (parsedOverrideExtras != null) {
                                responseInfoExtrasOverride = parsedOverrideExtras;
                            }
                        } catch (IllegalStateException ignored) {
                            reader.skipValue();
                        }
                    } else {
                        reader.skipValue();
                    }
                    break;
                // Unrecognized keys are skipped, so an extra key never stops parsing.
                default:
                    reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for a caller
        // that keeps reading an enclosing document.
        reader.endObject();

        // The fields are assigned only after the whole object has been read, so an exception
        // partway through never yields a partly filled instance.
        this.renderers = renderers;
        this.adType = adType;
        this.clickUrls = clickUrls;
        this.impressionUrls = impressionUrls;
        this.adLoadUrls = adLoadUrls;
        this.impressionType = impressionType;
        this.videoStartUrls = videoStartUrls;
        this.videoRewardUrls = videoRewardUrls;
        this.videoCompleteUrls = videoCompleteUrls;
        this.transactionId = transactionId;
        this.validFromTimestamp = validFromTimestamp;
        this.rewards = rewards;
        this.fillUrls = fillUrls;
        this.noFillUrls = noFillUrls;
        this.presentationErrorUrls = presentationErrorUrls;
        this.manualTrackingUrls = manualTrackingUrls;
        this.presentationErrorTimeoutMs = presentationErrorTimeoutMs;
        this.containerSizes = containerSizes;
        this.ad = ad;
        this.adapters = adapters;
        this.adSizes = adSizes;
        this.allocationId = allocationId;
        this.data = data;
        this.id = id;
        this.qdata = qdata;
        this.activeView = activeView;
        this.safeBrowsing = safeBrowsing;
        this.debugDialogString = debugDialogString;
        this.debugSignals = debugSignals;
        this.extras = extras;
        this.allowPubRenderedAttribution = allowPubRenderedAttribution;
        this.allowPubOwnedAdView = allowPubOwnedAdView;
        this.allowCustomClickGesture = allowCustomClickGesture;
        this.renderTestLabel = renderTestLabel;
        this.testModeEnabled = testModeEnabled;
        this.isCustomCloseBlocked = isCustomCloseBlocked;
        this.isClosableAreaDisabled = isClosableAreaDisabled;
        this.orientation = orientation;
        this.renderTimeoutMs = renderTimeoutMs;
        this.enableOmid = enableOmid;
        this.bidResponse = bidResponse;
        // Wraps the raw JSON, which is an empty object when omid_settings was absent, so this
        // field is never null.
        this.omidSettings = new OmidSettings(omidSettings);
        this.isAnalyticsLoggingEnabled = isAnalyticsLoggingEnabled;
        this.isScrollAware = isScrollAware;
        this.showableImpressionType = showableImpressionType;
        this.watermark = watermark;
        this.adCloseTimeMs = adCloseTimeMs;
        this.backendQueryId = backendQueryId;
        this.useThirdPartyContainerHeight = useThirdPartyContainerHeight;
        this.playPrewarmOptions = playPrewarmOptions;
        this.adEvent = adEvent;
        this.ruleLineExternalId = ruleLineExternalId;
        this.isInterscroller = isInterscroller;
        this.adCover = adCover;
        this.adNetworkClassName = adNetworkClassName;
        this.adSourceName = adSourceName;
        this.adSourceId = adSourceId;
        this.adSourceInstanceName = adSourceInstanceName;
        this.adSourceInstanceId = adSourceInstanceId;
        this.isOfflineAd = isOfflineAd;
        this.rtbNativeRequiredAssets = rtbNativeRequiredAssets;
        this.nativeRequiredAssetViewability = nativeRequiredAssetViewability;
        this.contentUrl = contentUrl;
        this.forceDisableHardwareAcceleration = forceDisableHardwareAcceleration;
        this.bufferClickUrlAsReadyToPing = bufferClickUrlAsReadyToPing;
        this.requestId = requestId;
        this.recursiveServerResponseData = recursiveServerResponseData;
        this.adapterResponseInfoKey = adapterResponseInfoKey;
        this.isCollapsible = isCollapsible;
        this.isConsent = isConsent;
        this.consentFormActionIdentifier = consentFormActionIdentifier;
        this.lateLoadUrls = lateLoadUrls;
        this.parallelKey = parallelKey;
        this.renderSerially = renderSerially;
        this.analyticsEventNameToParametersMap = analyticsEventNameToParametersMap;
        this.networkPingConfig = networkPingConfig;
        this.offlineAdConfig = offlineAdConfig;
        this.preloadSortValue = preloadSortValue;
        this.preloadSortType = preloadSortType;
        this.providesAutoRotation = providesAutoRotation;
        this.presentationUrls = presentationUrls;
        this.adapterOnlyThirdPartyImpression = adapterOnlyThirdPartyImpression;
        this.onDeviceStorageConfigs = onDeviceStorageConfigs;
        this.postClickLifecycleMonitoringDurationMs = postClickLifecycleMonitoringDurationMs;
        this.responseInfoExtrasOverride = responseInfoExtrasOverride;
        this.isSecondaryAnalyticsLoggingEnabled = isSecondaryAnalyticsLoggingEnabled;
    }

    /**
     * Compares the text exactly and case-sensitively against seven format strings; null or any
     * other text returns 0. The codes match adFormatToString: "app_open_ad" gives 6, and 6 gives
     * "APP_OPEN_AD".
     */
    public static int parseAdType(String strAdType) {
        if ("banner".equals(strAdType)) {
            return 1;
        } else if ("interstitial".equals(strAdType)) {
            return 2;
        } else if ("native_express".equals(strAdType)) {
            return 3;
        } else if ("native".equals(strAdType)) {
            return 4;
        } else if ("rewarded".equals(strAdType)) {
            return 5;
        } else if ("app_open_ad".equals(strAdType)) {
            return 6;
        } else if ("rewarded_interstitial".equals(strAdType)) {
            return 7;
        }
        return 0;
    }

    /**
     * Keeps 1, 3 and 4 unchanged and folds every other value to 0, including 2, 5 and negative
     * numbers.
     */
    public static int normalizeImpressionType(int type) {
        switch (type) {
            case 1:
            case 3:
            case 4:
                return type;
            default:
                return 0;
        }
    }

    /**
     * Matching is case-insensitive. "LANDSCAPE" gives SCREEN_ORIENTATION_SENSOR_LANDSCAPE and
     * "portrait" gives SCREEN_ORIENTATION_SENSOR_PORTRAIT, while null or any other text gives
     * SCREEN_ORIENTATION_UNSPECIFIED.
     */
    public static int parseOrientation(String strOrientation) {
        if ("landscape".equalsIgnoreCase(strOrientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if ("portrait".equalsIgnoreCase(strOrientation)) {
            return ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }


    /**
     * Returns true when the response marks itself offline or carries an offline ad config. The
     * config alone is enough, even when is_offline_ad was false or absent.
     */
    public final boolean hasOfflineAd() {
        return this.isOfflineAd || offlineAdConfig != null;
    }

    /**
     * Turns parseAdType's codes back into upper-case names. 0, and any value outside 1 to 7, gives
     * "UNKNOWN".
     */
    public static String adFormatToString(int adFormat) {
        switch (adFormat) {
            case 1:
                return "BANNER";
            case 2:
                return "INTERSTITIAL";
            case 3:
                return "NATIVE_EXPRESS";
            case 4:
                return "NATIVE";
            case 5:
                return "REWARDED";
            case 6:
                return "APP_OPEN_AD";
            case 7:
                return "REWARDED_INTERSTITIAL";
        }
        return "UNKNOWN";
    }
}
