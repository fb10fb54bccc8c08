/*
 * Stand-in for Kaffe's org.kaffe.java.util.HashMap, which no package registry serves.
 * It is java.util.HashMap under Kaffe's name and holds nothing else.
 */
package org.kaffe.java.util;

public class HashMap extends java.util.HashMap {
}
