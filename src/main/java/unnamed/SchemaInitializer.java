/*
 * Database callback that casts its argument to SQLiteDatabase, passes it with the stored
 * RequestLoader to Settings4.applyTo and returns null. Any other argument type throws
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SchemaInitializer implements DatabaseFunction {

    public final RequestLoader databaseHelper;

    public SchemaInitializer(RequestLoader requestLoader) {
        this.databaseHelper = requestLoader;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Settings4.applyTo(this.databaseHelper, database);
        return null;
    }
}
