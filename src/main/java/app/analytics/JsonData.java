/*
 * A plain ArrayList of mixed values, used for one [name, milliseconds] activity entry of a
 * session.
 */
package app.analytics;

import java.util.ArrayList;

/**
 * Values read from JSON, in their order.
 */
public class JsonData extends ArrayList<Object> {

    private static final long serialVersionUID = 1;
}
