package com.fenmeria.merchant.model;

import java.io.Serializable;

/**
 * One day of a schedule as schedules.php returns it. Serializable, because ScheduleAdapter puts a
 * list of them into an Intent.
 */
public class TimeModel implements Serializable {

    private String id;
    private String day;
    private String open;
    private String close;
    private String special;

    public TimeModel(String id, String day, String open, String close, String special) {
        this.id = id;
        this.day = day;
        this.open = open;
        this.close = close;
        this.special = special;
    }
}
