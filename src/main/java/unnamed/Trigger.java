package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

/**
 * Both {@code id} and {@code eventTypes} are required to set.
 *
 * <p>Example JSON:
 *
 * <pre>
 * {
 *   "id": "123",
 *   "event_types": [0, 100]
 * }
 * </pre>
 */
public final class Trigger {
  public final long id;
  public final int[] eventTypes;

  /**
   * Creates simple trigger object, not checking the contents. {@link Trigger#readArray} skips
   * entries with missing values.
   *
   * @param id the trigger ID.
   * @param inclusions the event types of this trigger.
   */
  public Trigger(long id, int[] inclusions) {
    this.id = id;
    this.eventTypes = inclusions;
  }

  /**
   * Reads Trigger objects from JsonReader.
   *
   * @param reader reader to scan for an array of trigger objects.
   */
  public static ListConstants readArray(
          JsonReader reader)
      throws IOException {
    int initialCapacity = ListConstants.INITIAL_SIZE;
    ListBuilder<Trigger> intermediate =
        new ListBuilder<>();

    reader.beginArray();
    while (reader.hasNext()) {
      // id stays null and eventTypes stays empty unless the object provides them.
      Long id = null;
      ListConstants<Integer> eventTypes =
          ListConstants.emptyList();

      reader.beginObject();
      while (reader.hasNext()) {
        String key = reader.nextName();
        if (Objects.equals(key, "id")) {
          // nextLong also accepts a quoted number such as "123", as in the example JSON.
          id = reader.nextLong();
        } else if (Objects.equals(key, "event_types")) {
          ListBuilder<Integer> eventTypeList = new ListBuilder<>();
          reader.beginArray();
          while (reader.hasNext()) {
            eventTypeList.add(reader.nextInt());
          }
          reader.endArray();
          eventTypes = eventTypeList.build();
        } else {
          // Unknown keys are skipped, so extra fields do not stop parsing.
          reader.skipValue();
        }
      }
      reader.endObject();

      Trigger built = null;
      // An object without an id, or with a missing or empty event_types list, is dropped without
      // failing the whole array.
      if (id == null || eventTypes.isEmpty()) {
        continue;
      }
      long unwrappedId = id;
      // Unboxes into a primitive array and keeps the order of event_types.
      int[] triggerEventTypes = new int[eventTypes.size()];
      for (int i = 0; i < eventTypes.size(); i++) {
        triggerEventTypes[i] = eventTypes.get(i);
      }
      built = new Trigger(unwrappedId, triggerEventTypes);
      if (built != null) {
        intermediate.add(built);
      }
    }
    reader.endArray();

    return intermediate.build();
  }

}
