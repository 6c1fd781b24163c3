/*
 * Holds the response shapes that the Api calls decode into, with one static nested class per JSON
 * object. Wrapper classes such as LoginData, PlatformBuildData or MyBaobeiData hold a single field
 * whose name is the key under data, and that field leads to the page or detail class that carries
 * the real values. No field has a renaming annotation, so each field name must match its JSON key
 * exactly; a renamed field is left at null, 0 or false. Several page and detail classes are shared
 * by more than one wrapper, so changing one changes every response that uses it.
 */
package com.pelsarel.fspbiz.bean;

import com.hyphenate.easeui.model.User;

import java.io.Serializable;
import java.util.List;

/**
 * Response data of the Api calls (HttpResModel.data), parsed by Gson. Fields are public and
 * read directly. Everything is Serializable because several parts travel in Bundles.
 */
public class HttpResponseStruct {

    /***进入app***/

    public static class SignatureString implements Serializable {
        public String signature;
    }

    public static class LoginData implements Serializable {
        /**
         * This User is the com.hyphenate.easeui model named in the import, not the bean package's
         * own User class. Serializing a LoginData into a Bundle throws NotSerializableException
         * unless that type is Serializable too.
         */
        public User user;
    }

    public static class CheckBoolean implements Serializable {
        /**
         * False both when the server answers no and when the key is missing, so this class cannot
         * tell those two cases apart.
         */
        public boolean userExist;
    }

    /**
     * Has no fields, so parsing keeps nothing from the response beyond the fact that an object
     * came back.
     */
    public static class UserIdentity implements Serializable {
    }

    public static class UserIdentityData implements Serializable {
        public UserIdentityDetail userIdentityDetail;
    }

    /**
     * Certification state and the data sent with it.
     */
    public static class UserIdentityDetail implements Serializable {
        public int userType;
        /**
         * When the key is absent the int stays 0, which reads the same as the first status in the
         * list.
         */
        public int isAuthentication;//0 未认证 1 已认证 2 审核中 3 未通过
        public int enterpriseType;
        public String enterpriseName;
        public String enterpriseAddress;
        public String enterpriseLicense;//图片路径, 拼 RxHttp.IMG_HOST
        public String contactPerson;
        public String contactTele;
        public String agentName;
        public String agentTele;
        public String bussRegionName;//所属区域名称
        public String submitTime;
        public String reason;//未通过原因
    }

    public static class Versiondata implements Serializable {
        public Version version;
    }

    public static class Version implements Serializable {
        public int version;//版本号
        public String url;//下载地址
    }

    /**
     * Province, city, district tree.
     */
    public static class AreaData implements Serializable {
        /**
         * Three-level tree: each Province's childRegions holds City objects, and each City's
         * childRegions holds Area objects. Province has no id, while City and Area do. Only
         * Province offers getPickerViewText.
         */
        public List<Province> regions;
    }

    public static class Province implements Serializable {
        public String name;
        public List<City> childRegions;

        /**
         * Returns name as it is, so a province sent without a name yields null.
         */
        public String getPickerViewText() {
            return name;
        }
    }

    public static class City implements Serializable {
        public int id;
        public String name;
        public List<Area> childRegions;
    }

    public static class Area implements Serializable {
        public int id;
        public String name;
    }

    public static class StasticsData implements Serializable {
        public StasticsHouseDetail stasticsHouseDetail;
    }

    public static class StasticsHouseDetail implements Serializable {
        public int totalBuilding;
        public int totalHouse;
        public int totalHouseIsApprove;
        public int totalHouseIsNotApproved;
        public int totalHouseIsOnSale;
        public int totalHouseIsNotOnSale;
        /**
         * The rate is text, unlike the int counts above it. It is shown as sent, and any
         * arithmetic on it needs parsing first.
         */
        public String totalHouseOnSaleRate;
    }

    /***楼盘 房源***/

    public static class UserBuildListData implements Serializable {
        /**
         * The same BuildListPage is read here under userEstates, while BuildPlatformListData and
         * BuildListData read it under estates.
         */
        public BuildListPage userEstates;
    }

    public static class BuildPlatformListData implements Serializable {
        public BuildListPage estates;
    }

    public static class BuildListPage implements Serializable {
        /**
         * Null rather than an empty list when the key is missing.
         */
        public List<BuildSimpleDetail> dataList;
    }

    /**
     * One building in a building list.
     */
    public static class BuildSimpleDetail implements Serializable {
        public int id;
        public String estateName;
        public int estateType;
        public String pic;
        /**
         * sapceArea is the key as sent, so changing the field's spelling stops the value from
         * loading. Estate, BuildApprove and this class all use the same key.
         */
        public String sapceArea;
        public String startArea;
        public String endArea;
        /**
         * Prices and areas arrive as text, while unit and isNegotiable are ints. Any sum or
         * comparison needs parsing, which fails on empty or non-numeric values.
         */
        public String startPrice;
        public String endPrice;
        public int unit;
        public int isNegotiable;//0 面议
        public int isAdd;//1 已添加
        public String floorHeight;
        public int approveSta;//0 未审核 1 审核通过 2 审核中 3 审核失败
    }

