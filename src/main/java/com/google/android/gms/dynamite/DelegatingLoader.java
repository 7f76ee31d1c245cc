/*
 * IVersions implementation that forwards both queries to static DynamiteModule methods. zza goes
 * to getLocalVersion, and zzb goes to DynamiteModule.zza with the context, name and flag passed
 * unchanged.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DelegatingLoader implements DynamiteModule.VersionPolicy.IVersions {
    public DelegatingLoader() {
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zzb(
            Context context,
            String str,
            boolean z)
            throws DynamiteModule.LoadingException {
        return DynamiteModule.zza(context, str, z);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zza(Context context, String str) {
        return DynamiteModule.getLocalVersion(context, str);
    }
}
