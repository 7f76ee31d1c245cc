/*
 * Abstract Processor subclass whose constructor takes a ProcessorConfig but neither stores it nor
 * passes it on.
 */
package unnamed;

public abstract class AbstractProcessor extends Processor {
    public AbstractProcessor(ProcessorConfig processorConfig) {
    }
}
