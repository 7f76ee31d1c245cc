/*
 * Stores module files on disk and remembers the two most recent installs in SharedPreferences. An
 * install writes a jar and a bytecode file into a per-module directory under pccache. It then
 * saves the module's metadata, Base64-encoded, as the latest entry and demotes the previous latest
 * to the fallback entry, after which directories of any other module are deleted. Readers load the
 * latest entry to find or check the files. Each public operation holds the static LOCK and reports
 * its outcome to the EventCallback with an event id and a start time.
 */
package unnamed;

import com.google.android.gms.common.util.Base64Utils;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class JarCacheManager {
    /**
     * Static, so every instance in the process serializes its access to the shared preferences
     * file and cache directories.
     */
    public static final Object LOCK = new Object();
    public final Context context;
    public final EventCallback eventLogger;
    public final SharedPreferences prefs;
    public boolean useLite = false;
    /**
     * The decimal form of the DeviceType value; it names the cache subdirectory and suffixes both
     * preference keys. For example, value 3 gives the directory pccache/3 and the keys LATMTD3 and
     * FBAMTD3.
     */
    public final String versionKey;

    public JarCacheManager(@NonNull Context context, @NonNull DeviceType type, @NonNull EventCallback eventLogger, boolean useLite) {
        this.context = context;
        this.versionKey = Integer.toString(type.getValue());

        this.prefs = context.getSharedPreferences("pcvmspf", 0);
        this.eventLogger = eventLogger;
        this.useLite = useLite;
    }

    /**
     * Copies five module-info fields into a CacheMetadata and returns its serialized bytes in
     * Base64. loadSavedConfig decodes this string back, so the two must stay in step.
     */
    public static String buildConfigHash(@NonNull ModuleRequest requestData) {
        SavedConfigBuilder builder = CacheMetadata.newBuilder();
        builder.setModuleName(requestData.getModuleInfo().getModuleName());
        builder.setChecksum(requestData.getModuleInfo().getChecksum());
        builder.setCreationTime(requestData.getModuleInfo().getCreationTime());
        builder.setExpirationTime(requestData.getModuleInfo().getExpirationTime());
        builder.setModuleType(requestData.getModuleInfo().getModuleType());
        return Base64Utils.encode(((CacheMetadata) builder.build()).toByteArray());
    }

    public final void logEvent(int id, long startTime) {
        this.eventLogger.onEvent(id, startTime);
    }

    public final boolean installModule(@NonNull ModuleRequest moduleRequest, @Nullable ModuleVerifier moduleVerifier) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            CacheMetadata savedConfig = loadSavedConfig(1);
            String moduleName = moduleRequest.getModuleInfo().getModuleName();
            // The install is skipped, logging 4014 and returning false, when the latest entry
            // already names this module. A module that matches only the fallback entry is
            // installed again.
            if (savedConfig == null || !savedConfig.getModuleName().equals(moduleName)) {
                long dirCheckStart = System.currentTimeMillis();
                File moduleDir = getModuleDir(moduleName);
                // An existing path is reused whether it is a directory or a file; its kind is
                // logged as flags such as d:1,f:0.
                if (moduleDir.exists()) {
                    String isDirectory = true != moduleDir.isDirectory() ? "0" : "1";
                    String isFile = true != moduleDir.isFile() ? "0" : "1";
                    logDetailedEvent(4023, dirCheckStart,
                            new StringBuilder(7).append("d:").append(isDirectory).append(",f:").append(isFile).toString());
                    logEvent(4015, dirCheckStart);
                } else if (!moduleDir.mkdirs()) {
                    logDetailedEvent(4024, dirCheckStart, "cw:".concat(true != moduleDir.canWrite() ? "0" : "1"));
                    logEvent(4015, dirCheckStart);
                    return false;
                }
                File moduleDir2 = getModuleDir(moduleName);
                File jarFile = new File(moduleDir2, "pcam.jar");
                File bytecodeFile = new File(moduleDir2, "pcbc");
                if (!FileUtils.writeBytes(jarFile, moduleRequest.getJar().toByteArray())) {
                    logEvent(4016, currentTimeMillis);
                    return false;
                }
                if (!FileUtils.writeBytes(bytecodeFile, moduleRequest.getBytecode().toByteArray())) {
                    logEvent(4017, currentTimeMillis);
                    return false;
                }
                // Verification runs only when a verifier is given, and only after both files are
                // on disk; a rejection deletes the whole module directory.
                if (moduleVerifier != null && !moduleVerifier.verify(jarFile)) {
                    logEvent(4018, currentTimeMillis);
                    FileUtils.deleteRecursively(moduleDir2);
                    return false;
                }
                String configHash = buildConfigHash(moduleRequest);
                long commitStart = System.currentTimeMillis();
                SharedPreferences preferences = this.prefs;
                // The old latest entry is read before it is overwritten, so it can become the
                // fallback, and the previous fallback is dropped. Example: with latest A and
                // fallback B, installing C leaves latest C and fallback A.
                String previousConfig = preferences.getString(getLatestPrefKey(), null);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(getLatestPrefKey(), configHash);
                if (previousConfig != null) {
                    editor.putString(getFallbackPrefKey(), previousConfig);
                }
                // commit writes synchronously, so the pruning below reads the new entries; if it
                // fails, false is returned with the files still on disk.
                if (!editor.commit()) {
                    logEvent(4019, commitStart);
                    return false;
                }
                // Keep only the latest and fallback modules in the cache
                Set keptModules = new HashSet<>();
                CacheMetadata latestConfig = loadSavedConfig(1);
                if (latestConfig != null) {
                    keptModules.add(latestConfig.getModuleName());
                }
                CacheMetadata fallbackConfig = loadSavedConfig(2);
                if (fallbackConfig != null) {
                    keptModules.add(fallbackConfig.getModuleName());
                }
                // Deletes each entry under the device-type directory whose name is neither the
                // latest nor the fallback module; in the example above, B's directory goes.
                for (File cachedModule : new File(this.context.getDir("pccache", 0), this.versionKey).listFiles()) {
                    if (!keptModules.contains(cachedModule.getName())) {
                        FileUtils.deleteRecursively(cachedModule);
                    }
                }
                logEvent(5014, currentTimeMillis);
                return true;
            }
            logEvent(4014, currentTimeMillis);
        }
        return false;
    }

    /**
     * Rewrites only pcbc in the request module's directory and replaces the latest entry, leaving
     * the fallback entry and the jar as they were. Returns whether the commit succeeded.
     */
    public final boolean updateSavedConfig(@NonNull ModuleRequest moduleRequest) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            File moduleDir = getModuleDir(moduleRequest.getModuleInfo().getModuleName());
            if (FileUtils.writeBytes(new File(moduleDir, "pcbc"), moduleRequest.getBytecode().toByteArray())) {
                boolean commit = this.prefs.edit().putString(getLatestPrefKey(), buildConfigHash(moduleRequest)).commit();
                if (commit) {
                    logEvent(5015, currentTimeMillis);
                } else {
                    logEvent(4021, currentTimeMillis);
                }
                return commit;
            }
            logEvent(4020, currentTimeMillis);
            return false;
        }
    }

    @Nullable
    public final CachedFileData getModuleFiles(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            CacheMetadata loadSavedConfig = loadSavedConfig(1);
            if (loadSavedConfig != null) {
                File moduleDir = getModuleDir(loadSavedConfig.getModuleName());
                File file = new File(moduleDir, "pcam.jar");
                if (!file.exists()) {
                    file = new File(moduleDir, "pcam");
                }
                File file2 = new File(moduleDir, "pcbc");
                File file3 = new File(moduleDir, "pcopt");
                logEvent(5016, currentTimeMillis);
                return new CachedFileData(loadSavedConfig, file, file2, file3);
            }
            logEvent(4022, currentTimeMillis);
            return null;
        }
    }

    /**
     * True only if the latest entry exists and both pcam.jar and pcbc are in its directory; unlike
     * getModuleFiles, it does not accept a file named pcam.
     */
    public final boolean isModuleReady(int type) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            CacheMetadata loadSavedConfig = loadSavedConfig(1);
            if (loadSavedConfig != null) {
                File moduleDir = getModuleDir(loadSavedConfig.getModuleName());
                if (!new File(moduleDir, "pcam.jar").exists()) {
                    logEvent(4026, currentTimeMillis);
                    return false;
                } else if (!new File(moduleDir, "pcbc").exists()) {
                    logEvent(4027, currentTimeMillis);
                    return false;
                } else {
                    logEvent(5019, currentTimeMillis);
                    return true;
                }
            } else {
                logEvent(4025, currentTimeMillis);
                return false;
            }
        }
    }

    public final String getFallbackPrefKey() {
        return String.valueOf("FBAMTD").concat(String.valueOf(this.versionKey));
    }

    public final File getModuleDir(@NonNull String moduleName) {
        return new File(new File(this.context.getDir("pccache", 0), this.versionKey), moduleName);
    }

    public final String getLatestPrefKey() {
        return String.valueOf("LATMTD").concat(String.valueOf(this.versionKey));
    }

    public final void logDetailedEvent(int eventId, long startTime, String details) {
        this.eventLogger.onEventData(eventId, startTime, details);
    }

    @Nullable
    public final CacheMetadata loadSavedConfig(int type) {
        String string;
        if (type == 1) {
            string = this.prefs.getString(getLatestPrefKey(), null);
        } else {
            string = this.prefs.getString(getFallbackPrefKey(), null);
        }
        if (string == null) {
            return null;
        }
        long currentTimeMillis = System.currentTimeMillis();
        try {
            byte[] decoded = Base64Utils.decode(string);
            ByteString byteString = ByteString.EMPTY;
            return CacheMetadata.parseFrom(ByteString.copyFrom(decoded, 0, decoded.length), this.useLite ? ExtensionRegistry.getEmptyRegistry() : ExtensionRegistry.getInstance());
        } catch (ProtoParseException2 e) {
            // An unparsable saved config is treated as missing
        } catch (NullPointerException e) {
            // Caught ahead of RuntimeException, its superclass, so this case logs 2029. Other
            // runtime failures log 2032, and parse failures log nothing.
            logEvent(2029, currentTimeMillis);
        } catch (RuntimeException e) {
            logEvent(2032, currentTimeMillis);
        }
        return null;
    }
}
