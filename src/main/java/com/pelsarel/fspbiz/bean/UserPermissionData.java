/*
 * Wraps a single int permission status, which reads 0 until setPermissionSta is called.
 */
package com.pelsarel.fspbiz.bean;

public class UserPermissionData {
    private int permissionSta;

    public int getPermissionSta() {
        return permissionSta;
    }

    public void setPermissionSta(int permissionSta) {
        this.permissionSta = permissionSta;
    }
}
