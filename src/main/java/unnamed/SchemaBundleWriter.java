/*
 * Result handler that writes the held schema name into the result Bundle under "key_schema"
 * through BundleUtils.putStringNonNull; the name itself may be null.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class SchemaBundleWriter implements ResultHandler3 {
	@Nullable
	public final String schemaName;

	public SchemaBundleWriter(@Nullable String schemaName) {
		this.schemaName = schemaName;
	}

	@Override
	public final void onResult(Object e) {
		BundleUtils.putStringNonNull((Bundle)e, "key_schema", schemaName);
	}

}
