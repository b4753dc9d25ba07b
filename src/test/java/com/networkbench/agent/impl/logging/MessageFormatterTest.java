/*
 * Checks that MessageFormatter fills each {} with the next argument, treats a backslash before {
 * as a literal brace, turns a doubled backslash into one and still fills the anchor, leaves
 * unmatched anchors as they are, prints arrays in brackets, and takes a trailing Throwable as the
 * throwable rather than as an argument.
 */
package com.networkbench.agent.impl.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MessageFormatterTest {

    @Test
    public void anchorsEscapesArraysAndThrowable() {
        assertEquals("Hi there.", MessageFormatter.format("Hi {}.", "there").getMessage());
        assertEquals("Set {} is not equal to 1,2.", MessageFormatter.format("Set \\{} is not equal to {}.", "1,2").getMessage());
        assertEquals("File name is C:\\file.zip.", MessageFormatter.format("File name is C:\\\\{}.", "file.zip").getMessage());
        assertEquals("x and {}", MessageFormatter.format("{} and {}", "x").getMessage());
        assertEquals("[1,2,3] [a,null]", MessageFormatter.format("{} {}", new int[]{1, 2, 3}, new Object[]{"a", null}).getMessage());
        RuntimeException e = new RuntimeException("boom");
        LogMessage message = MessageFormatter.format("failed: {}", "upload", e);
        assertEquals("failed: upload", message.getMessage());
        assertSame(e, message.getThrowable());
    }
}
