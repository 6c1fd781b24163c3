package com.pelsarel.fspbiz.bean;

/**
 * A house type filter entry; an empty typeId stands for all types.
 */
public class HouseTypeModel {
    private String typeId;
    private String typeName;

    public HouseTypeModel(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    /**
     * An empty typeId is the all-types entry, like the "" houseType of MyHousesListReq.
     */
    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
