/*
 * Holds one schedule: its id, owner, name, a days value kept as a JSON string, and a list of
 * TimeModel entries. The two constructors differ only in whether they receive that list.
 */
package com.fenmeria.merchant.model;

import java.util.ArrayList;

public class ScheduleModel {

    private String scheduleId;
    private String ownerId;
    private String scheduleName;
    /**
     * Stays an unparsed string; reading the days from it needs a JSON parse by the caller.
     */
    private String daysJson;
    /**
     * The constructor, getter and setter store and return this exact list reference, so changes
     * made through the caller's list appear in this object, and the reverse.
     */
    private ArrayList<TimeModel> timeList;

    public ScheduleModel() {
    }

    public ScheduleModel(String scheduleId, String ownerId, String scheduleName, String daysJson, ArrayList<TimeModel> timeList) {
        this.scheduleId = scheduleId;
        this.ownerId = ownerId;
        this.scheduleName = scheduleName;
        this.daysJson = daysJson;
        this.timeList = timeList;
    }
    /**
     * Leaves timeList null, so null-check getTimeList before iterating over it.
     */
    public ScheduleModel(String scheduleId, String ownerId, String scheduleName, String daysJson) {
        this.scheduleId = scheduleId;
        this.ownerId = ownerId;
        this.scheduleName = scheduleName;
        this.daysJson = daysJson;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getDaysJson() {
        return daysJson;
    }

    public void setDaysJson(String daysJson) {
        this.daysJson = daysJson;
    }

    public ArrayList<TimeModel> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<TimeModel> timeList) {
        this.timeList = timeList;
    }
}
