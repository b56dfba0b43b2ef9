package CalmeTia;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

import org.h2.jdbc.JdbcConnection;

/**
 * Stand-in for the query engine and the Microsoft Dataverse organisation behind the driver. The
 * organisation named by the configuration's organizationurl is played by an H2 in-memory
 * database, one per organisation URL, kept while the JVM runs, so that every connection to one
 * organisation sees the same tables. Without an organizationurl the connection gets a private,
 * empty database. Nothing is signed in to: the credentials in the configuration are not checked.
 */
public class OrganizationConnection extends JdbcConnection implements ICConnection {

    private final Hashtable config;

    public OrganizationConnection(String initString, Hashtable config, Hashtable origConfig) throws SQLException {
        super(h2Url((String) config.get("organizationurl")), new Properties(), "sa", "", false);
        this.config = config;
    }

    private static String h2Url(String organizationUrl) {
        if (organizationUrl == null || organizationUrl.isEmpty()) {
            return "jdbc:h2:mem:";
        }
        return "jdbc:h2:mem:" + URLEncoder.encode(organizationUrl, StandardCharsets.UTF_8) + ";DB_CLOSE_DELAY=-1";
    }

    /**
     * The configuration that the driver handed over.
     */
    public Hashtable getConfig() {
        return config;
    }
}
