/*
 * Abstract AdCallbackBase specialised to CallbackEvent, adding no members of its own.
 */
package unnamed;

public abstract class AbstractListenable extends AdCallbackBase<CallbackEvent>{
}
