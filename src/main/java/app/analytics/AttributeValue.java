/*
 * Wraps one event attribute for serialization, so the value is always either a Number or a String.
 */
package app.analytics;

import java.io.Serializable;

/**
 * One attribute value of an event: a number stays a number, anything else is sent as its text.
 */
public class AttributeValue implements Serializable {

    private static final long serialVersionUID = 1;

    public final Object value;

    public AttributeValue(Object value) {
        // String.valueOf turns null into the text "null", so value is never null; for example true
        // becomes "true", while 5 stays an Integer.
        this.value = value instanceof Number ? value : String.valueOf(value);
    }
}
