package unnamed;

import android.app.Application;

/**
 * The Application's migration handle, made once at start. The files themselves are moved by
 * CalculatorActivity.migrateStorage once storage access is granted.
 */
public final class MigrationTask {
    public final Application application;

    public MigrationTask(Application application) {
        this.application = application;
    }
}
