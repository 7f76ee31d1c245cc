/*
 * Base class whose deprecated hooks return their input unchanged, so subclasses override only the
 * hooks they need.
 */
package unnamed;

public abstract class HookBase {
   @Deprecated
   public Event3.Request hookRequest(Event3.Request request) {
      return request;
   }

   @Deprecated
   public Event3.Response hookResponse(Event3.Response response) {
      return response;
   }

   @Deprecated
   public Throwable hookError(Throwable error) {
      return error;
   }

   @Deprecated
   public Event3.Request hookWith(Event3 event, Event3.Request request) {
      return request;
   }
}
