package androidx.core.internal.view;

public class _u6e0u6dfu6e7u6e0 {
    public static int _ۡۡۦۥ = 362;
}
