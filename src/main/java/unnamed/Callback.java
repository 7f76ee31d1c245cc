package unnamed;

public interface Callback {
    /**
     * result may be null, so implementations must handle a missing payload.
     */
    public void onResult(@Nullable4 ResultPayload result);
}
