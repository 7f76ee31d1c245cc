package unnamed;

public final class PostProcessTask implements Runnable {
  public final AdRequestContext request;
  public final AdResponse3 item;
  public final AdLoadCallbacks callback;

  public PostProcessTask(
      WorkItem workItem,
      AdRequestContext request,
      AdResponse3 item,
      AdLoadCallbacks callback) {
    this.request = request;
    this.item = item;
    this.callback = callback;
  }

  /**
   * Runs the load with the request, item and callback fixed at construction.
   */
  @Override
  public final void run() {
    AdapterAdLoader.dispatchLoadAd(request,
        item,
        callback);
  }
}
