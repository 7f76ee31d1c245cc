/*
 * Version policy that looks only at the local version. Selection becomes -1 when that version is
 * nonzero and 0 otherwise, and the remote version is never queried.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class LocalOnlyLoader implements DynamiteModule.VersionPolicy {
    public LocalOnlyLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(
            Context context,
            String str,
            DynamiteModule.VersionPolicy.IVersions versions) {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        int i = result.localVersion;
        // For example, local version 7 gives -1 and local 0 gives 0.
        result.selection = (i != 0 ? -1 : 0);
        return result;
    }
}
