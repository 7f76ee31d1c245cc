/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so, built for Android only), so the app's
 * System.loadLibrary("sqlcipher") loads in a JVM. It is empty: the Java stand-in in
 * stubs/net/zetetic/database/sqlcipher hands every call on to android.database.sqlite, with NO
 * encryption.
 */
