/*
 * Version policy that queries the remote version first, with flag true, and returns 1 as soon as
 * it is nonzero without asking for the local version. Otherwise it records the local version and
 * selects -1 if that is nonzero.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class RemoteFirstLoader implements DynamiteModule.VersionPolicy {
    public RemoteFirstLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            result.selection = 1;
            return result;
        }
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        // When both versions are zero, selection is left as the new SelectionResult holds it.
        if (localVersion != 0) {
            result.selection = -1;
        }
        return result;
    }
}
