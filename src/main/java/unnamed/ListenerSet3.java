/*
 * Message callback that wraps each name and value pair in a MessageEvent and hands it to the
 * inherited dispatch, holding this object's lock so onMessage calls run one at a time.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet3 extends ListenerRegistry4 implements MessageCallback {
  public ListenerSet3(Set listeners) {
    super(listeners);
  }

  @Override
  public final synchronized void onMessage(String name, String value) {
    dispatch(new MessageEvent(name, value));
  }
}
