/*
 * Abstract handler that turns an EventLogger and a value map into a RequestResult.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class RequestHandler3 {
    public abstract RequestResult handle(EventLogger logger, Map values) throws IOException, NamedTemplate;
}
