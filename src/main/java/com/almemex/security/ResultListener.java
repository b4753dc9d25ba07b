package com.almemex.security;

/**
 * Receives the outcome of the location reporting; kept by LocationReporter.
 */
public interface ResultListener {
}
