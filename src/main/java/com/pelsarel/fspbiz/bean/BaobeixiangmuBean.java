package com.pelsarel.fspbiz.bean;

/**
 * A project that can be reported to.
 */
public class BaobeixiangmuBean {
    /**
     * A long, the same type that AddBaobeiReq and BaobeiduixiangListReq take for projectId.
     */
    private long projectId;
    private String projectName;

    public long getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }
}
