/*
 * Drives the HTTP response parser end to end. read pushes raw bytes into an InputBuffer three at a
 * time and then flushes, and the source's current buffer changes as parsing moves on. A finished
 * message leaves a disabled FlagBuffer as the current buffer and a failed one leaves an enabled
 * FlagBuffer, which is how complete and the failure test tell them apart. The cases cover
 * Content-Length, chunked, read-to-end and gzip bodies, malformed input and size limits.
 */
package com.networkbench.agent.impl.net.buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

/** HTTP responses read through the buffer chain, fed in small pieces as a stream hands them on. */
public class HttpBufferTest {

    /** Feeds the bytes 3 at a time, then the end of the input. */
    private static InputSource read(byte[] message) {
        InputSource source = new InputSource();
        source.setBuffer(new InputBuffer(source));
        for (int i = 0; i < message.length; i += 3) {
            // getBuffer is asked again for each piece because the current buffer can change
            // between pieces; the last piece is shorter when the length is not a multiple of 3, so
            // 10 bytes go in as 3, 3, 3 and 1.
            source.getBuffer().writeBytes(message, i, Math.min(3, message.length - i));
        }
        // flush marks the end of input, and a body with neither a length nor chunking ends only
        // here.
        source.getBuffer().flush();
        return source;
    }

    private static InputSource read(String message) {
        // ISO-8859-1 maps each char to exactly one byte, so a test string becomes the exact bytes
        // on the wire.
        return read(message.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static boolean complete(InputSource source) {
        AbstractBuffer end = source.getBuffer();
        return end instanceof FlagBuffer && !((FlagBuffer) end).isEnabled();
    }

    private static String body(InputSource source) {
        return new String(source.getBody(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void headersAndContentLengthBody() {
        // The 7 counts ab, the bare \n and cdef (2 + 1 + 4); the CRLF endings of the header lines
        // are not part of the body.
        InputSource source = read("HTTP/1.1 201 Created\r\nContent-Type: text/plain\r\nContent-Length: 7\r\n\r\nab\ncdefEXTRA");
        assertTrue(complete(source));
        assertEquals(201, source.getStatusCode());
        // The message sends Content-Type, so header lookup must not depend on case.
        assertEquals("text/plain", source.getHeader("content-type"));
        // The limit keeps what follows the body out of it.
        assertEquals("ab\ncdef", body(source));
    }

    @Test
    public void chunkedBody() {
        // The chunk-size line carries an extension after the semicolon that must be ignored, and
        // the data holds a bare \n, so chunks are counted by size, not by lines: 5 bytes hel\nl,
        // then 9 bytes , world!!.
        InputSource source = read("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5;x=1\r\nhel\nl\r\n9\r\n, world!!\r\n0\r\n\r\n");
        assertTrue(complete(source));
        assertEquals("hel\nl, world!!", body(source));
    }

    @Test
    public void identityBodyRunsToTheEnd() {
        InputSource source = read("HTTP/1.0 200 OK\r\nServer: x\r\n\r\nall\r\nof it");
        assertTrue(complete(source));
        // With neither Content-Length nor chunking, everything up to the flush is body, inner CRLF
        // included.
        assertEquals("all\r\nof it", body(source));
    }

    @Test
    public void gzipBodyIsInflated() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            text.append("line ").append(i).append('\n');
        }
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        message.write("HTTP/1.1 200 OK\r\nContent-Encoding: gzip\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
        GZIPOutputStream gzip = new GZIPOutputStream(message);
        gzip.write(text.toString().getBytes(StandardCharsets.ISO_8859_1));
        // close writes the gzip trailer; without it the compressed stream would be incomplete.
        gzip.close();
        InputSource source = read(message.toByteArray());
        assertTrue(complete(source));
        // The body must come out inflated byte for byte, not as the compressed bytes that arrived.
        assertArrayEquals(text.toString().getBytes(StandardCharsets.ISO_8859_1), source.getBody());
    }

    @Test
    public void brokenMessagesFail() {
        // A truncated chunk, a chunk longer than its size, a bad size, a bad Content-Length, a
        // body cut short, a status line that is not HTTP, garbage instead of gzip.
        String[] broken = {
                "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n9\r\nabc",
                "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n3\r\nabcdef\r\n0\r\n\r\n",
                "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\nzz\r\nabc\r\n0\r\n\r\n",
                "HTTP/1.1 200 OK\r\nContent-Length: ten\r\n\r\nabc",
                "HTTP/1.1 200 OK\r\nContent-Length: 10\r\n\r\nabc",
                "SMTP 220 ready\r\n\r\n",
                "HTTP/1.1 200 OK\r\nContent-Encoding: gzip\r\n\r\nnot gzip at all",
        };
        // Every case must end on an enabled FlagBuffer, and the message is passed as the assertion
        // text so a failing case names itself.
        for (String message : broken) {
            AbstractBuffer end = read(message).getBuffer();
            assertTrue(message, end instanceof FlagBuffer && ((FlagBuffer) end).isEnabled());
        }
    }

    @Test
    public void linesAndHeadersHaveLimits() {
        StringBuilder longLine = new StringBuilder("HTTP/1.1 200 OK\r\nX: ");
        // The name and colon plus BUFFER_CAPACITY value bytes make the line longer than the
        // buffer's capacity, so the message must not complete.
        for (int i = 0; i < InputBuffer.BUFFER_CAPACITY; i++) {
            longLine.append('a');
        }
        assertFalse(complete(read(longLine + "\r\n\r\n")));
        StringBuilder many = new StringBuilder("HTTP/1.1 200 OK\r\n");
        // The <= sends one header line more than MAX_HEADER_LENGTH: if that were 2, H0, H1 and H2
        // would be sent.
        for (int i = 0; i <= HeaderBuffer.MAX_HEADER_LENGTH; i++) {
            many.append("H").append(i).append(": v\r\n");
        }
        assertFalse(complete(read(many + "\r\n")));
        // A small message with an empty body must still complete, so the limits do not reject
        // ordinary responses.
        assertTrue(complete(read("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\n\r\n")));
    }
}
