/*
 * Config provider whose getConfig returns a new NoOpInterceptor on each call.
 */
package unnamed;

public final class ProviderFactory6 implements ConfigProvider {

    @Override
    public final MarkerInterface getConfig() {
          return new NoOpInterceptor();
     }

}
