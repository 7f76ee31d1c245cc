package com.google.android.gms.dynamite;

import android.content.Context;

public final class ReverseCompareLoader implements DynamiteModule.VersionPolicy {
    public ReverseCompareLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        // Both sides are always queried, and the remote query always passes true.
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        int i = 0;
        int i2 = result.localVersion;
        // With neither version present, nothing is selected.
        if (i2 == 0) {
            if (remoteVersion == 0) {
                result.selection = 0;
                return result;
            }
        } else {
            i = i2;
        }
        // Ties go remote. Local 5 with remote 5 gives 1, and only remote 4 gives -1.
        if (remoteVersion < i) {
            result.selection = -1;
        } else {
            result.selection = 1;
        }
        return result;
    }
}
