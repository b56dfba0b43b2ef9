package CalmeTia;

/**
 * The connection that a service makes and the driver's connection wraps.
 */
public interface ICConnection extends java.sql.Connection {
}