    public static class PlatformBuildData implements Serializable {
        /**
         * PlatformBuildData and BuildData both wrap the same PlatformBuildDetail under the key
         * detail.
         */
        public PlatformBuildDetail detail;
    }

    /**
     * A building: its data (estate, and approve for a co-working space's data), its pictures and
     * videos.
     */
    public static class PlatformBuildDetail implements Serializable {
        public Estate estate;
        /**
         * Null whenever the response carries no approve object, so readers must check it before
         * use.
         */
        public BuildApprove approve;
        public List<Attachment> attachments;
    }

    public static class Estate implements Serializable {
        public int approveSta;
        public String approveIssue;
        public String approveTime;
        /**
         * createTime is a long, but approveTime and updateTime are Strings, so each time field
         * needs its own formatting path.
         */
        public long createTime;
        public String updateTime;
        public String estateName;
        public int estateType;
        /**
         * An int here, while BuildApprove.rentType holds several values in one String.
         */
        public int rentType;//1 租 2 售
        public String startPrice;
        public String endPrice;
        public int unit;
        public int isNegotiable;
        public String startArea;
        public String endArea;
        public String sapceArea;
        public String buildArea;
        public String zoneName;
        public String businessDistrict;
        public String estateAddress;
        public String introduction;
        public String contactPeople;
        public String contactMobile;
        public String contactTel;
        /**
         * Coordinates arrive as text. Turning them into numbers needs parsing that fails on null
         * or empty values.
         */
        public String longitude;
        public String latitude;
    }

    public static class BuildListData implements Serializable {
        public BuildListPage estates;
    }

    public static class BuildData implements Serializable {
        public PlatformBuildDetail detail;
    }

    /**
     * Carries only the approve part, without estate or attachments.
     */
    public static class BuildDetail implements Serializable {
        public BuildApprove approve;
    }

    /**
     * Space (众创空间) data of a building under review.
     */
    public static class BuildApprove implements Serializable {
        /**
         * For example, "1,2" split on the comma gives two rent types, where Estate.rentType can
         * hold only one.
         */
        public String rentType;//逗号分隔
        public String floor;
        public String sapceArea;
        public String workStation;
        public String parkRequire;
        /**
         * An int here, while House.parkAmount is a String.
         */
        public int parkAmount;
        public String parkFee;
        public String servicePlatform;
        public String spaceService;
        public String label;
    }

    public static class HouseListData implements Serializable {
        /**
         * The house page sits under the key page, not list or estates as in the other page
         * wrappers.
         */
        public HouseListPage page;
    }

    public static class HouseListPage implements Serializable {
        public List<HouseItem> dataList;
    }

    /**
     * One of my listings in a list.
     */
    public static class HouseItem implements Serializable {
        public int id;
        public int estateId;
        public String estateName;
        public String title;
        public int houseType;
        public String area;
        public String price;
        public int unit;
        public int rentType;
        public int isOnSale;//1 已上架
        public int approveSta;//1 审核通过 2 审核中 3 未通过
        public int isDelete;//1 已删除
        public String pic;
        public String refreshTime;//毫秒
    }

    public static class HouseData implements Serializable {
        public HouseDetail detail;
    }

    public static class HouseDetail implements Serializable {
        public House house;
        /**
         * Images and videos share this one list and are told apart only by each Attachment's
         * fileType.
         */
        public List<Attachment> attachments;
    }

    /**
     * A published house; the keys match HttpRequestStruct.HouseReq.
     */
    public static class House implements Serializable {
        public int id;
        public int isOnSale;
        public int approveSta;
        public String approveIssue;
        public String approveTime;//毫秒
        /**
         * createTime is a long, while approveTime is a String even though it holds milliseconds.
         */
        public long createTime;
        public int estateId;
        public String estateName;
        public String buildingName;
        public int houseType;
        public String title;
        public String building;
        public String floor;
        /**
         * houeNo is the key as sent; it must keep this spelling to keep loading.
         */
        public String houeNo;
        public String area;
        public String price;
        public int unit;
        public int rentType;
        public int wholeRent;
        public int payType;
        public int payMonth;
        public int depositMonth;
        public String contactPerson;
        public String contactCellphone;
        public int agentCooperate;
        public String provideRentFree;
        public String extProvideRentFree;
        public String decoration;
        public String orientation;
        public String floorHeight;
        public String floorAHeight;
        public String registCompany;
        public String houseDescription;
        public String housePurpose;
        public String basicCfg;
        public String extraCfg;
        public String minTenancy;
        public String cubicle;
        public String cubicleInfo;
        public String apartmentLayout;
        public String buildStructure;
        public String floorBear;
        public String elecCapacity;
        public String carInOut;
        public String parkAmount;
        public String goodsLift;
        public String minRentTime;
        public String fitEnterprise;
    }

    /**
     * An image (fileType 1) or video (fileType 2) of a house.
     */
    public static class Attachment implements Serializable {
        public String filePath;
        public String coverPic;
        /**
         * A missing key leaves 0, which is neither an image nor a video.
         */
        public int fileType;
    }

