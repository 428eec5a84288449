package unnamed;

/**
 * The empty marker that the transforms' public constructors take to tell them from the private
 * ones. It carries nothing.
 */
public final class CipherConfig {
}
