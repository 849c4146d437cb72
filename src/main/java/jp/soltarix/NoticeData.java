package jp.soltarix;

/** The fields of one notice, as the page gives them. */
public class NoticeData {
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String content;
    public static String currentVersion;
    public String dialogStyle;
    public String dimFlag;
    public String hideFlag;
    public String lockOutside;
    public String message;
    public String messageColor;
    public String negativeColor;
    public String negativeEnabled;
    public String negativeLabel;
    public static String negativeUrl;
    public String neutralColor;
    public String neutralEnabled;
    public String neutralLabel;
    public static String neutralUrl;
    public String noticeType;
    public String positiveColor;
    public String positiveEnabled;
    public String positiveLabel;
    public static String positiveUrl;
    public static String savedValue;
    public String status;
    public String title;
    public String titleColor;
}
