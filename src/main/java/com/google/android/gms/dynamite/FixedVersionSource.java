/*
 * Its answers ignore the context, module name and flag. Any policy using this source therefore
 * sees no remote version and decides on the constructor's first argument alone.
 */
package com.google.android.gms.dynamite;

import android.content.Context;

// Reports a fixed local version and a remote version of 0.
public final class FixedVersionSource implements DynamiteModule.VersionPolicy.IVersions {
    public final int localVersion;

    /**
     * The second argument is accepted but not stored.
     */
    public FixedVersionSource(int i, int ignored) {
        this.localVersion = i;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zza(Context unused, String unused2) {
        return this.localVersion;
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions
    public final int zzb(Context unused, String unused2, boolean unused3) {
        return 0;
    }
}
