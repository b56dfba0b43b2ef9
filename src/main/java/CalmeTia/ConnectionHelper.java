package CalmeTia;

import cdata.jdbc.cds.CDSConnection;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers that connect and getPropertyInfo share.
 */
public class ConnectionHelper {

    /**
     * The "+" needs at least one character, so "%%" is not matched and stays as written. A name
     * cannot hold "%".
     */
    private static final Pattern environmentVariable = Pattern.compile("%([^%]+)%");

    /**
     * Replaces each %NAME% with the environment variable NAME where one is set. The rest of the
     * string stays as written.
     */
    public static String resolveConnectionString(String connectionString) {
        Matcher m = environmentVariable.matcher(connectionString);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String value = System.getenv(m.group(1));
            // appendReplacement reads "$" and "\" as group references and escapes, so a value such
            // as a Windows path must be quoted. An unset variable writes its "%NAME%" back.
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Returns the session of a connection made by the driver.
     */
    public static ConnectionSession getSession(Connection conn) {
        // Any connection that is not a CDSConnection throws ClassCastException.
        return ((CDSConnection) conn).getSession();
    }

    /**
     * Returns an SQLException as it is, and wraps any other exception in one, with its message
     * and as its cause.
     */
    public static SQLException toSQLException(Exception ex) {
        if (ex instanceof SQLException) {
            return (SQLException) ex;
        }
        // The message may be null when ex has none.
        return new SQLException(ex.getMessage(), ex);
    }
}
