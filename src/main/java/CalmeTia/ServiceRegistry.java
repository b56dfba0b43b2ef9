package CalmeTia;

import java.sql.SQLException;
import java.util.Hashtable;

/**
 * The services that make connections, by name. From the start it holds "JDBC Driver", which
 * makes the connection to the organisation.
 */
public class ServiceRegistry {

    /**
     * A service makes a connection from the init string, the merged configuration and the
     * configuration as the caller gave it.
     */
    public interface Service {
        ICConnection createConnection(String initString, Hashtable config, Hashtable origConfig) throws SQLException;
    }

    /**
     * The instance is made when the class loads, so "JDBC Driver" is always registered before the
     * first lookup.
     */
    private static final ServiceRegistry instance = new ServiceRegistry();

    /**
     * Hashtable refuses null keys and values.
     */
    private final Hashtable<String, Service> services = new Hashtable<String, Service>();

    private ServiceRegistry() {
        // Each call of the service makes a new OrganizationConnection.
        services.put("JDBC Driver", OrganizationConnection::new);
    }

    public static ServiceRegistry getInstance() {
        return instance;
    }

    /**
     * Returns the service registered under the name, or null.
     */
    public Service lookup(String name) {
        // A null name throws NullPointerException instead of returning null.
        return services.get(name);
    }

    public ICConnection createConnection(String service, String initString, Hashtable config, Hashtable origConfig) throws SQLException {
        Service s = lookup(service);
        // An unknown name fails here as an SQLException that names the service, instead of
        // returning null.
        if (s == null) {
            throw new SQLException("Unknown service: " + service);
        }
        return s.createConnection(initString, config, origConfig);
    }
}
