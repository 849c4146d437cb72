package jp.syrevio;

/** The fields of one notice, as the page gives them. */
public class NoticeResult {
    public String cancelField;
    public String cancelable;
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String content;
    public String dimFlag;
    public String kind;
    public String level;
    public String message;
    public String messageColor;
    public static String negativeAction;
    public String negativeColor;
    public String negativeEnabled;
    public String negativeLabel;
    public static String neutralAction;
    public String neutralColor;
    public String neutralEnabled;
    public String neutralLabel;
    public static String noticeVersion;
    public static String positiveAction;
    public String positiveColor;
    public String positiveEnabled;
    public String positiveLabel;
    public static String savedVersion;
    public String targetUrl;
    public String title;
    public String titleColor;
}
