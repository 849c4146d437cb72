package androidx.customview;

public class u6e6u6e7u6e4u6e8 {
    public static int _۟ۡۡۤۢ = 161;
}
