/*
 * A BaseRequest built with argument 1 that also carries a public, mutable timestamp field.
 */
package unnamed;

public class TimestampedRequest extends BaseRequest {
    public long timestamp;

    public TimestampedRequest() {
        super(1);
    }
}
