/*
 * Drives CdsDriver through DriverManager and directly: which URLs it accepts, connecting and
 * running SQL, how URL values, caller properties and defaults merge into the configuration that
 * reaches the service connection, name checking, malformed strings, and the property descriptions
 * for the generic and oda products. Tests that change global state, namely a system property, the
 * static runtime key and the default locale, restore it in a finally block so later tests see the
 * usual settings. Each configuration is read back from the OrganizationConnection under the driver
 * connection.
 */
package CalmeTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cdata.jdbc.cds.CDSConnection;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class CdsDriverTest {

    /**
     * CDSConnection hands unwrap to the connection it wraps, so this reaches the
     * OrganizationConnection and the Hashtable the driver passed to it, keyed by normalised
     * lowercase names.
     */
    private static Hashtable configOf(Connection conn) throws SQLException {
        return conn.unwrap(OrganizationConnection.class).getConfig();
    }

    @Test
    void acceptsItsUrls() throws SQLException {
        Driver driver = new CdsDriver();
        assertTrue(driver.acceptsURL("jdbc:cds:OrganizationURL=x"));
        // The prefix is matched without regard to case, and an optional cdata segment may sit
        // between jdbc and cds.
        assertTrue(driver.acceptsURL("JDBC:CData:CDS:OrganizationURL=x"));
        assertFalse(driver.acceptsURL("jdbc:h2:mem:"));
        // Null and empty URLs give false rather than an exception.
        assertFalse(driver.acceptsURL(null));
        assertFalse(driver.acceptsURL(""));
        // PropertyUtils.getSetting reads the system property on each call, so setting it here
        // changes the very next acceptsURL; with it on, the plain jdbc:cds: form is refused while
        // jdbc:cdata:cds: and the product form oda:jdbc:cds: still pass.
        System.setProperty("cdata.jdbc.useCDataPrefixOnly", "true");
        try {
            assertFalse(driver.acceptsURL("jdbc:cds:OrganizationURL=x"));
            assertTrue(driver.acceptsURL("jdbc:cdata:cds:OrganizationURL=x"));
            assertTrue(driver.acceptsURL("ODA:jdbc:CDS:OrganizationURL=x"));
        } finally {
            // Cleared in finally so a failed assertion cannot leave the prefix rule on for later
            // tests.
            System.clearProperty("cdata.jdbc.useCDataPrefixOnly");
        }
    }

    @Test
    void connectsThroughDriverManagerAndRunsSql() throws SQLException {
        String url = "jdbc:cds:OrganizationURL=https://run.crm.dynamics.com";
        Driver driver = DriverManager.getDriver(url);
        assertEquals(26, driver.getMajorVersion());
        assertEquals(0, driver.getMinorVersion());
        assertFalse(driver.jdbcCompliant());
        // Both connections use the same organisation URL and so the same named H2 in-memory
        // database, which is kept for the JVM's life; that is why the row inserted through conn is
        // read through other.
        try (Connection conn = DriverManager.getConnection(url, "user", "password");
                Connection other = DriverManager.getConnection(url, "user", "password")) {
            assertInstanceOf(CDSConnection.class, conn);
            conn.createStatement().execute("CREATE TABLE account (id INT, name VARCHAR(50))");
            conn.createStatement().execute("INSERT INTO account VALUES (1, 'Contoso')");
            ResultSet rs = other.createStatement().executeQuery("SELECT name FROM account");
            assertTrue(rs.next());
            assertEquals("Contoso", rs.getString(1));
        }
    }

    @Test
    void mergesUrlPropertiesAndDefaultsIntoTheConfiguration() throws SQLException {
        Properties props = new Properties();
        // Names are given with spaces, underscores and mixed case; the assertions below expect
        // them under lowercase names with those removed, such as apiversion and authscheme.
        props.put("Api Version", "9.0");
        props.put("Auth_Scheme", "AzureMSI");
        props.put("user", "someone");
        // AuthScheme comes from both the URL and the properties: the configuration takes the URL's
        // AzureServicePrincipal while the session keeps the caller's AzureMSI. The quoted Other
        // value keeps its ";" and "=".
        String url = "jdbc:cds:OrganizationURL=https://merge.crm.dynamics.com;AuthScheme=AzureServicePrincipal;Other='a;b=c'";
        // A static field, so it is reset in finally; while it is set it shows up as rtk in the
        // configuration.
        CdsDriver.runtimeKey = "runtime";
        try (Connection conn = DriverManager.getConnection(url, props)) {
            Hashtable config = configOf(conn);
            assertEquals("9.0", config.get("apiversion"));
            assertEquals("AzureServicePrincipal", config.get("authscheme"));
            assertEquals("a;b=c", config.get("other"));
            assertEquals("someone", config.get("user"));
            // The caller gave no Azure environment, so GLOBAL is a default the driver adds.
            assertEquals("GLOBAL", config.get("azureenvironment"));
            assertEquals("runtime", config.get("rtk"));
            assertNull(config.get("driverconfigonly"));
            ConnectionSession session = ConnectionHelper.getSession(conn);
            assertEquals(url, session.getUrl());
            assertEquals("AzureMSI", session.getProperties().get("authscheme"));
        } finally {
            CdsDriver.runtimeKey = null;
        }
        // With the config: form the test expects defaults apiversion 9.2 and authscheme AzureAD,
        // keeps the given RTK now that the runtime key is null, and expects driverconfigonly to be
        // true although the URL says false.
        try (Connection conn = DriverManager.getConnection("jdbc:cdata:cds:config:RTK=given;DriverConfigOnly=false", new Properties())) {
            Hashtable config = configOf(conn);
            assertEquals("9.2", config.get("apiversion"));
            assertEquals("AzureAD", config.get("authscheme"));
            assertEquals("given", config.get("rtk"));
            assertEquals("true", config.get("driverconfigonly"));
        }
    }

    @Test
    void checksPropertyNamesUnlessValidationIsOff() throws SQLException {
        Properties colour = new Properties();
        colour.put("Colour", "red");
        SQLException fromUrl = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:cds:OrganizationURL=x;Colour=red", new Properties()));
        // The error names the property in its normalised lowercase form, whether the name came
        // from the URL or from the properties.
        assertTrue(fromUrl.getMessage().contains("colour"));
        SQLException fromProperties = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:cds:OrganizationURL=x", colour));
        assertTrue(fromProperties.getMessage().contains("colour"));
        // The novalidation: form skips the name check, so the unknown Colour reaches the
        // configuration.
        try (Connection conn = DriverManager.getConnection("jdbc:cds:novalidation:Colour=red", colour)) {
            assertEquals("red", configOf(conn).get("colour"));
        }
        Properties initiate = new Properties();
        initiate.put("InitiateOAuth", "REFRESH");
        Locale locale = Locale.getDefault();
        // Under Turkish rules, lowercasing "I" gives a dotless i, so a name lowercased with the
        // default locale would not match initiateoauth or includeformattedvalues; the test checks
        // that both still resolve.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try (Connection conn = DriverManager.getConnection("jdbc:cds:OrganizationURL=x;IncludeFormattedValues=true", initiate)) {
            assertEquals("REFRESH", configOf(conn).get("initiateoauth"));
            assertEquals("true", configOf(conn).get("includeformattedvalues"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    void reportsMalformedConnectionStrings() {
        SQLException missingEquals = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:cds:OrganizationURL", new Properties()));
        assertTrue(missingEquals.getMessage().contains("OrganizationURL"));
        // An unclosed quote fails in getPropertyInfo too, not only in connect.
        assertThrows(SQLException.class, () -> new CdsDriver().getPropertyInfo("JDBC:CDS:Other='a;b", null));
    }

    @Test
    void connectsAndDescribesPropertiesForTheOdaProduct() throws SQLException {
        DriverPropertyInfo[] infos = new CdsDriver().getPropertyInfo("oda:jdbc:cds:", null);
        // The oda product describes the six ProductRegistry definitions in table order.
        assertEquals(6, infos.length);
        assertEquals("odadriverclass", infos[0].name);
        assertFalse(infos[0].description.isEmpty());
        Properties props = new Properties();
        props.put("Api Version", "9.0");
        props.put("OdaUrl", "jdbc:host:x");
        // The oda: prefix combines with the cdata segment. The URL's ApiVersion 9.1 wins over the
        // property's 9.0, odajndiname gets its empty default, and no generic default such as
        // authscheme is added.
        try (Connection conn = DriverManager.getConnection("oda:jdbc:cdata:cds:OrganizationURL=https://oda.crm.dynamics.com;ApiVersion=9.1", props)) {
            Hashtable config = configOf(conn);
            assertEquals("9.1", config.get("apiversion"));
            assertEquals("jdbc:host:x", config.get("odaurl"));
            assertEquals("", config.get("odajndiname"));
            assertNull(config.get("authscheme"));
        }
        // Name checking still applies to the oda product, so Colour is refused.
        assertThrows(SQLException.class, () -> DriverManager.getConnection("oda:jdbc:cds:Colour=red", new Properties()));
    }

    @Test
    void describesItsConnectionProperties() throws SQLException {
        DriverPropertyInfo[] infos = new CdsDriver().getPropertyInfo("jdbc:cds:OrganizationURL=https://x.crm.dynamics.com", null);
        // Seventy-three generic properties: AuthScheme comes first with its default and four
        // choices, then OrganizationURL, whose value is taken from the URL and which is required
        // and has no choices.
        assertEquals(73, infos.length);
        DriverPropertyInfo authScheme = infos[0];
        assertEquals("AuthScheme", authScheme.name);
        assertEquals("AzureAD", authScheme.value);
        assertEquals(Arrays.asList("AzureAD", "AzureMSI", "AzureServicePrincipal", "AzureServicePrincipalCert"), Arrays.asList(authScheme.choices));
        assertTrue(authScheme.description.startsWith("Specifies the type of authentication"));
        DriverPropertyInfo organizationUrl = infos[1];
        assertEquals("OrganizationURL", organizationUrl.name);
        assertEquals("https://x.crm.dynamics.com", organizationUrl.value);
        assertTrue(organizationUrl.required);
        assertNull(organizationUrl.choices);
    }
}
