package themes;

import java.lang.reflect.Method;

/**
 * The hidden Theme.rebase() of API 23 to 28, looked up once under lock.
 */
public final class ThemeRebase {
    public static final Object lock = new Object();
    public static Method rebaseMethod;
    public static boolean rebaseMethodFetched;

    private ThemeRebase() {}
}
