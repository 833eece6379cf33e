package org.ballerinalang.jvm.values;

/**
 * Stand-in for the runtime's worker channel details (org.ballerinalang.jvm.values), which no
 * registry serves. This code has no worker channels.
 */
public class ChannelDetails {
}
