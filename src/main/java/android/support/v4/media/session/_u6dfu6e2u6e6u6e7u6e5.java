package android.support.v4.media.session;

public class _u6dfu6e2u6e6u6e7u6e5 {
    public static int ۥۣۣۤ = 470;
}
