package jp.weltator;

/** The fields of one notice, as the page gives them. */
public class NoticeData {
    public String cancelOutside;
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String content;
    public static String defaultVersion;
    public String dimBackground;
    public String dividerHidden;
    public String kind;
    public String message;
    public String messageColor;
    public String minVersion;
    public static String negativeAction;
    public String negativeColor;
    public String negativeEnabled;
    public String negativeLabel;
    public static String neutralAction;
    public String neutralColor;
    public String neutralEnabled;
    public String neutralLabel;
    public static String noticeId;
    public static String positiveAction;
    public String positiveColor;
    public String positiveEnabled;
    public String positiveLabel;
    public String theme;
    public String title;
    public String titleColor;
}
