/*
 * Concrete BaseConfig whose constructors only delegate to BaseConfig.
 */
package unnamed;

public class DefaultConfig extends BaseConfig {

    public DefaultConfig() {
    }

    public DefaultConfig(ConfigOptions options) {
        super(options);
    }

}
