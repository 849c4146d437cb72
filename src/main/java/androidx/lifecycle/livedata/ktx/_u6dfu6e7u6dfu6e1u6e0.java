package androidx.lifecycle.livedata.ktx;

public class _u6dfu6e7u6dfu6e1u6e0 {
    public static int _ۣ۟۠۠۠ = 538;
}
