/*
 * Version policy that always queries both versions, asking for the remote one with flag true, and
 * then compares them. Both zero gives 0. Otherwise the selection is -1 when local is at least
 * remote, and 1 when remote is greater.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class LocalVersionCompareLoader implements DynamiteModule.VersionPolicy {
    public LocalVersionCompareLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, moduleId);
        int remoteVersion = versions.zzb(context, moduleId, true);
        result.remoteVersion = remoteVersion;
        int comparedLocalVersion = 0;
        int localVersion = result.localVersion;
        // When local is zero but remote is not, comparedLocalVersion stays 0, so the comparison
        // below selects 1 for any positive remote.
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
        } else {
            comparedLocalVersion = localVersion;
        }
        // Ties give -1: local 3 and remote 3 give -1, while local 0 and remote 2 give 1.
        if (comparedLocalVersion >= remoteVersion) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
