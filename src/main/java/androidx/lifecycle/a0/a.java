package androidx.lifecycle.a0;

/**
 * 资源引用id
 */
public final class a {

    /**
     * 资源引用id
     */
    public static final int a = 2131231473;

}
