package CalmeTia;

import java.util.Hashtable;

/**
 * Parses a connection string of the form "Name=Value;Name=Value".
 */
public class ConfigParser {

    /**
     * Returns the name and value pairs of the connection string, both trimmed. Empty parts add
     * nothing. A value quoted in single or double quotes may hold ";" and "=". A part with no "=",
     * an unclosed quote or text after a closing quote throws IllegalArgumentException.
     */
    public static Hashtable parse(String connectionString) {
        Hashtable<String, String> config = new Hashtable<String, String>();
        int pos = 0;
        while (pos < connectionString.length()) {
            int end = connectionString.indexOf(';', pos);
            if (end == -1) {
                end = connectionString.length();
            }
            // This "=" may lie past the next ";" and belong to a later part. That case counts as a
            // part with no "=".
            int eq = connectionString.indexOf('=', pos);
            if (eq == -1 || eq > end) {
                String part = connectionString.substring(pos, end).trim();
                // Blank parts, as in ";;" or a trailing ";", are skipped.
                if (!part.isEmpty()) {
                    throw new IllegalArgumentException("Missing '=' in connection string part: " + part);
                }
                pos = end + 1;
                continue;
            }
            String name = connectionString.substring(pos, eq).trim();
            String value = connectionString.substring(eq + 1, end).trim();
            if (value.startsWith("'") || value.startsWith("\"")) {
                // The trimmed value starts with a quote, so this finds that quote. The closing
                // quote is then looked for in the whole string, past the first ";", so the value
                // may hold ";" and "=". It ends at the next quote of the same kind.
                int open = connectionString.indexOf(value.charAt(0), eq + 1);
                int close = connectionString.indexOf(value.charAt(0), open + 1);
                if (close == -1) {
                    throw new IllegalArgumentException("Unclosed quote in the value of " + name);
                }
                // The text inside the quotes is kept untrimmed.
                value = connectionString.substring(open + 1, close);
                // The part now ends at the first ";" after the closing quote. For B="x;y=z", the
                // ";" inside the quotes no longer counts.
                end = connectionString.indexOf(';', close);
                if (end == -1) {
                    end = connectionString.length();
                }
                if (!connectionString.substring(close + 1, end).trim().isEmpty()) {
                    throw new IllegalArgumentException("Unexpected text after the quoted value of " + name);
                }
            }
            // A repeated name keeps its last value.
            config.put(name, value);
            // This may pass the end of the string, which ends the loop.
            pos = end + 1;
        }
        return config;
    }
}
