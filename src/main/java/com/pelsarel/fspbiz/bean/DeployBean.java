/*
 * Serializable pair of a deployType and a deployName. Both fields are public and are set together
 * by the only constructor.
 */
package com.pelsarel.fspbiz.bean;

import java.io.Serializable;

public class DeployBean implements Serializable {
    //填配置的Code,如果配置是本地的话,则需要填写相关联的常量
    public String deployType;
    //配置的Code
    public String deployName;

    public DeployBean(String deployType, String deployName) {
        this.deployType = deployType;
        this.deployName = deployName;
    }
}
