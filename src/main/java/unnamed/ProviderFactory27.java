package unnamed;

/**
 * Subclasses supply every accessor and build requests from a key and a target.
 */
public abstract class ProviderFactory27 {

	public abstract LoadResponse getNetwork();

	public abstract Settings getSettings();

	public abstract AdPresenter getStorage();

	public abstract RequestHandle createRequest(AdRequestKey key, ViewTarget adShowParams);

}
