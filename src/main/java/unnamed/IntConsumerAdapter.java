/*
 * Forwards each int to the audio controller reached through the observer's owner, calling
 * setState(1, 19, value), and drops the value when that controller reports itself disabled.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
  public final DeviceIdObserver owner;

  public IntConsumerAdapter(DeviceIdObserver target) {
    this.owner = target;
  }

  @Override
  public final void accept(int value) {
    AudioController target = this.owner.owner;
    if (target.isDisabled()) {
      return;
    }
    target.setState(1, 19, value);
  }
}
