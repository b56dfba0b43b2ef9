package CalmeTia;

/**
 * Helpers for reading driver settings and comparing property names.
 */
public class PropertyUtils {

    /**
     * Returns the Java system property of the given name, or the default when it is not set. It
     * is read on every call, so a changed setting takes effect without a restart.
     */
    public static String getSetting(String name, String defaultValue) {
        // A null name throws NullPointerException.
        return System.getProperty(name, defaultValue);
    }

    /**
     * Whether propName names the property name. Letter case is ignored.
     */
    public static boolean matches(String name, String propName) {
        // equalsIgnoreCase folds each character without the default locale, so a Turkish locale
        // does not change the match. A null propName gives false.
        return name.equalsIgnoreCase(propName);
    }
}
