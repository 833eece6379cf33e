package org.ballerinalang.jvm.scheduling;

import java.util.Map;

import org.ballerinalang.jvm.values.ChannelDetails;

/**
 * Stand-in for the runtime's strand (org.ballerinalang.jvm.scheduling), which no registry serves.
 * No strand ever yields here, so resumeIndex stays 0 and the frames are never filled.
 */
public class Strand {
    public boolean cancel;
    public int resumeIndex;
    public Object[] frames;
    public Scheduler scheduler;

    public Strand(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Strand(Scheduler scheduler, Strand parent, Map<String, Object> properties) {
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return false;
    }

    public void updateChannelDetails(ChannelDetails[] channels) {
    }
}
