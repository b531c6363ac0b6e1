/*
 * Holds a room id plus helpFlag and taskStatus, all strings moved through plain accessors.
 */
package com.dorvotro.xmanager.http.request;

public class LiveHelpTurnStatusRequest {
    private String helpFlag;

    private String roomId;

    /**
     * Kept as text rather than a number, and null until setTaskStatus runs.
     */
    private String taskStatus;

    public String getHelpFlag() {
        return helpFlag;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setHelpFlag(String helpFlag) {
        this.helpFlag = helpFlag;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