    public static class DelHouseData implements Serializable {
        /**
         * Missing and false both give false, so a response without flag counts as a failed delete.
         */
        public boolean flag;
    }

    /**
     * Has no fields, so nothing from the upload response body is kept.
     */
    public static class UploadData implements Serializable {
    }

    public static class Housebean implements Serializable {
        public String title;
    }

    /***报备***/

    public static class AddBaobeiData implements Serializable {
    }

    public static class BaobeixiangmuData implements Serializable {
        /**
         * The project page sits under list, while BaobeiduixiangData uses result.
         */
        public BaobeixiangmuPage list;
    }

    public static class BaobeixiangmuPage implements Serializable {
        public List<BaobeixiangmuDataList> dataList;
    }

    public static class BaobeixiangmuDataList implements Serializable {
        /**
         * projectId is a long, while agentId in BaobeiduixiangDataList is an int.
         */
        public long projectId;
        public String projectName;
    }

    public static class BaobeiduixiangData implements Serializable {
        public BaobeiduixiangPage result;
    }

    public static class BaobeiduixiangPage implements Serializable {
        public List<BaobeiduixiangDataList> dataList;
    }

    public static class BaobeiduixiangDataList implements Serializable {
        public int agentId;
        public String agentName;
        public String agentPhone;
        public String avatar;
    }

    public static class MyBaobeiData implements Serializable {
        public int amount;//本月报备
        public MyBaobeiPage list;
    }

    public static class MyBaobeiPage implements Serializable {
        public List<MyBaobeiDataList> dataList;
        /**
         * totalRs is a count sent next to the rows and is separate from dataList.size().
         */
        public int totalRs;
    }

    public static class MyBaobeiDataList implements Serializable {
        public int id;
        public String preparationName;
        public String preparationPhone;
        public int preparationSta;
        public String preparationTime;//毫秒
        public String projectName;
    }

    /**
     * The pre-reports the user received, in the rows of MyBaobeiPage.
     */
    public static class YuBaobeiData implements Serializable {
        /**
         * Reuses MyBaobeiPage under the same key list as MyBaobeiData, but without the monthly
         * amount.
         */
        public MyBaobeiPage list;
    }

    public static class YuBaobeiDetailsData implements Serializable {
        public YuBaobeiDetail result;
    }

    public static class YuBaobeiDetail implements Serializable {
        public String projectName;
        public String preparationName;
        public String preparationPhone;
        public int preparationSta;
        public String preparationTime;//毫秒
        /**
         * An array, not a List, and null when the key is absent.
         */
        public String[] nameList;
        public String name;
        public String area;
        public String remark;
        public String agentCompany;
        public int agentId;
        public String nickname;
        public String phone;
        /**
         * A String here, while BuildSimpleDetail and VisitJiluBean hold isAdd as an int.
         */
        public String isAdd;
    }

    public static class YuBaobeiChuliData implements Serializable {
        /**
         * Missing and false both read as false.
         */
        public boolean result;
    }

    /***客户***/

    public static class AddClientData implements Serializable {
        /**
         * AddClientData, DeleteUserCustomerData, AddUserCustomerFollow and OperatingData all
         * report only this boolean flag, which is false when the key is missing.
         */
        public boolean flag;
    }

    public static class DeleteUserCustomerData implements Serializable {
        public boolean flag;
    }

    public static class ClientDetailsData implements Serializable {
        public UserCustomerDetail userCustomerDetail;
    }

    public static class UserCustomerDetail implements Serializable {
        public String userName;
        public String telephone;
        public String company;
        /**
         * industry and channelType are numeric codes, not text.
         */
        public int industry;
        public String firstVisitTime;
        public String area;
        public int channelType;
        public String agentUser;
        public String agentName;
    }

    public static class UserFollowData implements Serializable {
        /**
         * Null rather than empty when a client has no follow list in the response.
         */
        public List<UserFollow> userCustomerFollowList;
    }

    /**
     * One follow-up of a client: when, what was said, and the intent status (1..4) it left.
     */
    public static class UserFollow implements Serializable {
        public String followTime;
        public String followContent;
        /**
         * A missing key leaves 0, which falls outside the 1..4 range.
         */
        public int sta;
    }

    public static class AddUserCustomerFollow implements Serializable {
        public boolean flag;
    }

    /***经纪人***/

    public static class JingjirenListData implements Serializable {
        public JingjirenPage page;
    }

    public static class JingjirenPage implements Serializable {
        public List<JingjirenDataList> dataList;
    }

    public static class JingjirenDataList implements Serializable {
        /**
         * id and agentId are Strings here, and channelType is an int, whereas JingjirenListReq
         * sends channelType as a String.
         */
        public String id;
        public String agentId;
        public String agentName;
        public String agentCompany;
        public String agentTelephone;
        public int channelType;
    }

    /***个人设置***/

    public static class OperatingData implements Serializable {
        public boolean flag;
    }
}
