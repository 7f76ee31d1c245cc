package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn, served by JitPack
 * only), written from VaultDatabase's call: recreates the DAOs' tables keeping their rows. Each
 * table is copied to a temporary table, dropped and created anew with the DAO's static
 * dropTable/createTable, then the columns both versions share are copied back; a NOT NULL column
 * the old table lacked gets 0.
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(final Database database, final Class<? extends AbstractDao<?, ?>>... daoClasses) {
        final List<String> tables = new ArrayList<>();
        for (final Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            final String table = new DaoConfig(database, daoClass).tablename;
            tables.add(table);
            database.execSQL("DROP TABLE IF EXISTS " + quote(table + TEMP_SUFFIX));
            if (tableExists(database, "sqlite_master", table)) {
                database.execSQL("CREATE TEMPORARY TABLE " + quote(table + TEMP_SUFFIX) + " AS SELECT * FROM " + quote(table));
            }
        }
        for (final Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            callStatic(daoClass, "dropTable", database, true);
            callStatic(daoClass, "createTable", database, false);
        }
        for (final String table : tables) {
            final String temp = table + TEMP_SUFFIX;
            if (!tableExists(database, "sqlite_temp_master", temp)) {
                continue;
            }
            final List<String> oldColumns = new ArrayList<>();
            Cursor cursor = database.rawQuery("PRAGMA table_info(" + quote(temp) + ")", null);
            try {
                while (cursor.moveToNext()) {
                    oldColumns.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            } finally {
                cursor.close();
            }
            final StringBuilder columns = new StringBuilder();
            final StringBuilder values = new StringBuilder();
            cursor = database.rawQuery("PRAGMA table_info(" + quote(table) + ")", null);
            try {
                while (cursor.moveToNext()) {
                    final String column = cursor.getString(cursor.getColumnIndex("name"));
                    final boolean notNull = cursor.getInt(cursor.getColumnIndex("notnull")) != 0;
                    if (!oldColumns.contains(column) && !notNull) {
                        continue;
                    }
                    if (columns.length() > 0) {
                        columns.append(',');
                        values.append(',');
                    }
                    columns.append(quote(column));
                    values.append(oldColumns.contains(column) ? quote(column) : "0");
                }
            } finally {
                cursor.close();
            }
            if (columns.length() > 0) {
                database.execSQL("INSERT INTO " + quote(table) + " (" + columns + ") SELECT " + values + " FROM " + quote(temp));
            }
            database.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static boolean tableExists(final Database database, final String master, final String table) {
        final Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = 'table' AND name = ?",
                new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static String quote(final String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static void callStatic(final Class<?> daoClass, final String method, final Database database, final boolean flag) {
        try {
            daoClass.getMethod(method, Database.class, boolean.class).invoke(null, database, flag);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

}
