/*
 * Stores a projId and three int counters, autoCount, lastCount and stepCount, behind get/set pairs
 * that do no arithmetic among them.
 */
package com.quatevel.projphoto.model;

public class PartCountSetting {
    /**
     * id is an int here while projId is a long, so the two ids do not share a range.
     */
    private int id;
    private long projId;
    private int autoCount;
    private int lastCount;
    private int stepCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjId(long projId) {
        this.projId = projId;
    }

    public int getAutoCount() {
        return autoCount;
    }

    public void setAutoCount(int autoCount) {
        this.autoCount = autoCount;
    }

    public int getLastCount() {
        return lastCount;
    }

    public void setLastCount(int lastCount) {
        this.lastCount = lastCount;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public long getProjId() {
        return projId;
    }
}
