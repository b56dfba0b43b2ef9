/*
 * Implements a JDBC driver: it registers with DriverManager when the class loads, accepts URLs by
 * prefix, opens connections, and lists connection properties for tools. acceptsURL, connect and
 * getPropertyInfo share one prefix scheme: a short base prefix, a longer base prefix that connect
 * also accepts with a "config:" segment, or either one preceded by a product name, which swaps in
 * that product's property definitions from ProductRegistry. connect merges the caller's
 * Properties, definition defaults and URL key-value pairs into one configuration table, with URL
 * pairs written last so they win. It then gets the underlying connection from ServiceRegistry and
 * wraps it in CDSConnection. getPropertyInfo reports a fixed list of 73 properties, or the
 * product's definitions for a product-prefixed URL, and connect reads the shared static runtimeKey
 * on each call.
 */
package CalmeTia;

import cdata.jdbc.cds.CDSConnection;

import java.io.InputStream;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The driver class handles providing property information for the GUI of the
 * driver along with actually providing the connection for use
 * by an actual client. See accepts / connect methods.
 *
 */
public class CdsDriver extends BaseDriver implements java.sql.Driver {

    /**
     * Refers to the same array object as ProductRegistry.productNames at class initialization. All
     * three prefix loops in this class start at index 1, so entry 0 is never tried as a product
     * prefix. Each entry is compared against an already lowercased URL, so an entry can match only
     * if it contains no uppercase letters.
     */
    private static final String[] urlPrefixes = ProductRegistry.productNames;
    /**
     * Shared by every connection this class opens. When it is non-null, connect copies it into the
     * configuration as "rtk" whenever the configuration holds no rtk or an empty one. connect
     * reads it during the call, so set it before calling connect; a later change affects only
     * connections opened afterward.
     */
    public static String runtimeKey = null;

    // Registers an instance with DriverManager when the class is loaded, as the JDBC Driver
    // contract asks; the service file in META-INF makes DriverManager load it.
    static {
        try {
            // This runs once per load of the class. A copy of the class loaded by another class
            // loader registers its own instance.
            java.sql.DriverManager.registerDriver(new CdsDriver());
        } catch (SQLException ex) {
            // Wrapping the failure makes class initialization itself fail. Under the Java language
            // rules, later attempts to use the class in that loader raise NoClassDefFoundError
            // rather than retrying the registration.
            throw new ExceptionInInitializerError(ex);
        }
    }

    /**
     * The static block calls this public no-argument constructor, and java.util.ServiceLoader
     * needs it to instantiate the driver from the service file. It does nothing beyond the
     * implicit call to the BaseDriver constructor.
     */
    public CdsDriver() throws SQLException {
    }

    /**
     * Answers true for three URL shapes, all compared in lower case: the longer base prefix; the
     * short prefix "jdbc:cds:", unless the setting read below is true; and either prefix preceded
     * by a product name and a colon. connect calls this first and returns null on false, as the
     * JDBC contract expects, which lets DriverManager try other drivers. A bare prefix with
     * nothing after it is still accepted.
     */
    @Override
    public boolean acceptsURL(String url) throws SQLException {
        // Looked up on every call rather than cached in a field. parseBoolean gives true only for
        // "true" in any letter case, so a missing, blank or misspelled setting leaves the short
        // prefix accepted.
        boolean onlyUseCdataPrefix = Boolean.parseBoolean(PropertyUtils.getSetting("cdata.jdbc.useCDataPrefixOnly", "false"));
        // A null or empty URL falls through to false instead of throwing, so DriverManager and
        // connect can probe this driver with any string.
        if (url != null && !url.isEmpty()) {
            String lowerUrl = url.toLowerCase();
            // Example: "JDBC:CDS:a=b" lowercases to a string that starts with "jdbc:cds:", so it
            // is accepted unless the setting above is true. The longer base prefix, tested first,
            // is accepted whatever the setting says.
            if (lowerUrl.startsWith("jdbc:cdata:cds:") || (!onlyUseCdataPrefix && lowerUrl.startsWith("jdbc:cds:"))) {
                return true;
            }
            // Each product name p after index 0 forms two more candidates, p + ":" + either base
            // prefix. For a name "p", the URL "p:jdbc:cds:x" matches the second form. The first
            // match returns true at once, so the remaining names are not scanned.
            for (int i = 1; i < urlPrefixes.length; i++) {
                if (lowerUrl.startsWith(urlPrefixes[i] + ":" + "jdbc:cdata:cds:") ||
                        lowerUrl.startsWith(urlPrefixes[i] + ":" + "jdbc:cds:")) {
                    return true;
                }
            }
        }
        return false;
    }

    // Lowercased for consistency with the connect method.
    private static ArrayList<String> getDriverPropertyNames() {
        // Builds a new list on every call, so connect can add to it or change it without affecting
        // later calls. Each name is already in the form connect gives to keys: spaces and
        // underscores removed, all lowercase. That is the form the name check and the copy into
        // the configuration both compare against. connect uses the list twice: to extend the set
        // of accepted names, and to copy any matching caller value into the configuration without
        // a default.
        ArrayList<String> driverPropertyNames = new ArrayList<>();
driverPropertyNames.add("allownormalizebitasbool");
driverPropertyNames.add("allowreadonlycolumnsinupdate");
driverPropertyNames.add("appendzerosuffixtodecimal");
driverPropertyNames.add("bindonnavigations");
driverPropertyNames.add("booleanasbit");
driverPropertyNames.add("booleancolumnsize");
driverPropertyNames.add("cachecommandtimeout");
driverPropertyNames.add("cachedbhaspoolingenabled");
driverPropertyNames.add("cacheoptions");
driverPropertyNames.add("cacheschema");
driverPropertyNames.add("cachestatusconnection");
driverPropertyNames.add("cachestatusprovider");
driverPropertyNames.add("cachetransactionsize");
driverPropertyNames.add("charset");
driverPropertyNames.add("checkpromptmode");
driverPropertyNames.add("class");
driverPropertyNames.add("clientculture");
driverPropertyNames.add("connecttimeout");
driverPropertyNames.add("contentbidiformatstr");
driverPropertyNames.add("convertdatetimetogmt");
driverPropertyNames.add("culture");
driverPropertyNames.add("customizeddefaultcatalogname");
driverPropertyNames.add("customizeddefaultschemaname");
driverPropertyNames.add("customizedlog");
driverPropertyNames.add("database");
driverPropertyNames.add("datestringformat");
driverPropertyNames.add("datetimestringformat");
driverPropertyNames.add("dbtable");
driverPropertyNames.add("decimalroundingmode");
driverPropertyNames.add("defaultbinarysize");
driverPropertyNames.add("defaultcolumnsize");
driverPropertyNames.add("defaultdecimalprecision");
driverPropertyNames.add("defaultdecimalscale");
driverPropertyNames.add("defaultlongvarcharcolumnsize");
driverPropertyNames.add("defaulttimestampscale");
driverPropertyNames.add("disabletelemetry");
driverPropertyNames.add("driver");
// connect also writes this key itself, as "true", for config-form URLs, after all other values are
// in place. Listing it here lets a value the caller supplies pass the name check and reach the
// configuration for other URLs; for a config-form URL, that value is then overwritten.
driverPropertyNames.add("driverconfigonly");
driverPropertyNames.add("emptydatevalue");
driverPropertyNames.add("enablechangetracking");
driverPropertyNames.add("enabledscripttypes");
driverPropertyNames.add("enableexecspschemaonlyquery");
driverPropertyNames.add("enableloosecriteriaevaluation");
driverPropertyNames.add("enablemultipesyncs");
driverPropertyNames.add("enablepowerbicriteriamodifier");
driverPropertyNames.add("encalgo");
driverPropertyNames.add("enciv");
driverPropertyNames.add("enckey");
driverPropertyNames.add("enckeylen");
driverPropertyNames.add("excludeembeddedschemas");
driverPropertyNames.add("executestoredprocforschema");
driverPropertyNames.add("fetchsize");
driverPropertyNames.add("hideconnectionstringinlog");
driverPropertyNames.add("hidecustomerdatainexceptions");
driverPropertyNames.add("hideproperties");
driverPropertyNames.add("httpversion");
driverPropertyNames.add("identifierquotestring");
driverPropertyNames.add("ignoretypeerrors");
driverPropertyNames.add("ignoretypes");
driverPropertyNames.add("includederivedcolumns");
driverPropertyNames.add("includespresultcolumns");
driverPropertyNames.add("includesynonyms");
driverPropertyNames.add("invariantdecimalstring");
driverPropertyNames.add("jar");
driverPropertyNames.add("javatruststorepassword");
driverPropertyNames.add("javatruststorepath");
driverPropertyNames.add("javatruststoreprovider");
driverPropertyNames.add("javatruststoretype");
driverPropertyNames.add("jdbcdriverclassname");
driverPropertyNames.add("jdbcurl");
driverPropertyNames.add("logprefix");
driverPropertyNames.add("maxbinarysize");
driverPropertyNames.add("maxkeycolumnsize");
driverPropertyNames.add("maxprecision");
driverPropertyNames.add("maxthreads");
driverPropertyNames.add("metadatabidiformatstr");
driverPropertyNames.add("metadatasources");
driverPropertyNames.add("minimumdatetime");
driverPropertyNames.add("oauthencryptkey");
driverPropertyNames.add("oauthgranttype");
driverPropertyNames.add("oauthrefreshcontext");
driverPropertyNames.add("odadriverclass");
driverPropertyNames.add("odajndiname");
driverPropertyNames.add("odapassword");
driverPropertyNames.add("odapropertyconfigid");
driverPropertyNames.add("odaurl");
driverPropertyNames.add("odauser");
driverPropertyNames.add("oemkey");
// Several credential spellings (password, pwd, uid, user, userid, username) each count as an
// accepted name. connect copies whichever ones are present, each under its own key; nothing in
// this class maps one spelling onto another.
driverPropertyNames.add("password");
driverPropertyNames.add("platformsslvalidatormode");
driverPropertyNames.add("pli");
driverPropertyNames.add("preferreddateformats");
driverPropertyNames.add("preferredtimeformats");
driverPropertyNames.add("preloaddatalocation");
driverPropertyNames.add("prompt");
driverPropertyNames.add("providerpermissions");
driverPropertyNames.add("pwd");
driverPropertyNames.add("query");
driverPropertyNames.add("querycache");
driverPropertyNames.add("queryenginemode");
driverPropertyNames.add("refreshmetadataonschemadiscovery");
driverPropertyNames.add("remarksreporting");
driverPropertyNames.add("replaceinvaliddateswithnull");
driverPropertyNames.add("replaceinvalidvalueswithnull");
driverPropertyNames.add("replicateignoredeletederrors");
driverPropertyNames.add("replicateinterval");
driverPropertyNames.add("replicatestartdate");
driverPropertyNames.add("reportmetadataexceptions");
driverPropertyNames.add("reportnonvalidodataattributes");
driverPropertyNames.add("returncatalog");
driverPropertyNames.add("returnschema");
driverPropertyNames.add("returnviewsastables");
driverPropertyNames.add("schemacacheduration");
driverPropertyNames.add("scope");
driverPropertyNames.add("selectmethod");
// This entry keeps its dot. Normalization in connect removes only spaces and underscores, so a
// caller key "Serialization.Format" still becomes "serialization.format" and matches here.
driverPropertyNames.add("serialization.format");
driverPropertyNames.add("setbigstringtryclob");
driverPropertyNames.add("sqldbmsname");
driverPropertyNames.add("sslcert");
driverPropertyNames.add("supportaccesslinkedmode");
driverPropertyNames.add("supportenhancedsql");
driverPropertyNames.add("supportnativedatatype");
driverPropertyNames.add("supportscatalogsintabledefinitions");
driverPropertyNames.add("supportsschemasintabledefinitions");
driverPropertyNames.add("testpooledconnection");
driverPropertyNames.add("throwskeynotfound");
driverPropertyNames.add("timestringformat");
driverPropertyNames.add("tokenstorecontext");
driverPropertyNames.add("transactionasbatch");
driverPropertyNames.add("uid");
driverPropertyNames.add("url");
driverPropertyNames.add("usecacheinaccesslinkedmode");
driverPropertyNames.add("usecolumnlabelascolumnname");
driverPropertyNames.add("useinternalsecurityapi");
driverPropertyNames.add("useplatformsslvalidator");
driverPropertyNames.add("user");
driverPropertyNames.add("useragent");
driverPropertyNames.add("userid");
driverPropertyNames.add("username");
driverPropertyNames.add("userviewsschemaname");
driverPropertyNames.add("validatestoredprocedureparameters");
driverPropertyNames.add("webservertimeout");

return driverPropertyNames;
    }

