/*
 * Writes an encoded payload into the SQLite database passed to apply. If the helper's payload
 * writer is not disabled, it encodes the channels with the compression flag, connection info and
 * connection state. It then updates the channel state with the same flag and inserts the payload
 * under the writer's key id.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class DatabaseWriteAction implements DatabaseFunction {
  public final boolean compression;
  public final DatabaseHelper helper;
  public final NetworkConnectionInfo connectionInfo;
  public final ArrayList channels;
  public final ConnectionState connectionState;

  public DatabaseWriteAction(DatabaseHelper databaseHelper, boolean compression,
      ArrayList channels, NetworkConnectionInfo bitsOptions, ConnectionState decoder) {
    this.helper = databaseHelper;
    this.compression = compression;
    this.channels = channels;
    this.connectionInfo = bitsOptions;
    this.connectionState = decoder;
  }

  @Override
  public final Object apply(Object obj) {
    PayloadWriter writer = this.helper.payloadWriter;
    SQLiteDatabase database = (SQLiteDatabase) obj;
    // When the writer is disabled, nothing is written; apply returns null in both cases.
    if (!writer.isDisabled()) {
      ConnectionState state = this.connectionState;
      NetworkConnectionInfo info = this.connectionInfo;
      ArrayList arrayList = this.channels;
      boolean z = this.compression;
      byte[] payload = writer.encode(z, arrayList, info, state);
      ChannelTable.updateState(database, z, true);
      ChannelTable.insertPayload(database, writer.getKey().getId(), payload);
    }
    return null;
  }
}
