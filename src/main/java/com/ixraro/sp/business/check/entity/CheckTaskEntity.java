/*
 * Holds one check task as an id and a display name, with plain accessors, no checks, and both
 * fields null until set.
 */
package com.ixraro.sp.business.check.entity;

public class CheckTaskEntity {
    private String checkTaskId;
    private String taskName;

    public String getCheckTaskId() {
        return checkTaskId;
    }

    public void setCheckTaskId(String checkTaskId) {
        this.checkTaskId = checkTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
