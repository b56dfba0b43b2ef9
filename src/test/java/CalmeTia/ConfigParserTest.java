/*
 * Checks ConfigParser.parse on spacing, empty parts and quoted values, its refusal of malformed
 * parts, and ConnectionHelper.resolveConnectionString on set and unset environment variables.
 */
package CalmeTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

class ConfigParserTest {

    @Test
    void parsesTrimmedAndQuotedPairs() {
        // The doubled ";;" and the trailing ";" are empty parts and add nothing, so three pairs
        // remain, with the quotes stripped from B and C.
        Hashtable config = ConfigParser.parse(" A = 1 ;; B=\"x;y=z\" ; C = 'q' ;");
        assertEquals(3, config.size());
        assertEquals("1", config.get("A"));
        assertEquals("x;y=z", config.get("B"));
        assertEquals("q", config.get("C"));
        assertTrue(ConfigParser.parse("").isEmpty());
    }

    @Test
    void refusesMalformedParts() {
        assertThrows(IllegalArgumentException.class, () -> ConfigParser.parse("A=1;B"));
        assertThrows(IllegalArgumentException.class, () -> ConfigParser.parse("A='1;B=2"));
        // Each string breaks one rule: a part without "=", an unclosed quote, and text after a
        // closing quote.
        assertThrows(IllegalArgumentException.class, () -> ConfigParser.parse("A='1'x;B=2"));
    }

    @Test
    void resolvesSetEnvironmentVariablesOnly() {
        // PATH is expected to be set; the unset variable stays as written, and the backslash
        // between the two is kept.
        assertEquals("Location=" + System.getenv("PATH") + "\\%NO_SUCH_VARIABLE%",
                ConnectionHelper.resolveConnectionString("Location=%PATH%\\%NO_SUCH_VARIABLE%"));
    }
}