    /**
     * Retrieve a connection to the given URL. The URL and the given properties
     * are parsed into the connection configuration, then the connection is
     * created, configured and returned for use.
     *
     */
    @Override
    public java.sql.Connection connect(String url, java.util.Properties info)
            throws java.sql.SQLException {
        // A URL this driver does not handle gets null, not an exception, so DriverManager moves on
        // to the next driver. acceptsURL returns false for null, so a null URL stops here and
        // never reaches the toLowerCase calls below.
        if (!acceptsURL(url)) {
            return null;
        }
        // Names accepted by the name check: the product names added next, then the generic names
        // from getDriverPropertyNames. The 73 names added here are, one for one, the lowercase
        // forms of the properties getPropertyInfo reports, so a new property has to be added in
        // both places. HashSet gives constant-time lookups and collapses any name that appears in
        // both groups into a single entry.
        HashSet<String> driverProperties = new HashSet<String>();
driverProperties.add("allownavigationdisassociation");
driverProperties.add("apiversion");
driverProperties.add("authscheme");
driverProperties.add("autocache");
driverProperties.add("azureenvironment");
driverProperties.add("azuretenant");
driverProperties.add("batchsize");
driverProperties.add("browsableschemas");
driverProperties.add("cacheconnection");
driverProperties.add("cachedriver");
driverProperties.add("cachelocation");
driverProperties.add("cachemetadata");
driverProperties.add("cachetolerance");
driverProperties.add("callbackurl");
driverProperties.add("connectionlifetime");
driverProperties.add("connectonopen");
driverProperties.add("continueonerror");
driverProperties.add("entitytypes");
driverProperties.add("firewallpassword");
driverProperties.add("firewallport");
driverProperties.add("firewallserver");
driverProperties.add("firewalltype");
driverProperties.add("firewalluser");
driverProperties.add("includeformattedvalues");
driverProperties.add("includelookuplogicalname");
driverProperties.add("includenavigationkeys");
driverProperties.add("includenavigationproperties");
driverProperties.add("initiateoauth");
driverProperties.add("location");
driverProperties.add("logfile");
driverProperties.add("logmodules");
driverProperties.add("maxlogfilecount");
driverProperties.add("maxlogfilesize");
driverProperties.add("maxrows");
driverProperties.add("oauthaccesstoken");
driverProperties.add("oauthclientid");
driverProperties.add("oauthclientsecret");
driverProperties.add("oauthexpiresin");
driverProperties.add("oauthjwtcert");
driverProperties.add("oauthjwtcertpassword");
driverProperties.add("oauthjwtcertsubject");
driverProperties.add("oauthjwtcerttype");
driverProperties.add("oauthrefreshtoken");
driverProperties.add("oauthsettingslocation");
driverProperties.add("oauthtokentimestamp");
driverProperties.add("oauthverifier");
driverProperties.add("offline");
driverProperties.add("organizationurl");
driverProperties.add("other");
driverProperties.add("poolidletimeout");
driverProperties.add("poolmaxsize");
driverProperties.add("poolminsize");
driverProperties.add("poolwaittime");
driverProperties.add("proxyauthscheme");
driverProperties.add("proxyautodetect");
driverProperties.add("proxyexceptions");
driverProperties.add("proxypassword");
driverProperties.add("proxyport");
driverProperties.add("proxyserver");
driverProperties.add("proxyssltype");
driverProperties.add("proxyuser");
driverProperties.add("pseudocolumns");
driverProperties.add("readonly");
// rtk is listed so that a runtime key given in the URL or the Properties passes the name check.
// The static runtimeKey fills the key only when neither source supplied a non-empty value.
driverProperties.add("rtk");
driverProperties.add("schema");
driverProperties.add("sslservercert");
driverProperties.add("tables");
driverProperties.add("timeout");
driverProperties.add("useconnectionpooling");
driverProperties.add("usedisplaynames");
driverProperties.add("userdefinedviews");
driverProperties.add("verbosity");
driverProperties.add("views");

        // The same list object is merged into the name set here and reused further down to copy
        // generic values, so both steps work from one set of names.
        ArrayList<String> driverPropertyNames = getDriverPropertyNames();

        for (String p : driverPropertyNames) {
            driverProperties.add(p);
        }

        // These are the defaults for a URL that matches none of the branches below: an empty init
        // string, no product definitions and config mode off. Example: "jdbc:cds:" with nothing
        // after it fails the length check in the short-prefix branch, runs the product loop
        // without a match, and keeps all three defaults.
        String initString = "";
        PropertyDefinitions productPropDefs = null;
        boolean useDriverConfig = false;
        // This test comes before the plain longer-prefix test because a config URL also begins
        // with that prefix. In the other order, "config:" would stay at the head of the init
        // string and useDriverConfig would stay false. This branch has no length check, so a URL
        // that ends right after "config:" yields an empty init string with config mode on.
        if (url.toLowerCase().startsWith("jdbc:cdata:cds:config:")) {
            // The match is made on the lowercased URL, but the substring is taken from the
            // original, so the letter case of the keys and values after the prefix is kept. Both
            // strings have the prefix at the same length, so the offsets agree.
            initString = url.substring("jdbc:cdata:cds:config:".length());
            useDriverConfig = true;
        } else if (url.toLowerCase().startsWith("jdbc:cdata:cds:") && url.length() > "jdbc:cdata:cds:".length()) {
            // At least one character must follow the prefix. A bare longer prefix instead falls
            // through to the product loop and ends with an empty init string.
            initString = url.substring("jdbc:cdata:cds:".length());
        } else if (url.toLowerCase().startsWith("jdbc:cds:") && url.length() > "jdbc:cds:".length()) {
            // The same length rule applies to the short prefix. This branch is reached only when
            // acceptsURL allowed the short form, so while the prefix-only setting is true a bare
            // short-prefix URL never gets here.
            initString = url.substring("jdbc:cds:".length());
        } else {
            // Reached for product-prefixed URLs and for a bare base prefix with nothing after it.
            // Only the first of these finds a match in the loop.
            String checkUrl = url.toLowerCase();
            for (int i = 1; i < urlPrefixes.length; i++) {
                String altCdsUrlPrefix = urlPrefixes[i] + ":jdbc:cds:";
                String altCdataUrlPrefix = urlPrefixes[i] + ":jdbc:cdata:cds:";
                // For each product name p, "p:jdbc:cds:" is tested before p + ":" + the longer
                // prefix. The two strings differ within their first few letters after "p:jdbc:c",
                // so they can never both match. The first product that matches ends the loop, and
                // its definitions switch the rest of connect into product mode.
                if (checkUrl.startsWith(altCdsUrlPrefix)) {
                    initString = url.substring(altCdsUrlPrefix.length());
                    // The registry is queried with the name exactly as it is stored in the array.
                    // If that lookup returns null, connect carries on as it would for a base URL
                    // and falls back to the "jdbc" definitions further down.
                    productPropDefs = ProductRegistry.getPropertyDefinitions(urlPrefixes[i]);
                    break;
                }
                if (checkUrl.startsWith(altCdataUrlPrefix)) {
                    initString = url.substring(altCdataUrlPrefix.length());
                    productPropDefs = ProductRegistry.getPropertyDefinitions(urlPrefixes[i]);
                    break;
                }
            }
        }

        // An init string that begins with "novalidation:" turns off the name check for every key,
        // whether it comes from the Properties or from the URL. Unlike the prefix tests, this test
        // is case-sensitive, so "NoValidation:" stays in place and is handed to the parser.
        // Example: "jdbc:cds:novalidation:Timeout=30" leaves the init string "Timeout=30" with
        // checkNames false.
        boolean checkNames = true;
        if (initString.startsWith("novalidation:")) {
            checkNames = false;
            initString = initString.substring("novalidation:".length());
        }

        // Three tables are built side by side. propSet holds the caller's Properties under
        // normalized keys and later goes to the session. c is the working configuration handed to
        // the connection, with defaults and string conversion applied. origConfig records only
        // what the caller and the URL supplied, with no defaults. Hashtable rejects null keys and
        // values, so everything stored in these tables must be non-null.
        Properties propSet = new Properties();
        Hashtable c = new Hashtable();
        Hashtable origConfig = new Hashtable();

        // The caller's Properties, the definition defaults and the generic values are merged only
        // when ServiceRegistry finds nothing under the raw init string. Otherwise this whole block
        // is skipped, and c and origConfig start from the URL pairs alone. The lookup uses the
        // string as it was before resolveConnectionString runs.
        if (ServiceRegistry.getInstance().lookup(initString) == null) {
            // Each key is cast to String. A Properties object holding a non-String key therefore
            // fails here with ClassCastException, which is outside the try below and so is not
            // converted to SQLException.
            for (Iterator pn = info.keySet().iterator(); pn.hasNext();) {
                String p = (String) pn.next();
                // Spaces are removed and the name is lowercased with Locale.ROOT; underscores are
                // then removed unless the name starts with "_persist_". Example: "OAuth Client_Id"
                // becomes "oauthclientid", while "_Persist_Token" becomes "_persist_token" and
                // skips the name check.
                String cp = p.replace(" ", "").toLowerCase(Locale.ROOT);
                if (!cp.startsWith("_persist_")) {
                    cp = cp.replace("_","");
                    // This check sits outside the try, so whatever checkProperty throws for a
                    // Properties key reaches the caller unchanged. The same check on URL keys runs
                    // inside the try and passes through ConnectionHelper.toSQLException.
                    if(checkNames)
                        checkProperty(driverProperties, cp);
                }
                // Every key is stored here, including "_persist_" keys and, under novalidation,
                // unknown names. The value object is kept as given, so a non-String value such as
                // an InputStream survives in propSet and origConfig.
                propSet.put(cp, info.get(p));
                origConfig.put(cp, info.get(p));
                // In product mode each caller value goes into c straight away through
                // putPropertyValue, which keeps an InputStream and turns anything else into its
                // string form. This lets even a name missing from the product definitions reach
                // the connection. In base mode, caller values reach c only through the definition
                // pass and the generic-name pass below.
                if (productPropDefs != null) putPropertyValue(c, cp, propSet.get(cp));
            }
            
            // cdataSubscheme records whether a product prefix supplied the definitions. Without
            // one, the definitions registered under "jdbc" are used, and only rows that report
            // isGeneric are applied below.
            boolean cdataSubscheme = true;
            if (productPropDefs == null) {
                cdataSubscheme = false;
                productPropDefs = ProductRegistry.getPropertyDefinitions("jdbc");
            }
            // This is thrown directly, not through the try below. It can fire only when the "jdbc"
            // lookup also returned null, because non-null product definitions never reach the
            // fallback.
            if (productPropDefs == null) {
                throw new SQLException("No property definitions found for product: jdbc");
            }
            // Walks the definitions as a cursor with next(). Each row gives its name in column 0
            // and its default in column 3. The object fetched above is advanced here and is not
            // read again later in connect.
            while (productPropDefs.next()) {
                // The single | evaluates both operands, so isGeneric() is called on every row even
                // in product mode. In product mode every row is applied; in base mode only generic
                // rows are.
                if ((cdataSubscheme | productPropDefs.isGeneric())) {
                    // putProperty looks up the lowercased row name in propSet. A caller value
                    // wins; otherwise the row's default is stored, if it has one. Example: a row
                    // named "Timeout" with default "60" and no caller value puts "timeout" -> "60"
                    // into c; a caller value of Integer 30 puts "30" instead.
                    putProperty(c, productPropDefs.getColumn(0), propSet, productPropDefs.getColumn(0).toLowerCase(Locale.ROOT), productPropDefs.getColumn(3));
                }
            }
            // Generic names are copied only when the caller supplied them, because the default
            // passed is null. Where a name was already set by the definition pass, it is
            // overwritten with the same caller value in the same form, so the overlap does no
            // harm.
            for (String key : driverPropertyNames) {
                putProperty(c, key, propSet, key, null);
            }

        }

        // From here on, any exception, checked or unchecked, is converted by
        // ConnectionHelper.toSQLException and rethrown. That covers failed name checks on URL keys
        // as well as failures while creating the connection.
        try {

            // The resolved string replaces initString, and both the parser and createConnection
            // receive it. The registry lookup above saw the unresolved string, so the two steps
            // may see different text.
            initString = ConnectionHelper.resolveConnectionString(initString);
            // The parser returns a table of names to values. Each value is cast to String and
            // trimmed, so a non-String value from the parser fails with ClassCastException and is
            // converted by the catch below. Keys get the same normalization as the Properties keys
            // above.
            Hashtable urlProperties = ConfigParser.parse(initString);
            for (Enumeration<String> pn = urlProperties.keys(); pn.hasMoreElements();) {
                String k = pn.nextElement();
                String v = ((String) urlProperties.get(k)).trim();
                String ck = k.replace(" ", "").toLowerCase(Locale.ROOT);
                if (!ck.startsWith("_persist_")) {
                    ck = ck.replace("_", "");
                    if(checkNames)
                        checkProperty(driverProperties, ck);
                }
                // URL pairs are written after the Properties and the defaults, so for the same
                // normalized name the URL value replaces them in c and origConfig. propSet is not
                // updated, so the session sees only the caller's Properties. Example: Properties
                // timeout="30" with the URL pair "Timeout=45" leaves "45" in c and origConfig and
                // "30" in propSet.
                c.put(ck, v);
                origConfig.put(ck, v);
            }

            // Use the runtime key when none was given in the configuration.
            if (runtimeKey != null && (c.get("rtk") == null || c.get("rtk").toString().isEmpty())) {
                c.put("rtk", runtimeKey);
            }

            // This is set last, after the URL pairs, so a config-form URL always runs with
            // driverconfigonly "true", whatever the URL or the Properties said. For other URLs the
            // key keeps any supplied value, or stays absent.
            if (useDriverConfig) {
                c.put("driverconfigonly", "true");
            }

            // The first argument is a fixed string. c carries defaults and string conversions,
            // while origConfig carries only what the caller and the URL supplied, keyed the same
            // way.
            ICConnection wdkconn = ServiceRegistry.getInstance().createConnection("JDBC Driver", initString, c, origConfig);

            // The registry's connection is wrapped in CDSConnection, and the session tied to that
            // wrapper is configured before the wrapper is returned.
            CDSConnection conn = new CDSConnection(wdkconn);
            ConnectionSession connSession = ConnectionHelper.getSession(conn);
            // init runs before setUrl. It receives propSet rather than c, so the definition
            // defaults and URL pairs are not part of what init is given. setUrl then records the
            // URL exactly as the caller wrote it, prefix and letter case included.
            connSession.init(this, propSet);
            connSession.setUrl(url);
            return conn;
        } catch (java.lang.Exception ex) {
            throw ConnectionHelper.toSQLException(ex);
        }
    }

