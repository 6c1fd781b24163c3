/*
 * Describes one selectable time range by a type code and a display name. The constructor sets
 * those two, while the selected flag starts false and changes only through setSelect.
 */
package com.pelsarel.fspbiz.bean;

public class TimeAreaModel {
    private String dateType;//时间类型 0 是本周 1 上周 2 本月 3 上月 4 指定时间
    private String dateName;//时间名称  指定时间会单独处理  本周 上周   

    public TimeAreaModel(String dateType, String dateName) {
        this.dateType = dateType;
        this.dateName = dateName;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared after its accessors, which still see it as an ordinary instance field.
     */
    private boolean isSelect;//是否已选择
}
