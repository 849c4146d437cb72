package jp.galtenor;

/** The fields of one notice, as the page gives them. */
public class NoticeInfo {
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String body;
    public String cancelOnTouchOutside;
    public String dimFlag;
    public String dismissFlag;
    public String messageColor;
    public String messageHtml;
    public String negativeColor;
    public String negativeFlag;
    public static String negativeLink;
    public String negativeText;
    public String neutralColor;
    public String neutralFlag;
    public static String neutralLink;
    public String neutralText;
    public static String noticeVersion;
    public String positiveColor;
    public String positiveFlag;
    public static String positiveLink;
    public String positiveText;
    public static String savedVersion;
    public String theme;
    public String titleColor;
    public String titleHtml;
    public String type;
    public String url;
}
