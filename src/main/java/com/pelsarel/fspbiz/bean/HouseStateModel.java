/*
 * A house state as an id paired with its display name, both of them text.
 */
package com.pelsarel.fspbiz.bean;

public class HouseStateModel {
    private String stateId;
    private String stateName;

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
