package CalmeTia;

import java.sql.Driver;
import java.util.Properties;

/**
 * What a driver connection was made with: the driver, the normalised caller properties and the
 * URL.
 */
public class ConnectionSession {

    private Driver driver;
    private Properties properties;
    private String url;

    /**
     * url is left as it was, so it stays null until setUrl is called.
     */
    public void init(Driver driver, Properties properties) {
        this.driver = driver;
        // The reference is kept, so later changes to the caller's object show through
        // getProperties.
        this.properties = properties;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getUrl() {
        return url;
    }
}