    /**
     * The major version 26 and the minor version 0 below are constants; they do not depend on the
     * URL or on any product prefix.
     */
    @Override
    public int getMajorVersion() {
    	
        return 26;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    /**
     * Copies one value from props into map under propName, choosing the stored form case by case.
     * A CustomizedLog entry is stored as the raw object, and only when present; it never falls
     * back to defaultValue. An InputStream is stored as the stream itself, and any other present
     * value as its toString(). When the name is absent, a non-null defaultValue is stored; with a
     * null default the key stays absent, which also keeps nulls out of the Hashtable.
     */
    private static void putProperty(Hashtable map, String key, java.util.Properties props, String propName, String defaultValue) {
        // Properties.get is the plain Hashtable lookup: it ignores any defaults table and returns
        // null for an absent name. Presence is therefore decided by the containsKey checks below,
        // not by a null test.
        Object value = props.get(propName);
        // This test comes first, so a CustomizedLog value is never turned into a string, even when
        // it is not an InputStream.
        if (PropertyUtils.matches("CustomizedLog", propName)) {
            // The customized log value is stored as it is, without conversion to a string.
            if (props.containsKey(propName)) {
                map.put(propName, value);
            }
        } else if (value instanceof InputStream) {
            map.put(propName, value);
        } else if (props.containsKey(propName)) {
            // value is non-null here, because containsKey is true and a Hashtable holds no null
            // values, so toString() cannot throw.
            map.put(propName, value.toString());
        } else if (defaultValue != null) {
            map.put(propName, defaultValue);
        }
    }

    /**
     * Does the same conversion as putProperty, without a presence check or a default. The caller
     * must pass a non-null value. connect passes a value it has just stored in propSet, and
     * propSet cannot hold null.
     */
    private static void putPropertyValue(Hashtable map, String propName, Object value) {
        if (value instanceof InputStream) {
            map.put(propName, value);
        } else {
            map.put(propName, value.toString());
        }
    }

    /**
     * Builds the property info from the property definitions of a product.
     *
     */
    private DriverPropertyInfo[] buildPropertyInfo(PropertyDefinitions productPropDefs) {
        // Turns each definition row into one DriverPropertyInfo, in row order. Column 0 is the
        // name, column 3 the default value, column 5 the description, column 6 the required flag
        // and column 4 the choices. getPropertyInfo uses it only for product-prefixed URLs, where
        // it replaces the fixed list and the caller's Properties are not consulted.
        java.util.List<DriverPropertyInfo> driverProps = new java.util.ArrayList<DriverPropertyInfo>();
        while (productPropDefs.next()) {
            // Column 4 is split only when it contains a comma, so a single listed value or an
            // empty column gives null choices, the same outcome as the values.length == 1 rule in
            // the fixed list. Example: "A,B" gives {"A","B"}, while "A" gives null.
            String choices = productPropDefs.getColumn(4);
            // required is true only when column 6 equals "true" in any letter case; any other
            // text, including "yes" or "1", gives false.
            driverProps.add(createPropertyInfo(productPropDefs.getColumn(0), productPropDefs.getColumn(3),
                    productPropDefs.getColumn(6).equalsIgnoreCase("true"),
                    productPropDefs.getColumn(5),
                    choices.indexOf(",") > -1 ? choices.split(",") : null
            ));
        }
        return driverProps.toArray(new DriverPropertyInfo[driverProps.size()]);
    }
    
    /**
     * A mutable holder for one reported property. getPropertyInfo first creates one per URL pair.
     * Then, for each listed property, it either updates the matching URL entry in place, keeping
     * its value, or creates a new entry. The fields are public so those in-place updates can be
     * made directly. Being an inner class, each instance also holds a reference to the driver that
     * created it.
     */
    class PropertyInfoEntry {
      public String name;
      public String value;
      public boolean required;
      public String description;
      public String[] choices;
      
      public PropertyInfoEntry(String nameValue, String valueValue, boolean requiredValue, String descriptionValue, String[] choicesValue) {
        name = nameValue;
        value = valueValue;
        required = requiredValue;
        description = descriptionValue;
        choices = choicesValue;
      }
    }
    
    /**
     * Obtains property info about the CDS driver and data source.
     *
     * @param url The URL of the data source.
     * @param info A list of connection properties that may be used to
     * connect to the data source.
     *
     * @return DriverPropertyInfo[]
     */
    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        // A null info is replaced with an empty Properties, so every info.getProperty call below
        // returns its written default instead of throwing.
        if (info == null) {
            info = new Properties();
        }
        
        // Stays empty when the URL matches neither base branch. For a URL outside all the prefixes
        // no URL pairs are parsed, and every reported value comes from info or the written
        // defaults.
        String initString = "";
        // Like acceptsURL, these prefix checks and the parse guard below are case-insensitive, so a
        // URL like "JDBC:CDS:..." is parsed too.
        if (url.toLowerCase().startsWith("jdbc:cdata:cds:") && url.length() > "jdbc:cdata:cds:".length()) {
            initString = url.substring("jdbc:cdata:cds:".length());
        } else if (url.toLowerCase().startsWith("jdbc:cds:") && url.length() > "jdbc:cds:".length()) {
            initString = url.substring("jdbc:cds:".length());
        } else {
            String checkUrl = url.toLowerCase();
            for (int i = 1; i < urlPrefixes.length; i++) {
                if (checkUrl.startsWith(urlPrefixes[i] + ":" + "jdbc:cds:") ||
                        checkUrl.startsWith(urlPrefixes[i] + ":" + "jdbc:cdata:cds:")) {
                    // A product-prefixed URL returns here with that product's definitions and
                    // skips everything below. Neither the caller's Properties nor any key-value
                    // pairs after the prefix are consulted, and the user/password renaming at the
                    // end does not apply.
                    return buildPropertyInfo(ProductRegistry.getPropertyDefinitions(urlPrefixes[i]));
                }
            }
        }
        
        // Starts empty, so the merge loop below does nothing when the URL is not one of the base
        // forms.
        Hashtable properties = new Hashtable();
        // Only base-prefix URLs are parsed, after the same resolveConnectionString step that
        // connect uses. A failure in either call is converted to SQLException before it leaves
        // this method.
        if (url != null && (url.toLowerCase().startsWith("jdbc:cds:") || url.toLowerCase().startsWith("jdbc:cdata:cds:"))) {
            try {
                properties = ConfigParser.parse(ConnectionHelper.resolveConnectionString(initString));
            } catch (Exception e) {
                throw ConnectionHelper.toSQLException(e);
            }
        }

        // Entries here carry the URL's values. A listed property found here is reported with the
        // URL value rather than the info value or the default. URL names that match no listed
        // property are dropped, because only the listed entries are added to the result.
        Hashtable<String, PropertyInfoEntry> lookUpProperties = new Hashtable<String, PropertyInfoEntry>();

        for (Enumeration<String> pn = properties.keys(); pn.hasMoreElements();) {
          String k = pn.nextElement();
          // Each parsed value is cast to String and trimmed, as in connect. The entry starts with
          // the URL's spelling of the name, which a matching block below replaces with its
          // canonical spelling.
          String v = ((String) properties.get(k)).trim();
          // URL keys are stored with spaces removed and lowercased, to match the lookups by
          // name.toLowerCase(), so a key in any letter case keeps its URL value.
          lookUpProperties.put(k.replace(" ", "").toLowerCase(), new PropertyInfoEntry(k, v, false, null, null));
        }

        // The result always holds the 73 listed entries, in the order written below, whatever the
        // URL or info contain. name, value, description, values and required are all reassigned
        // before each entry, so no block depends on values left over from the one before it.
        ArrayList<PropertyInfoEntry> propertyInfo = new ArrayList<PropertyInfoEntry>();
        String name = "";
        String description = "";
        String[] values = null;
        boolean required = false;
        String value = "";

        
      // Every block follows one pattern. value is info's entry under the all-lowercase name, or
      // the written default; info keys in any other letter case are not seen, because getProperty
      // is case-sensitive. The split list supplies choices only when it has two or more items:
      // "".split(",") yields one empty string, so free-text properties report null choices. If the
      // URL named the property, its entry is reused, keeping the URL value and taking this block's
      // name, description, flag and choices.
      name = "AuthScheme";
      value = info.getProperty("authscheme", "AzureAD");
      description = "Specifies the type of authentication to use when connecting to Microsoft Dataverse. If this property is left blank, the default authentication is used.";
      values = "AzureAD,AzureMSI,AzureServicePrincipal,AzureServicePrincipalCert".split(",");
      required = false;
      
      PropertyInfoEntry propffe1 =  null;
      // The lookup uses name.toLowerCase(), the same form the URL keys were stored in, so
      // "AuthScheme", "authscheme" or "Auth Scheme" in the URL all reach this entry.
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe1 = lookUpProperties.get(name.toLowerCase());
          propffe1.description = description;
          propffe1.name = name;
          propffe1.required = required;
          // A reused URL entry takes this block's choices even when the URL gave a value outside
          // them; nothing in this method checks a value against its choices.
          propffe1.choices = values.length == 1 ? null:values;
      } else {
          propffe1 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe1);

