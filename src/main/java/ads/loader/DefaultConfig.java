/*
 * A BaseConfig subtype that declares no members of its own.
 */
package ads.loader;

public abstract class DefaultConfig
        extends BaseConfig {
}
