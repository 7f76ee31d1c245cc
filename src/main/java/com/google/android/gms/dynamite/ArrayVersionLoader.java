package com.google.android.gms.dynamite;

import android.content.Context;

public final class ArrayVersionLoader implements DynamiteModule.VersionPolicy {
    public ArrayVersionLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        int i;
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        // The remote query gets false when a local version exists and true when none does.
        if (localVersion != 0) {
            i = versions.zzb(context, str, false);
            result.remoteVersion = i;
        } else {
            i = versions.zzb(context, str, true);
            result.remoteVersion = i;
        }
        int i2 = result.localVersion;
        // With neither version present, nothing is selected.
        if (i2 == 0) {
            if (i == 0) {
                result.selection = 0;
                return result;
            }
        }
        // Ties go local. Local 5 with remote 5 gives -1, and remote 6 gives 1.
        result.selection = (i2 >= i ? -1 : 1);
        return result;
    }
}
