/*
 * Response wrapper that carries a single BindThirdInfo under detail, which is null until set.
 */
package com.pelsarel.fspbiz.bean;

public class BindThirdInfoData {

    /**
     * detail : {"isBindQQ":{},"isBindWeibo":{},"isBindWeixin":{"bindType":{},"thirdId":{},"thirdName":{},"userId":{}}}
     */

    private BindThirdInfo detail;

    public BindThirdInfo getDetail() {
        return detail;
    }

    public void setDetail(BindThirdInfo detail) {
        this.detail = detail;
    }
}
