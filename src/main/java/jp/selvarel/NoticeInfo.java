package jp.selvarel;

/** The fields of one notice, as the page gives them. */
public class NoticeInfo {
    /**
     * Static fields are shared by every instance and outlive it. All values are strings, flags and
     * colors too, so callers must parse them.
     */
    public static String body;
    public String dialogFieldFlag;
    public String dimFlag;
    public String firstViewColor;
    public String message;
    public static String negativeAction;
    public String negativeColor;
    public String negativeFlag;
    public String negativeText;
    public static String neutralAction;
    public String neutralColor;
    public String neutralFlag;
    public String neutralText;
    public static String noticeVersion;
    public static String positiveAction;
    public String positiveColor;
    public String positiveFlag;
    public String positiveText;
    public static String savedVersion;
    public String secondViewColor;
    public String showFlag;
    public String theme;
    public String title;
    public String touchOutsideFlag;
    public String versionFlag;
}
