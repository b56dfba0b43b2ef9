/*
 * Checks SchemaRegistry catalogs: the eight views of entities each have a script, script names
 * match without regard to case, the CDS catalog holds four scripts, and an unknown catalog opens
 * with no scripts rather than failing.
 */
package CalmeTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class SchemaRegistryTest {

    @Test
    void opensACatalogAndReadsItsScriptsAndViews() throws SchemaException {
        SchemaRegistry entities = SchemaRegistry.open("entities");
        assertEquals(8, entities.getViews().size());
        // Column 2 of each view row names its script without the .rsd ending.
        for (String[] view : entities.getViews()) {
            assertTrue(entities.hasScript(view[2] + ".rsd"), view[2]);
        }
        assertTrue(entities.getScript("PickListOptions.Rsd").contains("title=\"PickListOptions\""));
        // A script name that the catalog does not hold gives null.
        assertNull(entities.getScript("sys_call.rsd"));
        assertEquals(4, SchemaRegistry.openCds().getScriptNames().length);
        assertEquals(0, SchemaRegistry.open("nowhere").getScriptNames().length);
        Locale locale = Locale.getDefault();
        // The Turkish locale has its own case rules for "i" and "I", so these checks show that
        // catalog and script lookups do not rest on the default locale.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertTrue(SchemaRegistry.isKnownCatalog("entities"));
            assertTrue(SchemaRegistry.open("entities").hasScript("sys_indexes.rsd"));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
