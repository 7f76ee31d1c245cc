/*
 * Creates event builders bound to this reporter, which holds a config, the map read from that
 * config once at construction, and an executor. reportIfEnabled sends one event tagged with action
 * "pecr", and only when the reporting flag is on.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActionReporter {
   public final ConfigSource4 config;
   public final Map map;
   public final Executor executor;

   public ActionReporter(ConfigSource4 config, Executor executor) {
      super();
      this.config = config;
      // The map is read once here, so getMap keeps returning this same reference even if the
      // config later supplies another.
      this.map = config.getMap();
      this.executor = executor;
   }

   public final EventBuilder2 newBuilder() {
      EventBuilder2 builder = new EventBuilder2(this);
      builder.init();
      return builder;
   }

   public final void reportIfEnabled() {
      // The flag value is cast and unboxed, so a null value throws NullPointerException instead of
      // counting as false.
      if ((Boolean) ConfigManager.getInstance().getValue((FlagValue) AdFlags.ACTION_REPORTING_ENABLED)) {
         EventBuilder2 builder = this.newBuilder();
         builder.put("action", "pecr");
         builder.send();
      }
   }

   public final ConfigSource4 getConfig() {
      return this.config;
   }

   public final Executor getExecutor() {
      return this.executor;
   }

   public final Map getMap() {
      return this.map;
   }
}
