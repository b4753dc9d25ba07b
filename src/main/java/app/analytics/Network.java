/*
 * Gives report building the kind of connection as text; NetworkInfo supplies it.
 */
package app.analytics;

public interface Network {

    String getType();
}
