package jp.norsazo;

/** The fields of one notice, as the page gives them. */
public class NoticeData {
    public String action;
    public String cancelOnTouchOutside;
    public String cancelable;
    public String dimBackground;
    public String message;
    public String messageColor;
    public String negativeColor;
    public String negativeFlag;
    public String negativeLabel;
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String negativeLink;
    public String neutralColor;
    public String neutralFlag;
    public String neutralLabel;
    public static String neutralLink;
    public static String noticeId;
    public String positiveColor;
    public String positiveFlag;
    public String positiveLabel;
    public static String positiveLink;
    public static String rawContent;
    public static String savedVersion;
    public String status;
    public String style;
    public String title;
    public String titleColor;
}
