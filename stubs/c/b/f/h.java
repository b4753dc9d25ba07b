package c.b.f;

import lib.net.http.HttpRequest;

/**
 * Stand-in for the in-house HTTP library's request parameters class (obfuscated name kept;
 * not served). {@code c(boolean)} sends the body as JSON.
 */
public class h extends HttpRequest {

    public h(String uri) {
        super(uri);
    }

    public void c(boolean asJsonContent) {
        setAsJsonContent(asJsonContent);
    }
}
