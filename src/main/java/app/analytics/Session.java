/*
 * Gives report building the current session id; SessionInfo supplies it.
 */
package app.analytics;

public interface Session {

    String getId();
}
