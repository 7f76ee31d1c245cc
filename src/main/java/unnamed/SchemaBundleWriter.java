package unnamed;

import android.os.Bundle;

public final class SchemaBundleWriter implements ResultHandler3 {
	@Nullable4
	public final String schemaName;

	public SchemaBundleWriter(@Nullable4 String schemaName) {
		this.schemaName = schemaName;
	}

	@Override
	public final void onResult(Object e) {
		BundleUtils.putStringNonNull((Bundle)e, "key_schema", schemaName);
	}

}
