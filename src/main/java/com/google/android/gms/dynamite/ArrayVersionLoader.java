/*
 * Version policy that compares the local and remote version numbers reported by the given
 * IVersions. It records both numbers in the result along with a selection of 0, -1 or 1. Both zero
 * gives 0.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class ArrayVersionLoader implements DynamiteModule.VersionPolicy {
    public ArrayVersionLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String moduleId,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        int remoteVersion;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, moduleId);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            // The flag passed to zzb is false when a local version exists and true when it is
            // zero.
            remoteVersion = versions.zzb(context, moduleId, false);
            result.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versions.zzb(context, moduleId, true);
            result.remoteVersion = remoteVersion;
        }
        if (localVersion == 0) {
            if (remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
        }
        // Ties give -1: local 4 and remote 4 give -1, while local 0 and remote 3 give 1.
        result.selection = (localVersion >= remoteVersion ? -1 : 1);
        return result;
    }
}
