/*
 * Pairs an int live status with a boolean task status. taskStatus here is boolean, unlike the int
 * field of the same name in LiveRoomBaseInfo, so values don't carry across without conversion.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;

public class LiveRoomStatus implements Serializable {

    private int liveStatus;
    private boolean taskStatus;

    public int getLiveStatus() {
        return liveStatus;
    }

    public boolean isTaskStatus() {
        return taskStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setTaskStatus(boolean taskStatus) {
        this.taskStatus = taskStatus;
    }
}
