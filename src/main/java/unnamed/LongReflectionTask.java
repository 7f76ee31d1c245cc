package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongReflectionTask extends BaseTask {

  public LongReflectionTask(Config config, String maxRetries, String target,
                            ClientAnalyticsBuilder builder, int method, int flags) {
    super(config, "",
            "", builder, method, 12);
  }

  /**
   * Sets the time to -1, then to the {@link Long} returned by the reflective static call on the
   * target's value.
   */
  @Override
  public void execute() throws IllegalAccessException, InvocationTargetException {

    builder.setTimeMillis(-1L);

    Long result = (Long) method.invoke(null, target.getValue());
    builder.setTimeMillis(result);
  }

}