      // OrganizationURL is one of only two entries marked required, the other being the tenant
      // entry below. The flag is reported to tools; this method does not enforce it.
      name = "OrganizationURL";
      value = info.getProperty("organizationurl", "");
      description = "The URL to your Dynamics 365 organization, sometimes referred to as the resource. To find the correct URL for your Microsoft Dataverse instance, search the Web Services page.";
      values = "".split(",");
      required = true;
      
      PropertyInfoEntry propffe2 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe2 = lookUpProperties.get(name.toLowerCase());
          propffe2.description = description;
          propffe2.name = name;
          propffe2.required = required;
          propffe2.choices = values.length == 1 ? null:values;
      } else {
          propffe2 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe2);

      // ApiVersion has a written default but, like every entry whose list has a single item, no
      // choices.
      name = "ApiVersion";
      value = info.getProperty("apiversion", "9.2");
      description = "Identifies the API version being used. Keep this setting up to date to ensure that the full range of available API features are accessed during authentication.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe3 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe3 = lookUpProperties.get(name.toLowerCase());
          propffe3.description = description;
          propffe3.name = name;
          propffe3.required = required;
          propffe3.choices = values.length == 1 ? null:values;
      } else {
          propffe3 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe3);

      name = "AzureTenant";
      value = info.getProperty("azuretenant", "");
      description = "Identifies the Microsoft Dataverse tenant being used to access data. Accepts either the tenant's domain name (for example, contoso.onmicrosoft.com ) or its directory (tenant) ID.";
      values = "".split(",");
      required = true;
      
      PropertyInfoEntry propffe4 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe4 = lookUpProperties.get(name.toLowerCase());
          propffe4.description = description;
          propffe4.name = name;
          propffe4.required = required;
          propffe4.choices = values.length == 1 ? null:values;
      } else {
          propffe4 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe4);

      name = "AzureEnvironment";
      value = info.getProperty("azureenvironment", "GLOBAL");
      description = "Specifies the Azure network environment to which you will connect. Must be the same network to which your Azure account was added.";
      values = "GLOBAL,CHINA,USGOVT,USGOVTDOD".split(",");
      required = false;
      
      PropertyInfoEntry propffe5 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe5 = lookUpProperties.get(name.toLowerCase());
          propffe5.description = description;
          propffe5.name = name;
          propffe5.required = required;
          propffe5.choices = values.length == 1 ? null:values;
      } else {
          propffe5 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe5);

      // Three choices, with OFF as the default. The reported value is not matched against them, so
      // info initiateoauth=refresh is reported in lower case, exactly as given.
      name = "InitiateOAuth";
      value = info.getProperty("initiateoauth", "OFF");
      description = "Specifies the process for obtaining or refreshing the OAuth access token, which maintains user access while an authenticated, authorized user is working.";
      values = "OFF,REFRESH,GETANDREFRESH".split(",");
      required = false;
      
      PropertyInfoEntry propffe6 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe6 = lookUpProperties.get(name.toLowerCase());
          propffe6.description = description;
          propffe6.name = name;
          propffe6.required = required;
          propffe6.choices = values.length == 1 ? null:values;
      } else {
          propffe6 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe6);

      name = "OAuthClientId";
      value = info.getProperty("oauthclientid", "");
      description = "Specifies the client ID (also known as the consumer key) assigned to your custom OAuth application. This ID is required to identify the application to the OAuth authorization server during authentication.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe7 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe7 = lookUpProperties.get(name.toLowerCase());
          propffe7.description = description;
          propffe7.name = name;
          propffe7.required = required;
          propffe7.choices = values.length == 1 ? null:values;
      } else {
          propffe7 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe7);

      name = "OAuthClientSecret";
      value = info.getProperty("oauthclientsecret", "");
      description = "Specifies the client secret assigned to your custom OAuth application. This confidential value is used to authenticate the application to the OAuth authorization server. (Custom OAuth applications only.).";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe8 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe8 = lookUpProperties.get(name.toLowerCase());
          propffe8.description = description;
          propffe8.name = name;
          propffe8.required = required;
          propffe8.choices = values.length == 1 ? null:values;
      } else {
          propffe8 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe8);

      name = "OAuthAccessToken";
      value = info.getProperty("oauthaccesstoken", "");
      description = "Specifies the OAuth access token used to authenticate requests to the data source. This token is issued by the authorization server after a successful OAuth exchange.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe9 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe9 = lookUpProperties.get(name.toLowerCase());
          propffe9.description = description;
          propffe9.name = name;
          propffe9.required = required;
          propffe9.choices = values.length == 1 ? null:values;
      } else {
          propffe9 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe9);

      name = "OAuthSettingsLocation";
      // The default contains an environment-variable reference and backslashes. This method
      // reports it as literal text, without expanding the variable.
      value = info.getProperty("oauthsettingslocation", "%APPDATA%\\ExampleVendor\\CDS Data Provider\\OAuthSettings.txt");
      description = "Specifies the location of the settings file where OAuth values are saved.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe10 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe10 = lookUpProperties.get(name.toLowerCase());
          propffe10.description = description;
          propffe10.name = name;
          propffe10.required = required;
          propffe10.choices = values.length == 1 ? null:values;
      } else {
          propffe10 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe10);

      name = "CallbackURL";
      value = info.getProperty("callbackurl", "");
      description = "Identifies the URL users return to after authenticating to Microsoft Dataverse via OAuth (Custom OAuth applications only).";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe11 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe11 = lookUpProperties.get(name.toLowerCase());
          propffe11.description = description;
          propffe11.name = name;
          propffe11.required = required;
          propffe11.choices = values.length == 1 ? null:values;
      } else {
          propffe11 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe11);

      name = "OAuthVerifier";
      value = info.getProperty("oauthverifier", "");
      description = "Specifies a verifier code returned from the OAuthAuthorizationURL . Used when authenticating to OAuth on a headless server, where a browser can't be launched. Requires both OAuthSettingsLocation and OAuthVerifier to be set.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe12 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe12 = lookUpProperties.get(name.toLowerCase());
          propffe12.description = description;
          propffe12.name = name;
          propffe12.required = required;
          propffe12.choices = values.length == 1 ? null:values;
      } else {
          propffe12 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe12);

      name = "OAuthRefreshToken";
      value = info.getProperty("oauthrefreshtoken", "");
      description = "Specifies the OAuth refresh token used to request a new access token after the original has expired.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe13 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe13 = lookUpProperties.get(name.toLowerCase());
          propffe13.description = description;
          propffe13.name = name;
          propffe13.required = required;
          propffe13.choices = values.length == 1 ? null:values;
      } else {
          propffe13 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe13);

      name = "OAuthExpiresIn";
      value = info.getProperty("oauthexpiresin", "");
      description = "Specifies the duration in seconds, of an OAuth Access Token's lifetime. The token can be reissued to keep access alive as long as the user keeps working.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe14 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe14 = lookUpProperties.get(name.toLowerCase());
          propffe14.description = description;
          propffe14.name = name;
          propffe14.required = required;
          propffe14.choices = values.length == 1 ? null:values;
      } else {
          propffe14 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe14);

      name = "OAuthTokenTimestamp";
      value = info.getProperty("oauthtokentimestamp", "");
      description = "Displays a Unix epoch timestamp in milliseconds that shows how long ago the current access token was created.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe15 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe15 = lookUpProperties.get(name.toLowerCase());
          propffe15.description = description;
          propffe15.name = name;
          propffe15.required = required;
          propffe15.choices = values.length == 1 ? null:values;
      } else {
          propffe15 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe15);

      name = "OAuthJWTCert";
      value = info.getProperty("oauthjwtcert", "");
      description = "Supplies the name of the client certificate's JWT Certificate store.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe16 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe16 = lookUpProperties.get(name.toLowerCase());
          propffe16.description = description;
          propffe16.name = name;
          propffe16.required = required;
          propffe16.choices = values.length == 1 ? null:values;
      } else {
          propffe16 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe16);

      // This entry has the longest choice list, eighteen values, with USER as the default.
      // Splitting is on commas only, so the underscores inside values such as PEMKEY_FILE are
      // kept.
      name = "OAuthJWTCertType";
      value = info.getProperty("oauthjwtcerttype", "USER");
      description = "Identifies the type of key store containing the JWT Certificate.";
      values = "USER,MACHINE,PFXFILE,PFXBLOB,JKSFILE,JKSBLOB,PEMKEY_FILE,PEMKEY_BLOB,PUBLIC_KEY_FILE,PUBLIC_KEY_BLOB,SSHPUBLIC_KEY_FILE,SSHPUBLIC_KEY_BLOB,P7BFILE,PPKFILE,XMLFILE,XMLBLOB,BCFKSFILE,BCFKSBLOB".split(",");
      required = false;
      
      PropertyInfoEntry propffe17 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe17 = lookUpProperties.get(name.toLowerCase());
          propffe17.description = description;
          propffe17.name = name;
          propffe17.required = required;
          propffe17.choices = values.length == 1 ? null:values;
      } else {
          propffe17 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe17);

      name = "OAuthJWTCertPassword";
      value = info.getProperty("oauthjwtcertpassword", "");
      description = "Provides the password for the OAuth JWT certificate used to access a password-protected certificate store. If the certificate store does not require a password, leave this property blank.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe18 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe18 = lookUpProperties.get(name.toLowerCase());
          propffe18.description = description;
          propffe18.name = name;
          propffe18.required = required;
          propffe18.choices = values.length == 1 ? null:values;
      } else {
          propffe18 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe18);

      name = "OAuthJWTCertSubject";
      // The default is the single character "*", reported as the value. With no comma, the split
      // gives one item and so no choices.
      value = info.getProperty("oauthjwtcertsubject", "*");
      description = "Identifies the subject of the OAuth JWT certificate used to locate a matching certificate in the store. Supports partial matches and the wildcard '*' to select the first certificate.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe19 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe19 = lookUpProperties.get(name.toLowerCase());
          propffe19.description = description;
          propffe19.name = name;
          propffe19.required = required;
          propffe19.choices = values.length == 1 ? null:values;
      } else {
          propffe19 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe19);

      name = "SSLServerCert";
      value = info.getProperty("sslservercert", "");
      description = "Specifies the certificate to be accepted from the server when connecting using TLS/SSL.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe20 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe20 = lookUpProperties.get(name.toLowerCase());
          propffe20.description = description;
          propffe20.name = name;
          propffe20.required = required;
          propffe20.choices = values.length == 1 ? null:values;
      } else {
          propffe20 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe20);

      name = "FirewallType";
      value = info.getProperty("firewalltype", "NONE");
      description = "Specifies the protocol the provider uses to tunnel traffic through a proxy-based firewall.";
      values = "NONE,TUNNEL,SOCKS4,SOCKS5".split(",");
      required = false;
      
      PropertyInfoEntry propffe21 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe21 = lookUpProperties.get(name.toLowerCase());
          propffe21.description = description;
          propffe21.name = name;
          propffe21.required = required;
          propffe21.choices = values.length == 1 ? null:values;
      } else {
          propffe21 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe21);

      name = "FirewallServer";
      value = info.getProperty("firewallserver", "");
      description = "Identifies the IP address, DNS name, or host name of a proxy used to traverse a firewall and relay user queries to network resources.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe22 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe22 = lookUpProperties.get(name.toLowerCase());
          propffe22.description = description;
          propffe22.name = name;
          propffe22.required = required;
          propffe22.choices = values.length == 1 ? null:values;
      } else {
          propffe22 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe22);

      name = "FirewallPort";
      // Numeric defaults are strings, so "0" here and "80" for ProxyPort are reported as text and
      // never parsed by this method.
      value = info.getProperty("firewallport", "0");
      description = "Specifies the TCP port to be used for a proxy-based firewall.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe23 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe23 = lookUpProperties.get(name.toLowerCase());
          propffe23.description = description;
          propffe23.name = name;
          propffe23.required = required;
          propffe23.choices = values.length == 1 ? null:values;
      } else {
          propffe23 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe23);

      name = "FirewallUser";
      value = info.getProperty("firewalluser", "");
      description = "Identifies the user ID of the account authenticating to a proxy-based firewall.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe24 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe24 = lookUpProperties.get(name.toLowerCase());
          propffe24.description = description;
          propffe24.name = name;
          propffe24.required = required;
          propffe24.choices = values.length == 1 ? null:values;
      } else {
          propffe24 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe24);

      name = "FirewallPassword";
      value = info.getProperty("firewallpassword", "");
      description = "Specifies the password of the user account authenticating to a proxy-based firewall.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe25 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe25 = lookUpProperties.get(name.toLowerCase());
          propffe25.description = description;
          propffe25.name = name;
          propffe25.required = required;
          propffe25.choices = values.length == 1 ? null:values;
      } else {
          propffe25 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe25);

      name = "ProxyAutoDetect";
      // Boolean defaults appear in two spellings, "False" and "false", and each is reported as
      // written. Their lists have one item, so these entries offer no true/false choices.
      value = info.getProperty("proxyautodetect", "False");
      description = "Specifies whether the provider checks your system proxy settings for existing proxy server configurations, rather than using a manually specified proxy server.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe26 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe26 = lookUpProperties.get(name.toLowerCase());
          propffe26.description = description;
          propffe26.name = name;
          propffe26.required = required;
          propffe26.choices = values.length == 1 ? null:values;
      } else {
          propffe26 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe26);

      name = "ProxyServer";
      value = info.getProperty("proxyserver", "");
      description = "Identifies the hostname or IP address of the proxy server through which you want to route HTTP traffic.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe27 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe27 = lookUpProperties.get(name.toLowerCase());
          propffe27.description = description;
          propffe27.name = name;
          propffe27.required = required;
          propffe27.choices = values.length == 1 ? null:values;
      } else {
          propffe27 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe27);

      name = "ProxyPort";
      value = info.getProperty("proxyport", "80");
      description = "Identifies the TCP port on your specified proxy server that has been reserved for routing HTTP traffic to and from the client.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe28 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe28 = lookUpProperties.get(name.toLowerCase());
          propffe28.description = description;
          propffe28.name = name;
          propffe28.required = required;
          propffe28.choices = values.length == 1 ? null:values;
      } else {
          propffe28 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe28);

      name = "ProxyAuthScheme";
      // Five choices, with BASIC as the default; like every choice list here, they are reported in
      // the order written.
      value = info.getProperty("proxyauthscheme", "BASIC");
      description = "Specifies the authentication method the provider uses when authenticating to the proxy server specified in the ProxyServer connection property.";
      values = "BASIC,DIGEST,NONE,NEGOTIATE,NTLM".split(",");
      required = false;
      
      PropertyInfoEntry propffe29 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe29 = lookUpProperties.get(name.toLowerCase());
          propffe29.description = description;
          propffe29.name = name;
          propffe29.required = required;
          propffe29.choices = values.length == 1 ? null:values;
      } else {
          propffe29 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe29);

      name = "ProxyUser";
      value = info.getProperty("proxyuser", "");
      description = "Provides the username of a user account registered with the proxy server specified in the ProxyServer connection property.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe30 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe30 = lookUpProperties.get(name.toLowerCase());
          propffe30.description = description;
          propffe30.name = name;
          propffe30.required = required;
          propffe30.choices = values.length == 1 ? null:values;
      } else {
          propffe30 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe30);

      name = "ProxyPassword";
      value = info.getProperty("proxypassword", "");
      description = "Specifies the password of the user specified in the ProxyUser connection property.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe31 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe31 = lookUpProperties.get(name.toLowerCase());
          propffe31.description = description;
          propffe31.name = name;
          propffe31.required = required;
          propffe31.choices = values.length == 1 ? null:values;
      } else {
          propffe31 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe31);

      name = "ProxySSLType";
      value = info.getProperty("proxyssltype", "AUTO");
      description = "Specifies the SSL type to use when connecting to the proxy server specified in the ProxyServer connection property.";
      values = "AUTO,ALWAYS,NEVER,TUNNEL".split(",");
      required = false;
      
      PropertyInfoEntry propffe32 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe32 = lookUpProperties.get(name.toLowerCase());
          propffe32.description = description;
          propffe32.name = name;
          propffe32.required = required;
          propffe32.choices = values.length == 1 ? null:values;
      } else {
          propffe32 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe32);

      name = "ProxyExceptions";
      value = info.getProperty("proxyexceptions", "");
      description = "Specifies a semicolon-separated list of destination hostnames or IPs that are exempt from connecting through the proxy server set in the ProxyServer connection property.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe33 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe33 = lookUpProperties.get(name.toLowerCase());
          propffe33.description = description;
          propffe33.name = name;
          propffe33.required = required;
          propffe33.choices = values.length == 1 ? null:values;
      } else {
          propffe33 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe33);

      name = "Logfile";
      value = info.getProperty("logfile", "");
      description = "Specifies the file path to the log file where the provider records its activities, such as authentication, query execution, and connection details.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe34 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe34 = lookUpProperties.get(name.toLowerCase());
          propffe34.description = description;
          propffe34.name = name;
          propffe34.required = required;
          propffe34.choices = values.length == 1 ? null:values;
      } else {
          propffe34 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe34);

      name = "Verbosity";
      value = info.getProperty("verbosity", "1");
      description = "Specifies the verbosity level of the log file, which controls the amount of detail logged. Supported values range from 1 to 5.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe35 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe35 = lookUpProperties.get(name.toLowerCase());
          propffe35.description = description;
          propffe35.name = name;
          propffe35.required = required;
          propffe35.choices = values.length == 1 ? null:values;
      } else {
          propffe35 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe35);

      name = "LogModules";
      value = info.getProperty("logmodules", "");
      description = "Specifies the core modules to include in the log file. Use a semicolon-separated list of module names. By default, all modules are logged.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe36 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe36 = lookUpProperties.get(name.toLowerCase());
          propffe36.description = description;
          propffe36.name = name;
          propffe36.required = required;
          propffe36.choices = values.length == 1 ? null:values;
      } else {
          propffe36 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe36);

      name = "MaxLogFileSize";
      value = info.getProperty("maxlogfilesize", "100MB");
      description = "Specifies the maximum size of a single log file in bytes. For example, '10 MB'. When the file reaches the limit, the provider creates a new log file with the date and time appended to the name.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe37 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe37 = lookUpProperties.get(name.toLowerCase());
          propffe37.description = description;
          propffe37.name = name;
          propffe37.required = required;
          propffe37.choices = values.length == 1 ? null:values;
      } else {
          propffe37 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe37);

      name = "MaxLogFileCount";
      // The default "-1" here, and the same default for MaxRows, are reported as given; this
      // method attaches no meaning to the negative number.
      value = info.getProperty("maxlogfilecount", "-1");
      description = "Specifies the maximum number of log files the provider retains. When the limit is reached, the oldest log file is deleted to make space for a new one.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe38 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe38 = lookUpProperties.get(name.toLowerCase());
          propffe38.description = description;
          propffe38.name = name;
          propffe38.required = required;
          propffe38.choices = values.length == 1 ? null:values;
      } else {
          propffe38 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe38);

      name = "Location";
      value = info.getProperty("location", "%APPDATA%\\ExampleVendor\\CDS Data Provider\\Schema");
      description = "Specifies the location of a directory containing schema files that define tables, views, and stored procedures. Depending on your service's requirements, this may be expressed as either an absolute path or a relative path.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe39 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe39 = lookUpProperties.get(name.toLowerCase());
          propffe39.description = description;
          propffe39.name = name;
          propffe39.required = required;
          propffe39.choices = values.length == 1 ? null:values;
      } else {
          propffe39 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe39);

      name = "BrowsableSchemas";
      value = info.getProperty("browsableschemas", "");
      description = "Optional setting that restricts the schemas reported to a subset of all available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC .";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe40 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe40 = lookUpProperties.get(name.toLowerCase());
          propffe40.description = description;
          propffe40.name = name;
          propffe40.required = required;
          propffe40.choices = values.length == 1 ? null:values;
      } else {
          propffe40 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe40);

      name = "Tables";
      value = info.getProperty("tables", "");
      description = "Optional setting that restricts the tables reported to a subset of all available tables. For example, Tables=TableA,TableB,TableC .";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe41 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe41 = lookUpProperties.get(name.toLowerCase());
          propffe41.description = description;
          propffe41.name = name;
          propffe41.required = required;
          propffe41.choices = values.length == 1 ? null:values;
      } else {
          propffe41 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe41);

      name = "Views";
      value = info.getProperty("views", "");
      description = "Optional setting that restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC .";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe42 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe42 = lookUpProperties.get(name.toLowerCase());
          propffe42.description = description;
          propffe42.name = name;
          propffe42.required = required;
          propffe42.choices = values.length == 1 ? null:values;
      } else {
          propffe42 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe42);

      name = "Schema";
      value = info.getProperty("schema", "System");
      description = "Specifies the schema to use when listing metadata from Microsoft Dataverse.";
      // Two choices, with System as the default. EntityTypes below is reported independently of
      // whatever value this entry holds.
      values = "System,Entities".split(",");
      required = false;
      
      PropertyInfoEntry propffe43 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe43 = lookUpProperties.get(name.toLowerCase());
          propffe43.description = description;
          propffe43.name = name;
          propffe43.required = required;
          propffe43.choices = values.length == 1 ? null:values;
      } else {
          propffe43 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe43);

      name = "AutoCache";
      value = info.getProperty("autocache", "False");
      description = "Specifies whether the content of tables targeted by SELECT queries is automatically cached to the specified cache database.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe44 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe44 = lookUpProperties.get(name.toLowerCase());
          propffe44.description = description;
          propffe44.name = name;
          propffe44.required = required;
          propffe44.choices = values.length == 1 ? null:values;
      } else {
          propffe44 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe44);

      name = "CacheDriver";
      value = info.getProperty("cachedriver", "");
      description = "The driver class of a JDBC driver. The specified driver is used to connect to the target database for all caching operations.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe45 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe45 = lookUpProperties.get(name.toLowerCase());
          propffe45.description = description;
          propffe45.name = name;
          propffe45.required = required;
          propffe45.choices = values.length == 1 ? null:values;
      } else {
          propffe45 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe45);

      name = "CacheConnection";
      value = info.getProperty("cacheconnection", "");
      description = "Specifies the connection string for the specified cache database.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe46 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe46 = lookUpProperties.get(name.toLowerCase());
          propffe46.description = description;
          propffe46.name = name;
          propffe46.required = required;
          propffe46.choices = values.length == 1 ? null:values;
      } else {
          propffe46 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe46);

      name = "CacheLocation";
      value = info.getProperty("cachelocation", "%APPDATA%\\ExampleVendor\\CDS Data Provider");
      description = "Specifies the path to the cache when caching to a file.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe47 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe47 = lookUpProperties.get(name.toLowerCase());
          propffe47.description = description;
          propffe47.name = name;
          propffe47.required = required;
          propffe47.choices = values.length == 1 ? null:values;
      } else {
          propffe47 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe47);

      name = "CacheTolerance";
      value = info.getProperty("cachetolerance", "600");
      description = "Notes the tolerance, in seconds, for stale data in the specified cache database. Requires AutoCache to be set to True.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe48 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe48 = lookUpProperties.get(name.toLowerCase());
          propffe48.description = description;
          propffe48.name = name;
          propffe48.required = required;
          propffe48.choices = values.length == 1 ? null:values;
      } else {
          propffe48 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe48);

      name = "Offline";
      value = info.getProperty("offline", "False");
      description = "Gets the data from the specified cache database instead of live Microsoft Dataverse data.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe49 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe49 = lookUpProperties.get(name.toLowerCase());
          propffe49.description = description;
          propffe49.name = name;
          propffe49.required = required;
          propffe49.choices = values.length == 1 ? null:values;
      } else {
          propffe49 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe49);

      name = "CacheMetadata";
      value = info.getProperty("cachemetadata", "False");
      description = "Determines whether the provider caches table metadata to a file-based cache database.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe50 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe50 = lookUpProperties.get(name.toLowerCase());
          propffe50.description = description;
          propffe50.name = name;
          propffe50.required = required;
          propffe50.choices = values.length == 1 ? null:values;
      } else {
          propffe50 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe50);

      name = "AllowNavigationDisassociation";
      value = info.getProperty("allownavigationdisassociation", "false");
      description = "Specifies whether the provider binds navigation properties to null values.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe51 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe51 = lookUpProperties.get(name.toLowerCase());
          propffe51.description = description;
          propffe51.name = name;
          propffe51.required = required;
          propffe51.choices = values.length == 1 ? null:values;
      } else {
          propffe51 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe51);

      name = "BatchSize";
      value = info.getProperty("batchsize", "1000");
      description = "Specifies the maximum number of rows included in each batch submitted during batch operations.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe52 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe52 = lookUpProperties.get(name.toLowerCase());
          propffe52.description = description;
          propffe52.name = name;
          propffe52.required = required;
          propffe52.choices = values.length == 1 ? null:values;
      } else {
          propffe52 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe52);

      name = "ConnectionLifeTime";
      value = info.getProperty("connectionlifetime", "0");
      description = "Specifies the maximum lifetime of a connection in seconds. When the specified time elapses, the provider closes the connection.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe53 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe53 = lookUpProperties.get(name.toLowerCase());
          propffe53.description = description;
          propffe53.name = name;
          propffe53.required = required;
          propffe53.choices = values.length == 1 ? null:values;
      } else {
          propffe53 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe53);

      name = "ConnectOnOpen";
      value = info.getProperty("connectonopen", "False");
      description = "Specifies whether the provider establishes a connection to Microsoft Dataverse immediately upon opening the connection. Set ConnectOnOpen to True if immediate connectivity verification is necessary.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe54 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe54 = lookUpProperties.get(name.toLowerCase());
          propffe54.description = description;
          propffe54.name = name;
          propffe54.required = required;
          propffe54.choices = values.length == 1 ? null:values;
      } else {
          propffe54 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe54);

      name = "ContinueOnError";
      value = info.getProperty("continueonerror", "false");
      description = "Specifies whether batch requests should continue after encountering an error. (OData 4.0 and higher only.).";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe55 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe55 = lookUpProperties.get(name.toLowerCase());
          propffe55.description = description;
          propffe55.name = name;
          propffe55.required = required;
          propffe55.choices = values.length == 1 ? null:values;
      } else {
          propffe55 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe55);

      // Three choices, with ALL as the default. Its value is reported on its own and is not
      // checked against the Schema entry.
      name = "EntityTypes";
      value = info.getProperty("entitytypes", "ALL");
      description = "When using entity definitions by setting the Schema connection property to Entities, define what type of entities to include during metadata discovery. It has no effect when the Schema connection property is set to System.";
      values = "PUBLIC,PRIVATE,ALL".split(",");
      required = false;
      
      PropertyInfoEntry propffe56 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe56 = lookUpProperties.get(name.toLowerCase());
          propffe56.description = description;
          propffe56.name = name;
          propffe56.required = required;
          propffe56.choices = values.length == 1 ? null:values;
      } else {
          propffe56 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe56);

      name = "IncludeFormattedValues";
      value = info.getProperty("includeformattedvalues", "false");
      description = "Specifies whether columns that hold formatted values should be exposed.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe57 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe57 = lookUpProperties.get(name.toLowerCase());
          propffe57.description = description;
          propffe57.name = name;
          propffe57.required = required;
          propffe57.choices = values.length == 1 ? null:values;
      } else {
          propffe57 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe57);

      name = "IncludeLookUpLogicalName";
      value = info.getProperty("includelookuplogicalname", "false");
      description = "Indicates if the referenced entity name for a LookUp field should be exposed.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe58 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe58 = lookUpProperties.get(name.toLowerCase());
          propffe58.description = description;
          propffe58.name = name;
          propffe58.required = required;
          propffe58.choices = values.length == 1 ? null:values;
      } else {
          propffe58 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe58);

      name = "IncludeNavigationKeys";
      value = info.getProperty("includenavigationkeys", "false");
      description = "Specifies whether the column listing should include the primary keys of navigation properties. (JSON responses only).";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe59 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe59 = lookUpProperties.get(name.toLowerCase());
          propffe59.description = description;
          propffe59.name = name;
          propffe59.required = required;
          propffe59.choices = values.length == 1 ? null:values;
      } else {
          propffe59 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe59);

      name = "IncludeNavigationProperties";
      value = info.getProperty("includenavigationproperties", "false");
      description = "Specifies whether the column listing should include navigation properties.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe60 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe60 = lookUpProperties.get(name.toLowerCase());
          propffe60.description = description;
          propffe60.name = name;
          propffe60.required = required;
          propffe60.choices = values.length == 1 ? null:values;
      } else {
          propffe60 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe60);

      name = "MaxRows";
      value = info.getProperty("maxrows", "-1");
      description = "Specifies the maximum number of rows returned for queries that do not include either aggregation or GROUP BY.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe61 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe61 = lookUpProperties.get(name.toLowerCase());
          propffe61.description = description;
          propffe61.name = name;
          propffe61.required = required;
          propffe61.choices = values.length == 1 ? null:values;
      } else {
          propffe61 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe61);

      // A free-form text value, reported as given; this method neither splits nor checks its
      // contents.
      name = "Other";
      value = info.getProperty("other", "");
      description = "Specifies advanced connection properties for specialized scenarios. Use this property only under the guidance of our Support team to address specific issues.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe62 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe62 = lookUpProperties.get(name.toLowerCase());
          propffe62.description = description;
          propffe62.name = name;
          propffe62.required = required;
          propffe62.choices = values.length == 1 ? null:values;
      } else {
          propffe62 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe62);

      name = "PoolIdleTimeout";
      value = info.getProperty("poolidletimeout", "60");
      description = "Specifies the maximum idle time, in seconds, that a connection can remain in the pool before being closed.  Requires UseConnectionPooling=True.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe63 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe63 = lookUpProperties.get(name.toLowerCase());
          propffe63.description = description;
          propffe63.name = name;
          propffe63.required = required;
          propffe63.choices = values.length == 1 ? null:values;
      } else {
          propffe63 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe63);

      name = "PoolMaxSize";
      value = info.getProperty("poolmaxsize", "100");
      description = "Specifies the maximum number of connections allowed in the connection pool.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe64 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe64 = lookUpProperties.get(name.toLowerCase());
          propffe64.description = description;
          propffe64.name = name;
          propffe64.required = required;
          propffe64.choices = values.length == 1 ? null:values;
      } else {
          propffe64 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe64);

      name = "PoolMinSize";
      value = info.getProperty("poolminsize", "1");
      description = "Specifies the minimum number of connections to be maintained in the connection pool at all times.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe65 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe65 = lookUpProperties.get(name.toLowerCase());
          propffe65.description = description;
          propffe65.name = name;
          propffe65.required = required;
          propffe65.choices = values.length == 1 ? null:values;
      } else {
          propffe65 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe65);

      name = "PoolWaitTime";
      value = info.getProperty("poolwaittime", "60");
      description = "Specifies the maximum number of seconds a connection request waits for an available connection in the pool. If the wait exceeds this time, an error is returned.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe66 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe66 = lookUpProperties.get(name.toLowerCase());
          propffe66.description = description;
          propffe66.name = name;
          propffe66.required = required;
          propffe66.choices = values.length == 1 ? null:values;
      } else {
          propffe66 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe66);

      name = "PseudoColumns";
      value = info.getProperty("pseudocolumns", "");
      description = "Specifies the pseudocolumns to expose as table columns, expressed as a string in the format 'TableName=ColumnName;TableName=ColumnName'.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe67 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe67 = lookUpProperties.get(name.toLowerCase());
          propffe67.description = description;
          propffe67.name = name;
          propffe67.required = required;
          propffe67.choices = values.length == 1 ? null:values;
      } else {
          propffe67 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe67);

      name = "Readonly";
      value = info.getProperty("readonly", "false");
      description = "Toggles read-only access to Microsoft Dataverse from the provider.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe68 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe68 = lookUpProperties.get(name.toLowerCase());
          propffe68.description = description;
          propffe68.name = name;
          propffe68.required = required;
          propffe68.choices = values.length == 1 ? null:values;
      } else {
          propffe68 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe68);

      name = "RTK";
      // Reported only from info or the URL. The static runtimeKey that connect falls back on is
      // not consulted here, so with neither source set the value is empty.
      value = info.getProperty("rtk", "").toString();
      description = "Specifies the runtime key for licensing the provider. If unset or invalid, the provider defaults to the standard licensing method. This property is only required in environments where the standard licensing method is unsupported or requires a runtime key.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe69 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe69 = lookUpProperties.get(name.toLowerCase());
          propffe69.description = description;
          propffe69.name = name;
          propffe69.required = required;
          propffe69.choices = values.length == 1 ? null:values;
      } else {
          propffe69 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe69);

      name = "Timeout";
      value = info.getProperty("timeout", "60");
      description = "Specifies the maximum time, in seconds, that the provider waits for a server response before throwing a timeout error.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe70 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe70 = lookUpProperties.get(name.toLowerCase());
          propffe70.description = description;
          propffe70.name = name;
          propffe70.required = required;
          propffe70.choices = values.length == 1 ? null:values;
      } else {
          propffe70 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe70);

      name = "UseConnectionPooling";
      value = info.getProperty("useconnectionpooling", "False");
      description = "Enables the connection pooling feature, which allows the provider to reuse existing connections instead of creating new ones for each request.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe71 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe71 = lookUpProperties.get(name.toLowerCase());
          propffe71.description = description;
          propffe71.name = name;
          propffe71.required = required;
          propffe71.choices = values.length == 1 ? null:values;
      } else {
          propffe71 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe71);

      name = "UseDisplayNames";
      value = info.getProperty("usedisplaynames", "false");
      description = "If set to true, the provider will use display names for some operations.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe72 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe72 = lookUpProperties.get(name.toLowerCase());
          propffe72.description = description;
          propffe72.name = name;
          propffe72.required = required;
          propffe72.choices = values.length == 1 ? null:values;
      } else {
          propffe72 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      propertyInfo.add(propffe72);

      name = "UserDefinedViews";
      value = info.getProperty("userdefinedviews", "");
      description = "Specifies a filepath to a JSON configuration file that defines custom views. The provider automatically detects and uses the views specified in this file.";
      values = "".split(",");
      required = false;
      
      PropertyInfoEntry propffe73 =  null;
      if (lookUpProperties.containsKey(name.toLowerCase())) {
          propffe73 = lookUpProperties.get(name.toLowerCase());
          propffe73.description = description;
          propffe73.name = name;
          propffe73.required = required;
          propffe73.choices = values.length == 1 ? null:values;
      } else {
          propffe73 = new PropertyInfoEntry(name, value, required, description, (values.length == 1) ? null:values);
      }  
      // This is the 73rd and last entry. A new property needs another block before the conversion
      // loop below, and a matching lowercase name in connect's name set, or it will not appear in
      // the result.
      propertyInfo.add(propffe73);
      
      
      
      // Converts each entry in order. A name equal to "user" or "password" in any letter case gets
      // a trailing space, so "User" would be reported as "User ". Every other name, value, flag
      // and choice list passes through unchanged.
      List<DriverPropertyInfo> driverProps = new java.util.ArrayList<DriverPropertyInfo>();
        for (int i=0; i<propertyInfo.size(); i++) {
          PropertyInfoEntry dpie = propertyInfo.get(i);
          String compName = dpie.name;
          if (compName.equalsIgnoreCase("user")) { //hide standard user property
            compName += " ";
          } else if (compName.equalsIgnoreCase("password")) { //hide standard password property
            compName += " ";
          }
          driverProps.add(createPropertyInfo(compName, dpie.value, dpie.required, dpie.description, dpie.choices));
        }
       

        return driverProps.toArray(new DriverPropertyInfo[0]);
     
    }

  /**
     * Returns a DriverPropertyInfo object containing the specified information.
     * @param name The name of the property.
     * @param value The value of the property.
     * @return DriverPropertyInfo
     */
    private DriverPropertyInfo createPropertyInfo(String name, String value, boolean required, String description, String[] values) {
        // Builds the JDBC record with a null value and then sets every field, so value,
        // description and choices may each end up null. choices is assigned the caller's array
        // without a copy.
        DriverPropertyInfo property = new DriverPropertyInfo(name, null);
        property.value = value;
        property.required = required;
        property.description = description;
        property.choices = values;
        return property;
    }

    /**
     * Indicates that the driver is not JDBC Compliant.
     *
     * @return boolean
     */
    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    /**
     * Not supported; always throws SQLFeatureNotSupportedException.
     *
     * @return Logger
     */
    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        // Callers must handle this checked exception, because the driver offers no
        // java.util.logging parent logger to attach handlers to.
        throw new SQLFeatureNotSupportedException("Not supported yet.");
    }
}
