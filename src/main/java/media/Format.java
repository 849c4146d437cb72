package media;

/** An audio format; -1 marks a count or rate that is not set. */
public class Format {
    /**
     * Both strings start null until a format sets them.
     */
    public String sampleMimeType;
    public String codecs;
    public int channelCount = -1;
    public int sampleRate = -1;
}
