package CalmeTia;

/**
 * The checked exception that opening a schema catalog may throw.
 */
public class SchemaException extends Exception {
}
