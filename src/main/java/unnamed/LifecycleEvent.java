/*
 * Lists lifecycle stages from ATTACH to DETACH, so the ordinals follow that declared sequence.
 */
package unnamed;

public enum LifecycleEvent {


  ATTACH,

  CREATE,

  CREATE_VIEW,

  START,

  RESUME,

  PAUSE,


  STOP,

  DESTROY_VIEW,

  DESTROY,


  DETACH;
}
