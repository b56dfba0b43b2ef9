package CalmeTia;

import java.sql.DriverPropertyInfo;
import java.sql.SQLException;

/**
 * The products the driver serves and their connection property definitions. Index 0 is the
 * generic product "jdbc" used by the plain URL schemes; the entries from 1 on are the products
 * whose "<product>:jdbc:cds:" URLs the driver accepts.
 */
public class ProductRegistry {

    /**
     * The order matters: getPropertyDefinitions and the URL checks rely on "jdbc" being at index
     * 0.
     */
    public static final String[] productNames = {"jdbc", "oda"};

    /**
     * The properties that the host of the "oda" product passes on, in the same row form as the
     * generic definitions. None has a default or choices, is required or is generic.
     */
    private static final String[][] odaDefinitions = {
        {"odadriverclass", "", "", "", "", "The class name of the driver that the host loads.", "false", "false"},
        {"odaurl", "", "", "", "", "The connection URL that the host passes on.", "false", "false"},
        {"odauser", "", "", "", "", "The user name that the host passes on.", "false", "false"},
        {"odapassword", "", "", "", "", "The password that the host passes on.", "false", "false"},
        {"odajndiname", "", "", "", "", "The JNDI name of the data source that the host looks up.", "false", "false"},
        {"odapropertyconfigid", "", "", "", "", "The identifier of the host's property configuration.", "false", "false"},
    };

    /**
     * Returns a fresh cursor over the definitions of a known product, or null for an unknown one.
     * The generic definitions are the properties that CdsDriver.getPropertyInfo describes for a
     * plain URL, each with its default, choices, description and required flag.
     */
    public static PropertyDefinitions getPropertyDefinitions(String product) throws SQLException {
        // The product name is compared exactly and by case, and a null product throws
        // NullPointerException.
        if (product.equals("oda")) {
            // Each call gets its own cursor position over the one shared oda table.
            return new PropertyDefinitions(odaDefinitions);
        }
        if (!product.equals("jdbc")) {
            return null;
        }
        // The rows are built again on every call. The URL carries no properties and there are no
        // caller properties, so each value is the property's default and not a caller's value.
        DriverPropertyInfo[] infos = new CdsDriver().getPropertyInfo("jdbc:cds:", null);
        String[][] rows = new String[infos.length][];
        for (int i = 0; i < infos.length; i++) {
            DriverPropertyInfo info = infos[i];
            // Null choices become "". For AuthScheme the joined choices are
            // "AzureAD,AzureMSI,AzureServicePrincipal,AzureServicePrincipalCert".
            String choices = (info.choices == null) ? "" : String.join(",", info.choices);
            // Columns 1 and 2 stay empty, column 6 is "true" or "false", and column 7 "true" marks
            // each row as generic.
            rows[i] = new String[] {info.name, "", "", info.value, choices, info.description, String.valueOf(info.required), "true"};
        }
        return new PropertyDefinitions(rows);
    }
}
