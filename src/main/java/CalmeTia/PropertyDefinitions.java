package CalmeTia;

/**
 * A cursor over property definition rows. Each row holds, by column: 0 the name, 1 and 2 unused,
 * 3 the default, 4 the choices joined by commas, 5 the description, 6 "true" when the property is
 * required and 7 "true" when it is generic. The cursor starts before the first row.
 */
public class PropertyDefinitions {

    private final String[][] rows;
    private int current = -1;

    public PropertyDefinitions(String[][] rows) {
        this.rows = rows;
    }

    /**
     * Moves to the next row and says whether there is one.
     */
    public boolean next() {
        // current stops at rows.length, so further calls after the last row keep returning false.
        if (current < rows.length) {
            current++;
        }
        return current < rows.length;
    }

    public String getColumn(int column) {
        // Before the first next, or after next has returned false, the index is -1 or rows.length,
        // and this throws ArrayIndexOutOfBoundsException.
        return rows[current][column];
    }

    public boolean isGeneric() {
        // Any text other than "true", in any case, reads as false.
        return Boolean.parseBoolean(rows[current][7]);
    }
}
