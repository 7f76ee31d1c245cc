/*
 * Mapper that casts its input to DeviceType, passes it to the loader's checkStatus, and then
 * returns the Integer 0. An exception from checkStatus propagates instead of the zero being
 * returned.
 */
package unnamed;

public final class ZeroResultFunction implements Mapper {
    public final ConfigLoader handler;

    public ZeroResultFunction(ConfigLoader configLoader) {
        this.handler = configLoader;
    }

    @Override
    public final Object apply(Object obj) {
        this.handler.checkStatus((DeviceType) obj);
        return new Integer(0);
    }
}
