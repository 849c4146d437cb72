package androidx.constraintlayout.core.motion;

public class _u6e0u6e3u6e6u6df {
    public static int _ۣۧۢۦ = 817;
}
