package unnamed;

/**
 * One pass of a transform over a block. The bitsliced transforms work on their shared state and
 * leave both arrays untouched.
 */
public interface BlockTransform {

    void process(byte[] input, byte[] output);
}
