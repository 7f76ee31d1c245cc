package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

public final class UriKey {

    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        return ConnectionResultComparator.equal(((UriKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return ConnectionResultComparator.hashCodeOf(this.uri);
    }

}
