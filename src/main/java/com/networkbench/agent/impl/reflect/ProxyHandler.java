/*
 * A single callback receiving the invoked method, its arguments and the value the call returned.
 */
package com.networkbench.agent.impl.reflect;

import java.lang.reflect.Method;

/**
 * Told of each call a {@link ReflectiveProxy} makes, with the call's result.
 */
public interface ProxyHandler {
    void onInvoke(Method method, Object[] args, Object result);
}
