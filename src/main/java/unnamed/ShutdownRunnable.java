/*
 * When run, shuts down the handler of the session held by the owner's controller.
 */
package unnamed;

public final class ShutdownRunnable implements Runnable {
   public final SessionOwner owner;

   public ShutdownRunnable(SessionOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.controller.getSession().getHandler().shutdown();
   }
}
