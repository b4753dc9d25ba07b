/*
 * An error record stamped with the current time and type LEGIT, holding a stack trace given as
 * text or printed from a Throwable. setFatal returns the report itself so it can be chained at
 * construction, as CrashHandler does. writeTo adds one JSON object with session, timestamp, type,
 * fatal flag and stack to the report's "errors" array, turning a JSONException into an unchecked
 * IllegalArgumentException.
 */
package app.analytics;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorReport extends ErrorEntry implements Trackable {
    static {
        ELibrary.getLibrary().i1("Mjk2Mg==");
    }

    public ErrorReport() {
        setTimestamp(System.currentTimeMillis());
        setType(ReportType.LEGIT);
    }

    public ErrorReport(String stackTrace) {
        // this() stamps the time and type before the stack trace is set.
        this();
        setStackTrace(stackTrace);
    }

    public ErrorReport(Throwable error) {
        this();
        setStackTrace(stackTraceOf(error));
    }

    public ErrorReport setFatal(boolean isFatal) {
        this.fatal = isFatal;
        return this;
    }

    private String stackTraceOf(Throwable error) {
        StringWriter trace = new StringWriter();
        // printStackTrace writes the full trace including any "Caused by" chain.
        error.printStackTrace(new PrintWriter(trace));
        return trace.toString();
    }

    @Override
    public void writeTo(ReportMessage message, String wrapper) {
        try {
            JSONObject json = new JSONObject();
            json.put("session", wrapper);
            json.put("ts", timestamp);
            json.put("type", type.name());
            json.put("fatal", fatal);
            json.put("stack", stackTrace);
            message.add("errors", json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
