package com.networkbench.agent.impl.util;

/**
 * Names a place whose errors are collected.
 */
public class ErrorKey {
}
