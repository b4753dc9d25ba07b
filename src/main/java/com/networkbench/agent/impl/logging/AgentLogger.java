/*
 * Declares five levels; error and warn also take format arguments, and only error has a form with
 * an explicit Throwable.
 */
package com.networkbench.agent.impl.logging;

/**
 * The agent's log. Messages with arguments use {@link MessageFormatter}'s "{}" anchors.
 */
public interface AgentLogger {
    void error(String message);

    void error(String message, Object... args);

    void error(String message, Throwable throwable);

    void warn(String message);

    void warn(String message, Object... args);

    void info(String message);

    void debug(String message);

    void verbose(String message);
}
