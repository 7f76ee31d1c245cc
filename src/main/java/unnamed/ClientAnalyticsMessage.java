/*
 * Holds one analytics report as a protobuf-lite message with many numeric, string, nested-message,
 * enum-code and repeated fields. Setters store a value and set a matching bit in one of four
 * presence words. Has-methods test that same bit, and getters return the stored value, or a
 * default for a nested message. The protobuf runtime drives building, parsing and serialization
 * through dynamicMethod, which hands out the shared default instance, fresh instances, builders, a
 * lazily created parser and the field table. newBuilder and parseFrom both start from the
 * registered default instance.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ClientAnalyticsMessage extends GeneratedMessageLite implements SettingsSource {
    /**
     * Created on first request in dynamicMethod's parser branch. It is volatile so a parser
     * published under the class lock is fully visible to threads that read it without taking the
     * lock.
     */
    private static volatile Parser PARSER;
    /**
     * Built during class initialization, before the static block registers it. getDefaultInstance,
     * getSharedInstance, newBuilder, parseFrom and the parser all share this one object, so a
     * setter called on it would change what every one of them sees.
     */
    private static final ClientAnalyticsMessage DEFAULT_INSTANCE = new ClientAnalyticsMessage();
    private long frameCount;
    private long droppedFrameCount;
    private long requestCount;
    private long errorCount;
    private long deviceRamMb;
    private long bytesReceived;
    private long responseMs;
    private long playbackState;
    private DeviceInfoMessage deviceInfo;
    /**
     * Presence bits for the first group of fields. For example, bit 1 marks adUnitId, 4194304
     * (1<<22) marks mediaUrl and Integer.MIN_VALUE (1<<31) marks startupMs.
     */
    private int presenceFlags1;
    private NetworkInfoMessage networkInfo;
    private AppInfoMessage appInfo;
    private long rebufferMs;
    private long bitrate;
    private long resolutionWidth;
    private ZoneInfoMessage zoneInfo;
    private SourceDetailsMessage sourceDetails;
    private int adSlotCode;
    private AnalyticsEvent zzag;
    private EventSummary zzai;
    private int zzat;
    private int loggingModeCode;
    private int zzav;
    private int zzaw;
    private ExtendedInfoMessage zzax;
    /**
     * Second presence word, used by fields such as loadTime (bit 2), scriptTime (bit 32) and
     * cpuTimeMs (1048576, 1<<20).
     */
    private int presenceFlags2;
    private int priorityCode;
    private MediaInfoMessage mediaInfo;
    private long resolutionHeight;
    private boolean cachedFlag;
    private long codecInfo;
    private PrefsMessage clientInfo;
    /**
     * presenceFlags3 and presenceFlags4 continue the same scheme. setContentKey uses bit 1024 of
     * presenceFlags3, and setClientInfo uses bit 32 of presenceFlags4.
     */
    private int presenceFlags3;
    private int presenceFlags4;
    private long audioBytes;
    private long videoBytes;
    private long endLatencyMs;
    private long computeMs;
    private long layoutMs;
    private long renderMs;
    private long scriptMs;
    private long bootCount;
    private long crashCount;
    private long threadCount;
    private long heapBytes;
    private long timestampMs;
    private long busyMs;
    private long connectMs;
    private long zzz;
    private String adUnitId = "";
    private String appVersion = "";
    private String sourceToken = "";
    private String mediaUrl = "";
    private String regionCode = "";
    private String deviceModel = "";
    private String pageUrl = "";
    /**
     * Many long fields start at -1, so their getters return -1 until a setter runs. A value
     * explicitly set to -1 reads the same, and only the presence bit tells the two cases apart.
     */
    private long networkLatencyMs = -1L;
    private long startupMs = -1L;
    private long loadTime = -1L;
    private long firstPaint = -1L;
    private long firstInput = -1L;
    private long layoutTime = -1L;
    private long scriptTime = -1L;
    private long startupTime = -1L;
    private String busyTime = "";
    private String referrer = "";
    private long uptimeMs = -1L;
    /**
     * Enum-code fields start at 1000 and are overwritten by setters that store one less than their
     * argument.
     */
    private int screenWidthCode = 1000;
    private int screenHeightCode = 1000;
    private long scrollDepth = -1L;
    private long zzab = -1L;
    private long zzac = -1L;
    private long zzad = -1L;
    private long batteryMs = -1L;
    private int zzaf = 1000;
    /**
     * Starts as the shared empty protobuf list, which cannot be modified. addEvent swaps in a
     * mutable copy before its first add.
     */
    private ProtobufList events = GeneratedMessageLite.emptyProtobufList();
    private long cpuTimeMs = -1L;
    private long zzak = -1L;
    private long zzal = -1L;
    private long zzam = -1L;
    private long zzan = -1L;
    private long startLatencyMs = -1L;
    private long zzap = -1L;
    private long pendingCount = -1L;
    private String zzar = "";
    private long zzas = -1L;
    private long zzay = -1L;
    private int sourceInfo = 1000;
    private int networkTypeCode = 1000;
    private String language = "";
    private ProtobufList tags = GeneratedMessageLite.emptyProtobufList();
    private int colorDepthCode = 1000;
    private ProtobufList extras = GeneratedMessageLite.emptyProtobufList();
    private String contentKey = "";
    private long domMs = -1L;
    private long lastSeenMs = -1L;
    private long idleMs = -1L;
    private long sslMs = -1L;
    private long parseMs = -1L;
    private String experimentId = "";
    private long packetLossCount = -1L;
    private long waitTime = -1L;
    private String screenName = "";
    private String buildVersion = "";
    private long jitterMs = -1L;
    private long bufferMs = -1L;
    private String buildFlavor = "";
    private int reportingMode = 2;
    private String locale = "";
    private long playMs = -1L;
    private String sessionToken = "";

    static {
        // Lets GeneratedMessageLite look up the default instance by class. This runs once, after
        // DEFAULT_INSTANCE has been built, because static initializers execute in textual order.
        GeneratedMessageLite.registerDefaultInstance(ClientAnalyticsMessage.class, DEFAULT_INSTANCE);
    }

    public static ClientAnalyticsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientAnalyticsBuilder newBuilder() {
        // createBuilder asks dynamicMethod for a new builder. That request reaches the ordinal 4
        // branch, which returns a ClientAnalyticsBuilder, and this cast relies on that branch.
        return (ClientAnalyticsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientAnalyticsMessage parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Decodes using the default instance's schema and parser. Malformed input raises
        // InvalidProtocolBufferException, and the registry supplies any extensions.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ClientAnalyticsMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasMediaUrl() {
        // Tests bit 1<<22, which only setMediaUrl sets in this class. The getter alone cannot tell
        // an unset field from one explicitly set to its initial value.
        return (presenceFlags1 & 4194304) != 0;
    }

    public final String getMediaUrl() {
        return mediaUrl;
    }

    public final boolean hasClientInfo() {
        return (presenceFlags4 & 32) != 0;
    }

    public final void setScriptTime(long value) {
        // Bit 32 of presenceFlags2. A long needs no null check, so the flag is set first.
        presenceFlags2 |= 32;
        scriptTime = value;
    }

    // Protobuf-lite dispatch on the requested operation's ordinal.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke's declaration order. 0 is the memoized initialization
        // check, 2 builds the field table, 3 makes a new mutable instance, 4 a builder, 5 returns
        // the default instance and 6 the parser. Any other ordinal reaches throw null, which
        // raises a NullPointerException.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Double-checked locking: the fast path returns an existing parser
                            // without locking, and only the first callers contend for the class
                            // lock.
                            Parser parser = ClientAnalyticsMessage.PARSER;
                            if (parser == null) {
                                Parser created;
                                synchronized (ClientAnalyticsMessage.class) {
                                    // Re-reading inside the lock means two threads that both saw
                                    // null still end up with a single parser. The second thread
                                    // returns the one the first thread stored.
                                    created = ClientAnalyticsMessage.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        ClientAnalyticsMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ClientAnalyticsBuilder(null);
                }
                return new ClientAnalyticsMessage();
            }
            // The runtime consumes these 127 entries by position, so moving, inserting or dropping
            // one shifts every later entry onto the wrong field.
            Object[] objects = new Object[127];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            objects[4] = "";
            objects[5] = "";
            objects[6] = "";
            objects[7] = "";
            objects[8] = "";
            objects[9] = "";
            objects[10] = "";
            objects[11] = "";
            objects[12] = "";
            objects[13] = "";
            objects[14] = "";
            objects[15] = "";
            objects[16] = "";
            objects[17] = "";
            objects[18] = "";
            objects[19] = "";
            objects[20] = "";
            // Strings such as zzz, zzag and zzab name Java fields of this class that the runtime
            // resolves reflectively. Renaming such a field without changing its string here breaks
            // building the message info.
            objects[21] = "zzz";
            objects[22] = "";
            objects[23] = "";
            objects[24] = "";
            objects[25] = "";
            objects[26] = "";
            objects[27] = "";
            objects[28] = "";
            objects[29] = "";
            // Enum verifiers decide which wire numbers are accepted for the enum-code fields they
            // sit beside.
            objects[30] = EventSourceVerifier.INSTANCE;
            objects[31] = "";
            objects[32] = "";
            objects[33] = "";
            objects[34] = "";
            objects[35] = "";
            objects[36] = "";
            objects[37] = "";
            objects[38] = "";
            objects[39] = "";
            objects[40] = "";
            objects[41] = "";
            objects[42] = "";
            objects[43] = "";
            objects[44] = "";
            objects[45] = "";
            objects[46] = "";
            objects[47] = "";
            // Element class for a repeated message field, so the parser can create elements.
            // TagEntry and ExtraEntry play the same role further down.
            objects[48] = AnalyticsEvent.class;
            objects[49] = "";
            objects[50] = "";
            objects[51] = "";
            objects[52] = "";
            objects[53] = "";
            // One StatusCodeVerifier instance is reused at positions 54, 56, 64, 85, 89 and 94.
            EnumVerifier verifier = StatusCodeVerifier.INSTANCE;
            objects[54] = verifier;
            objects[55] = "";
            objects[56] = verifier;
            objects[57] = "zzag";
            objects[58] = "";
            objects[59] = "zzab";
            objects[60] = "zzac";
            objects[61] = "zzad";
            objects[62] = "";
            objects[63] = "zzaf";
            objects[64] = verifier;
            objects[65] = "zzai";
            objects[66] = "";
            objects[67] = "zzak";
            objects[68] = "zzal";
            objects[69] = "zzam";
            objects[70] = "zzap";
            objects[71] = "";
            objects[72] = "zzas";
            objects[73] = "zzat";
            objects[74] = ConnectionTypeVerifier.INSTANCE;
            objects[75] = "";
            objects[76] = NetworkTypeVerifier.INSTANCE;
            objects[77] = "zzar";
            objects[78] = "zzaw";
            objects[79] = AdFormatVerifier.INSTANCE;
            objects[80] = "zzax";
            objects[81] = "zzay";
            objects[82] = "zzan";
            objects[83] = "";
            objects[84] = "";
            objects[85] = verifier;
            objects[86] = "";
            objects[87] = "";
            objects[88] = "";
            objects[89] = verifier;
            objects[90] = "";
            objects[91] = "";
            objects[92] = TagEntry.class;
            objects[93] = "";
            objects[94] = verifier;
            objects[95] = "";
            objects[96] = ExtraEntry.class;
            objects[97] = "";
            objects[98] = "";
            objects[99] = "";
            objects[100] = "";
            objects[101] = "";
            objects[102] = "";
            objects[103] = "";
            objects[104] = "";
            objects[105] = "";
            objects[106] = "";
            objects[107] = "";
            objects[108] = "";
            objects[109] = "";
            objects[110] = "";
            objects[111] = ReportingModeVerifier.INSTANCE;
            objects[112] = "zzav";
            objects[113] = OrientationVerifier.INSTANCE;
            objects[114] = "";
            objects[115] = "";
            objects[116] = "";
            objects[117] = "";
            objects[118] = "";
            objects[119] = "";
            objects[120] = "";
            objects[121] = PriorityVerifier.INSTANCE;
            objects[122] = "";
            objects[123] = "";
            objects[124] = "";
            objects[125] = "";
            objects[126] = "";
            // Builds the schema from the default instance plus the entries above. The runtime then
            // uses it for parsing, serializing, equality and hashing.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        // Answers the memoized initialization check with 1, so every instance counts as
        // initialized.
        return (byte) 1;
    }

    public final void setPageUrl(String value) {
        // getClass throws NullPointerException on a null argument before the flag is set, so a
        // null call leaves the message unchanged. The other string and message setters follow the
        // same pattern.
        value.getClass();
        // Bit 1<<28 of presenceFlags1.
        presenceFlags1 |= 268435456;
        this.pageUrl = value;
    }

    public final void setDeviceRamMb(long value) {
        presenceFlags1 |= 33554432;
        deviceRamMb = value;
    }

    public final void setDeviceModel(String value) {
        value.getClass();
        presenceFlags1 |= 16777216;
        this.deviceModel = value;
    }

    public final void setBytesReceived(long value) {
        presenceFlags1 |= 67108864;
        bytesReceived = value;
    }

    public final void setResponseMs(long value) {
        presenceFlags1 |= 134217728;
        responseMs = value;
    }

    public final void setNetworkLatencyMs(long value) {
        presenceFlags1 |= 1073741824;
        networkLatencyMs = value;
    }

    public final void setPlaybackState(long value) {
        presenceFlags1 |= 536870912;
        playbackState = value;
    }

    public final void setStartupMs(long value) {
        // Integer.MIN_VALUE is bit 31, the top bit of presenceFlags1, so presenceFlags1 becomes
        // negative once this has run.
        presenceFlags1 |= Integer.MIN_VALUE;
        startupMs = value;
    }

    public final void setFirstPaint(long value) {
        presenceFlags2 |= 4;
        firstPaint = value;
    }

    public final void setLoadTime(long value) {
        presenceFlags2 |= 2;
        loadTime = value;
    }

    public final void setFirstInput(long value) {
        presenceFlags2 |= 8;
        firstInput = value;
    }

    public final void setLayoutTime(long value) {
        presenceFlags2 |= 16;
        layoutTime = value;
    }

    public final void setAdUnitId(String value) {
        value.getClass();
        presenceFlags1 |= 1;
        this.adUnitId = value;
    }

    /**
     * Writes zzan and bit 16777216 (1<<24) of presenceFlags2. getGcCount reads zzan back.
     */
    public final void setGcCount(long value) {
        presenceFlags2 |= 16777216;
        zzan = value;
    }

    /**
     * Writes zzac under bit 16384 (1<<14) of presenceFlags2.
     */
    public final void setTouchCount(long value) {
        presenceFlags2 |= 16384;
        zzac = value;
    }

    public final void setScrollDepth(long value) {
        presenceFlags2 |= 4096;
        scrollDepth = value;
    }

    public final void setStartupTime(long value) {
        presenceFlags2 |= 64;
        startupTime = value;
    }

    /**
     * Writes zzab under bit 8192 (1<<13) of presenceFlags2.
     */
    public final void setZoomLevel(long value) {
        presenceFlags2 |= 8192;
        zzab = value;
    }

    public final void setLatestEvent(AnalyticsEvent value) {
        // The null check runs before both writes. The field is stored before its flag, but both
        // updates complete within this call.
        value.getClass();
        zzag = value;
        presenceFlags2 |= 262144;
    }

    public final void clearEvents() {
        // Replaces the list rather than clearing it in place, so a list held before is left
        // untouched. The next addEvent copies the new empty list before adding.
        events = GeneratedMessageLite.emptyProtobufList();
    }

    public final void setEventSummary(EventSummary value) {
        value.getClass();
        zzai = value;
        presenceFlags2 |= 524288;
    }

    /**
     * Writes zzak under bit 2097152 (1<<21); setDiskBytes below uses zzal and bit 1<<22.
     */
    public final void setMemoryBytes(long value) {
        presenceFlags2 |= 2097152;
        zzak = value;
    }

    public final void setCpuTimeMs(long value) {
        presenceFlags2 |= 1048576;
        cpuTimeMs = value;
    }

    public final void setDiskBytes(long value) {
        presenceFlags2 |= 4194304;
        zzal = value;
    }

    public final void setPendingCount(long value) {
        presenceFlags2 |= 134217728;
        pendingCount = value;
    }

    /**
     * Writes zzap under bit 67108864 (1<<26) of presenceFlags2.
     */
    public final void setSampleCount(long value) {
        presenceFlags2 |= 67108864;
        zzap = value;
    }

    /**
     * Writes the string field zzar under bit 1<<28 of presenceFlags2.
     */
    public final void setPageTitle(String value) {
        value.getClass();
        presenceFlags2 |= 268435456;
        this.zzar = value;
    }

    public final void setContentKey(String value) {
        value.getClass();
        presenceFlags3 |= 1024;
        this.contentKey = value;
    }

    public final void setIdleMs(long value) {
        presenceFlags3 |= 8192;
        idleMs = value;
    }

    public final void setDomMs(long value) {
        presenceFlags3 |= 2048;
        domMs = value;
    }

    public final void setSslMs(long value) {
        presenceFlags3 |= 16384;
        sslMs = value;
    }

    public final void setExperimentId(String value) {
        value.getClass();
        presenceFlags3 |= 262144;
        this.experimentId = value;
    }

    public final void setClientInfo(PrefsMessage value) {
        value.getClass();
        clientInfo = value;
        // Bit 32 of presenceFlags4 is the bit hasClientInfo tests.
        presenceFlags4 |= 32;
    }

    public final void setWaitTime(long value) {
        presenceFlags3 |= 8388608;
        waitTime = value;
    }

    // Enum setters store the given number minus one.
    public final void setScreenWidthCode(int value) {
        // For example, an argument of 1 stores 0 and an argument of 0 stores -1, since there is no
        // range check. Bit 1024 of presenceFlags2 marks the field as set.
        screenWidthCode = value - 1;
        presenceFlags2 |= 1024;
    }

    public final boolean hasCpuTimeMs() {
        // Tests bit 1<<20, which setCpuTimeMs sets.
        return (presenceFlags2 & 1048576) != 0;
    }

    public final void setSourceInfo(int value) {
        // For example, 3 stores 2. Bit 16 of presenceFlags3 marks the field as set.
        sourceInfo = value - 1;
        presenceFlags3 |= 16;
    }

    public final void setScreenHeightCode(int value) {
        screenHeightCode = value - 1;
        presenceFlags2 |= 2048;
    }

    public final void setNetworkTypeCode(int value) {
        networkTypeCode = value - 1;
        presenceFlags3 |= 32;
    }

    public final void setAdSlotCode(int value) {
        // adSlotCode has no initializer and starts at 0, not 1000. Bit 16777216 of presenceFlags3
        // marks it as set.
        adSlotCode = value - 1;
        presenceFlags3 |= 16777216;
    }

    public final long getCpuTimeMs() {
        // Returns -1 when setCpuTimeMs has never run; check hasCpuTimeMs to tell that case from a
        // set value.
        return cpuTimeMs;
    }

    public final long getGcCount() {
        return zzan;
    }

    public final PrefsMessage getClientInfo() {
        // Never returns null: an unset field yields PrefsMessage's default instance.
        return clientInfo == null ? PrefsMessage.getDefaultInstance() : clientInfo;
    }

    public final void setErrorCount(long value) {
        presenceFlags1 |= 2097152;
        errorCount = value;
    }

    public final void setComputeMs(long value) {
        presenceFlags1 |= 32;
        computeMs = value;
    }

    public final void setAppVersion(String value) {
        value.getClass();
        presenceFlags1 |= 2;
        this.appVersion = value;
    }

    public final void setAudioBytes(long value) {
        presenceFlags1 |= 4;
        audioBytes = value;
    }

    public final void setEndLatencyMs(long value) {
        presenceFlags1 |= 16;
        endLatencyMs = value;
    }

    public final void setThreadCount(long value) {
        presenceFlags1 |= 2048;
        threadCount = value;
    }

    public final void setCrashCount(long value) {
        presenceFlags1 |= 1024;
        crashCount = value;
    }

    public final void setHeapBytes(long value) {
        presenceFlags1 |= 8192;
        heapBytes = value;
    }

    public final void setBusyMs(long value) {
        presenceFlags1 |= 32768;
        busyMs = value;
    }

    public final void setTimestampMs(long value) {
        presenceFlags1 |= 16384;
        timestampMs = value;
    }

    public final void setConnectMs(long value) {
        presenceFlags1 |= 65536;
        connectMs = value;
    }

    public final void setDroppedFrameCount(long value) {
        presenceFlags1 |= 524288;
        droppedFrameCount = value;
    }

    public final void setMediaUrl(String value) {
        value.getClass();
        // Sets the same bit, 1<<22, that hasMediaUrl tests.
        presenceFlags1 |= 4194304;
        this.mediaUrl = value;
    }

    public final void setConnectionTypeCode(int value) {
        // Writes zzaf, which starts at 1000, under bit 131072 (1<<17) of presenceFlags2. For
        // example, 2 stores 1.
        zzaf = value - 1;
        presenceFlags2 |= 131072;
    }

    public final void setReferrer(String value) {
        value.getClass();
        presenceFlags2 |= 256;
        this.referrer = value;
    }

    public final void setBusyTime(String value) {
        value.getClass();
        presenceFlags2 |= 128;
        this.busyTime = value;
    }

    public final void addEvent(AnalyticsEvent value) {
        value.getClass();
        ProtobufList list = this.events;
        // The list may be the shared empty list or a list that is no longer modifiable. In that
        // case a mutable copy replaces it first, so adding never touches a list shared with other
        // messages.
        if (!list.isModifiable()) {
            this.events = GeneratedMessageLite.mutableCopy(list);
        }
        this.events.add(value);
    }

    public final void setBytesSent(long value) {
        // Writes zzam under bit 8388608 (1<<23) of presenceFlags2.
        presenceFlags2 |= 8388608;
        zzam = value;
    }

    public final void setRequestCount(long value) {
        presenceFlags1 |= 1048576;
        requestCount = value;
    }

    public final void setLastSeenMs(long value) {
        presenceFlags3 |= 4096;
        lastSeenMs = value;
    }

    public final void setCodecInfo(long value) {
        // Bit 16 of presenceFlags4.
        presenceFlags4 |= 16;
        codecInfo = value;
    }
}
