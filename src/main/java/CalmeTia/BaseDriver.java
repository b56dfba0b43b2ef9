package CalmeTia;

import java.sql.SQLException;
import java.util.HashSet;

/**
 * The superclass of the driver. It holds the checks that connect runs on the connection
 * properties.
 */
public abstract class BaseDriver {

    /**
     * Refuses a property name that is not in the set of known names. The names are compared as
     * given, so the caller passes normalised, lowercase names.
     */
    protected void checkProperty(HashSet<String> names, String name) throws SQLException {
        // contains compares exactly and by case, so "AuthScheme" is refused when the set holds
        // only "authscheme".
        if (!names.contains(name)) {
            throw new SQLException("Unknown connection property: " + name);
        }
    }
}
