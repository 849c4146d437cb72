package decoder.nps.core;

public class CodecBase {
    /**
     * A mutable static seed; readers see whatever value it holds at the time.
     */
    public static int seed = 406;
}
