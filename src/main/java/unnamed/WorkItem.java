package unnamed;

import java.util.Objects;

/** Holds the config, ad, request and owner of a single work item. */
public final class WorkItem implements WorkMarker {
  public final AdRequest3 request;
  public final ServicePair config;
  public final AdResponse3 ad;
  public final AdapterAdLoader owner;

  public WorkItem(AdapterAdLoader owner, ServicePair config, AdResponse3 ad, AdRequest3 request) {
    this.request = request;
    this.config = config;
    this.ad = ad;
    this.owner = Objects.requireNonNull(owner);
  }
}
