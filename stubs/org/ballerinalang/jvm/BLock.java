package org.ballerinalang.jvm;

/**
 * Stand-in for the runtime's module variable lock (org.ballerinalang.jvm), which no registry
 * serves. Nothing here locks through it.
 */
public class BLock {
}
