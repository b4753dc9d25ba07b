package com.almemex.security;

/**
 * A task that refreshes data over the network; a screen hands it to the location reporter, which
 * runs it when a fresh location has been reported.
 */
public interface NetworkTask extends Runnable {
}
