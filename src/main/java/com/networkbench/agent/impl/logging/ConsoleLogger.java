/*
 * Prints each message at once with a one-letter level prefix; the forms that take arguments run
 * the message through MessageFormatter first.
 */
package com.networkbench.agent.impl.logging;

/**
 * Writes each message as one line, errors and warnings to standard error, the rest to standard
 * output.
 */
public class ConsoleLogger implements AgentLogger {

    @Override
    public void error(String message) {
        System.err.println("E " + message);
    }

    @Override
    public void error(String message, Object... args) {
        LogMessage log = MessageFormatter.arrayFormat(message, args);
        // Any Throwable the formatter pulls from the arguments is passed on, so the overload below
        // appends it after ": ".
        error(log.getMessage(), log.getThrowable());
    }

    @Override
    public void error(String message, Throwable throwable) {
        error(throwable == null ? message : message + ": " + throwable);
    }

    @Override
    public void warn(String message) {
        System.err.println("W " + message);
    }

    @Override
    public void warn(String message, Object... args) {
        // Unlike error, only the formatted text is printed here; a Throwable found among the
        // arguments is not shown.
        warn(MessageFormatter.arrayFormat(message, args).getMessage());
    }

    @Override
    public void info(String message) {
        System.out.println("I " + message);
    }

    @Override
    public void debug(String message) {
        System.out.println("D " + message);
    }

    @Override
    public void verbose(String message) {
        System.out.println("V " + message);
    }
}
