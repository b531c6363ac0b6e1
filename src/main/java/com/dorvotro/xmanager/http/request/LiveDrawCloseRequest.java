/*
 * Names the room and the draw activity to close, either through the two-argument constructor or
 * through setters after the empty one.
 */
package com.dorvotro.xmanager.http.request;

public class LiveDrawCloseRequest {
    //'直播间号',
    private String roomId;
    //'抽奖活动编号',
    private String drawActivityId;

    public LiveDrawCloseRequest() {
    }

    public String getDrawActivityId() {
        return drawActivityId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setDrawActivityId(String drawActivityId) {
        this.drawActivityId = drawActivityId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Room id comes first, then the draw activity id.
     */
    public LiveDrawCloseRequest(String roomId, String drawActivityId) {
        this.roomId = roomId;
        this.drawActivityId = drawActivityId;
    }
}
