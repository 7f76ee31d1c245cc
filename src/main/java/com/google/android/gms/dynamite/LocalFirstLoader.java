/*
 * Version policy that checks the local version first and returns -1 as soon as that version is
 * nonzero. In that case it never queries the remote version, so remoteVersion is left unset in the
 * result.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class LocalFirstLoader implements DynamiteModule.VersionPolicy {
    public LocalFirstLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int localVersion = versions.zza(context, str);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            result.selection = -1;
            return result;
        }
        int remoteVersion = versions.zzb(context, str, true);
        result.remoteVersion = remoteVersion;
        // When both versions are zero, selection is never assigned and keeps whatever value a new
        // SelectionResult starts with.
        if (remoteVersion != 0) {
            result.selection = 1;
        }
        return result;
    }
}
