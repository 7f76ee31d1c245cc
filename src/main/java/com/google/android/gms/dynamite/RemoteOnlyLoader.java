/*
 * Version policy that looks only at the remote version, queried with flag false. Selection is 1
 * when that version is nonzero and 0 otherwise, and localVersion is never set.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class RemoteOnlyLoader implements DynamiteModule.VersionPolicy {
    public RemoteOnlyLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions)
            throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        int remoteVersion = versions.zzb(context, str, false);
        result.remoteVersion = remoteVersion;
        // For example, remote 12 gives 1 and remote 0 gives 0.
        result.selection = (remoteVersion != 0 ? 1 : 0);
        return result;
    }
}
