/*
 * A GassClearcutStub whose logging, payload, reset, error-code, experiment-id and event-code
 * overrides all have empty bodies, so each call is discarded.
 */
package unnamed;

public final class NoOpCallback2 extends GassClearcutStub {

  @Override
  public final void logEvent(WrappedObject func, String x0, String x1) {}

  @Override public final void setPayload(byte[] value) {}

  @Override public final void reset() {}

  @Override public final void setErrorCode(int errorCode) {}

  @Override public final void setExperimentIds(int[] i) {}

  @Override public final void setEventCode(int i) {}
}
