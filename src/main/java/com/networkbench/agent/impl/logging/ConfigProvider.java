/*
 * The logger is created once at class load, and every call returns that same instance.
 */
package com.networkbench.agent.impl.logging;

/**
 * Hands out the agent's one logger.
 */
public class ConfigProvider {
    private static final AgentLogger logger = new SafeLogger();

    public static AgentLogger getLogger() {
        return logger;
    }
}
