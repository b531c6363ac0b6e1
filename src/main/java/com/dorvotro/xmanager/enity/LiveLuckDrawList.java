/*
 * Holds a list of draw activity details and a total count. The two are set separately and nothing
 * ties them together, so totalRecord can differ from details.size(), e.g. 3 details with
 * totalRecord 40.
 */
package com.dorvotro.xmanager.enity;

import java.io.Serializable;
import java.util.List;

public class LiveLuckDrawList implements Serializable {

    private List<LiveLuckDrawDetails> details;
    private int totalRecord;

    public List<LiveLuckDrawDetails> getDetails() {
        return details;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setDetails(List<LiveLuckDrawDetails> details) {
        this.details = details;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}
