/*
 * Request bodies for the signed Api calls. Gson turns each one into JSON by field name, so a
 * field's name is its key on the wire and renaming a field changes the request. With Gson's
 * default settings a null String is left out, while an int is always sent, as 0 if nothing else
 * was set. Each body that extends BaseSignModel hands its MsgReqWithToken to that parent through
 * super. A fresh envelope is needed for every call because its time, random and token are taken
 * when it is constructed.
 */
package com.pelsarel.fspbiz.bean;

import com.hyphenate.easeui.service.AccountHelper;
import com.pelsarel.fspbiz.base.http.BaseSignModel;

import java.io.Serializable;
import java.util.List;

/**
 * Request bodies of the Api calls (sent as JSON by Gson, so field names are the JSON keys).
 * Most of them carry the signed MsgReqWithToken as "msgReq" through BaseSignModel.
 */
public class HttpRequestStruct {

    /**
     * The signed envelope: built fresh for each call, signed by the sign call, then attached
     * to the real request.
     */
    public static class MsgReqWithToken implements Serializable {
        /**
         * Fixed to android by the constructor.
         */
        public String platform;
        /**
         * Decimal text of System.currentTimeMillis() at construction; an envelope that is kept and
         * reused carries its old time.
         */
        public String time;
        public String random;
        /**
         * Never null after construction: an absent user token becomes the empty string, so the
         * token key is always sent.
         */
        public String token;
        /**
         * Not set here; it stays null, and out of the JSON, until the caller stores the signature.
         */
        public String signature;

        public MsgReqWithToken() {
            platform = "android";
            time = System.currentTimeMillis() + "";
            // Math.random() is in [0, 1), so the factor is in [1, 10) and the product in [100000,
            // 1000000); the int cast truncates, giving 100000 to 999999. For example, 0.5 gives
            // (4.5 + 1) * 100000 = 550000.
            random = "" + (int) ((Math.random() * 9 + 1) * 100000);//六位随机数
            // Reads the signed-in user's token afresh for each envelope, so one built after a
            // login or logout carries the new value.
            String userToken = AccountHelper.getUser().getToken();
            token = userToken == null ? "" : userToken;
        }
    }

    /**
     * Body of the OkGo signature request (no envelope).
     */
    public static class Signature implements Serializable {
        /**
         * Private with no getters, so these values exist only to be serialized.
         */
        private String platform;
        private String time;
        private String random;

        /**
         * Takes the three values as given; no token or signature is sent with this body.
         */
        public Signature(String platform, String time, String random) {
            this.platform = platform;
            this.time = time;
            this.random = random;
        }
    }

    /***进入app***/

    public static class RegionReq extends BaseSignModel {
        /**
         * type is sent as text exactly as passed; a null type is left out.
         */
        private String type;

        public RegionReq(MsgReqWithToken msgReq, String type) {
            super(msgReq);
            this.type = type;
        }
    }

    public static class Update extends BaseSignModel {
        /**
         * appType is sent as given, and a null value is left out.
         */
        private String appType;

        public Update(MsgReqWithToken msgReq, String appType) {
            super(msgReq);
            this.appType = appType;
        }
    }

    public static class GetCode extends BaseSignModel {
        /**
         * mobile is text, so leading zeros or a plus sign pass through unchanged.
         */
        private String mobile;

        public GetCode(MsgReqWithToken msgReq, String mobile) {
            super(msgReq);
            this.mobile = mobile;
        }
    }

    public static class Register extends BaseSignModel {
        private String mobile;
        private String password;
        private String code;
        private String userType;

        /**
         * Four String values come in a row after the envelope (mobile, password, code, userType),
         * so swapping any two of them still compiles.
         */
        public Register(MsgReqWithToken msgReq, String mobile, String password, String code, String userType) {
            super(msgReq);
            this.mobile = mobile;
            this.password = password;
            this.code = code;
            this.userType = userType;
        }
    }

    public static class Login extends BaseSignModel {
        private String mobile;
        private String password;

        public Login(MsgReqWithToken msgReq, String mobile, String password) {
            super(msgReq);
            this.mobile = mobile;
            this.password = password;
        }
    }

    public static class CheckMobile extends BaseSignModel {
        /**
         * Carries only the mobile, under the same key that Register and Login use.
         */
        private String mobile;

        public CheckMobile(MsgReqWithToken msgReq, String mobile) {
            super(msgReq);
            this.mobile = mobile;
        }
    }

    /**
     * Same mobile and code keys as Register, plus the new password; userType is not sent.
     */
    public static class ResetPwd extends BaseSignModel {
        private String mobile;
        private String password;
        private String code;

        public ResetPwd(MsgReqWithToken msgReq, String mobile, String password, String code) {
            super(msgReq);
            this.mobile = mobile;
            this.password = password;
            this.code = code;
        }
    }

    /**
     * Only the envelope; used by the calls that act on the signed-in user.
     */
    public static class UserIdentityDetail extends BaseSignModel {
        public UserIdentityDetail(MsgReqWithToken msgReq) {
            super(msgReq);
        }
    }

    /**
     * 提交身份认证
     */
    public static class UserIdentity extends BaseSignModel {
        private String userType;
        /**
         * An int, so it is always sent; after the two-argument constructor it goes out as 0.
         */
        private int enterpriseType;
        private String enterpriseName;
        private String enterpriseAddress;
        private String contactPerson;
        private String contactTele;
        private String enterpriseLicense;//营业执照图片
        private String provId;
        private String cityId;
        private String bussRegion;
        private String ownerName;
        private String ownerTele;
        private String agentName;
        private String agentTele;

        /**
         * Sets only userType: every String field stays null and is left out, and enterpriseType
         * goes out as 0.
         */
        public UserIdentity(MsgReqWithToken msgReq, String userType) {
            super(msgReq);
            this.userType = userType;
        }

        /**
         * All values are positional and most are String, so two swapped arguments still compile;
         * keep the order matched to the field list above.
         */
        public UserIdentity(MsgReqWithToken msgReq, String userType, int enterpriseType, String enterpriseName,
                            String enterpriseAddress, String contactPerson, String contactTele,
                            String enterpriseLicense, String provId, String cityId, String bussRegion,
                            String ownerName, String ownerTele, String agentName, String agentTele) {
            super(msgReq);
            this.userType = userType;
            this.enterpriseType = enterpriseType;
            this.enterpriseName = enterpriseName;
            this.enterpriseAddress = enterpriseAddress;
            this.contactPerson = contactPerson;
            this.contactTele = contactTele;
            this.enterpriseLicense = enterpriseLicense;
            this.provId = provId;
            this.cityId = cityId;
            this.bussRegion = bussRegion;
            this.ownerName = ownerName;
            this.ownerTele = ownerTele;
            this.agentName = agentName;
            this.agentTele = agentTele;
        }
    }

    /***楼盘 房源***/

    public static class MyBuildsListReq extends BaseSignModel {
        /**
         * Parameter order is pageSize then pageNo; MyBaoBeiListReq and YuBaoBeiListReq take pageNo
         * first.
         */
        private int pageSize;
        private int pageNo;

        public MyBuildsListReq(MsgReqWithToken msgReq, int pageSize, int pageNo) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }
    }

    public static class PlatformBuildsListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;
        /**
         * A null filter is left out of the JSON, which differs on the wire from an empty string,
         * which is sent.
         */
        private String city;
        private String district;
        private String estateName;
        private String estateType;

        public PlatformBuildsListReq(MsgReqWithToken msgReq, int pageSize, int pageNo, String city,
                                     String district, String estateName, String estateType) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.city = city;
            this.district = district;
            this.estateName = estateName;
            this.estateType = estateType;
        }
    }

    public static class PlatformBuildDetailReq extends BaseSignModel {
        /**
         * The key sent is id; MyHouseDetailReq and HouseDeleteReq use houseId instead.
         */
        private int id;

        public PlatformBuildDetailReq(MsgReqWithToken msgReq, int id) {
            super(msgReq);
            this.id = id;
        }
    }

    /**
     * My listings of one status: requestType 0 all, 1 on sale, 2 off sale, 3 under review, 4 refused,
     * 5 deleted; keyWord searches the title and building name; houseType and rentType filter, "" for all.
     */
    public static class MyHousesListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;
        private int requestType;
        private String keyWord;
        private String houseType;
        private String rentType;

        public MyHousesListReq(MsgReqWithToken msgReq, int pageSize, int pageNo, int requestType, String keyWord,
                               String houseType, String rentType) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.requestType = requestType;
            this.keyWord = keyWord;
            this.houseType = houseType;
            this.rentType = rentType;
        }
    }

    public static class MyHouseDetailReq extends BaseSignModel {
        private int houseId;

        public MyHouseDetailReq(MsgReqWithToken msgReq, int houseId) {
            super(msgReq);
            this.houseId = houseId;
        }
    }

    /**
     * Same shape as MyBuildsListReq: pageSize and pageNo after the envelope.
     */
    public static class MyBuildListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;

        public MyBuildListReq(MsgReqWithToken msgReq, int pageSize, int pageNo) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
        }
    }

    public static class MyBuildDetailReq extends BaseSignModel {
        private int id;

        public MyBuildDetailReq(MsgReqWithToken msgReq, int id) {
            super(msgReq);
            this.id = id;
        }
    }

    public static class BuildDeleteReq extends BaseSignModel {
        /**
         * Deletes by the key id, the same key that MyBuildDetailReq uses.
         */
        private int id;

        public BuildDeleteReq(MsgReqWithToken msgReq, int id) {
            super(msgReq);
            this.id = id;
        }
    }

    /**
     * Keyed by houseId, like MyHouseDetailReq and HouseUpOrDownReq.
     */
    public static class HouseDeleteReq extends BaseSignModel {
        private int houseId;

        public HouseDeleteReq(MsgReqWithToken msgReq, int houseId) {
            super(msgReq);
            this.houseId = houseId;
        }
    }

    /**
     * Puts a listing on sale (isOnSale 1) or takes it off (0).
     */
    public static class HouseUpOrDownReq extends BaseSignModel {
        private int houseId;
        /**
         * Any int is accepted here; nothing limits it to 1 or 0.
         */
        private int isOnSale;

        /**
         * Both ints are positional: houseId first, then the sale flag.
         */
        public HouseUpOrDownReq(MsgReqWithToken msgReq, int houseId, int isOnSale) {
            super(msgReq);
            this.houseId = houseId;
            this.isOnSale = isOnSale;
        }
    }

    /**
     * 发布/更新房源: the house plus its attachments.
     */
    public static class UploadReq extends BaseSignModel {
        /**
         * Gson writes this as a nested object under house, and writes the attachments as a JSON
         * array.
         */
        private HouseReq house;
        /**
         * A null list is left out; an empty list is sent as [].
         */
        private List<AttachmentsReq> attachments;

        /**
         * Stores the given house and list by reference, so changes made to them before
         * serialization show in the request.
         */
        public UploadReq(MsgReqWithToken msgReq, HouseReq house, List<AttachmentsReq> attachments) {
            super(msgReq);
            this.house = house;
            this.attachments = attachments;
        }
    }

    /**
     * The house being published; keys follow HttpResponseStruct.HouseDetail.house. A null id
     * means a new house.
     */
    public static class HouseReq implements Serializable {
        private String id;
        private String estateId;
        private String houseType;
        private String building;
        private String floor;
        /**
         * Sent under the key houeNo, exactly as spelled.
         */
        private String houeNo;
        private String area;
        /**
         * rentType, unit, agentCooperate, registCompany and payType are ints, so each one is
         * always sent; the rest are text and are left out when null.
         */
        private int rentType;
        /**
         * price is text, so the amount goes out exactly as typed, with no number formatting.
         */
        private String price;
        private int unit;
        private String payMonth;
        private String depositMonth;
        private String contactPerson;
        private String contactCellphone;
        private int agentCooperate;
        private String provideRentFree;
        private String decoration;
        private String orientation;
        private String floorHeight;
        private int registCompany;
        private String houseDescription;
        private String housePurpose;
        private String basicCfg;
        private String extraCfg;
        private String title;
        private String wholeRent;
        private String minTenancy;
        private String cubicle;
        private String cubicleInfo;
        private String extProvideRentFree;
        private String apartmentLayout;
        private int payType;
        private String buildStructure;
        private String floorBear;
        private String elecCapacity;
        private String carInOut;
        private String parkAmount;
        private String goodsLift;
        private String minRentTime;
        private String floorAHeight;
        private String fitEnterprise;

        /**
         * Every value is positional and most are String, so a swapped pair still compiles; the
         * parameter order matches the field order above, one to one.
         */
        public HouseReq(String id, String estateId, String houseType, String building, String floor,
                        String houeNo, String area, int rentType, String price, int unit, String payMonth,
                        String depositMonth, String contactPerson, String contactCellphone, int agentCooperate,
                        String provideRentFree, String decoration, String orientation, String floorHeight,
                        int registCompany, String houseDescription, String housePurpose, String basicCfg,
                        String extraCfg, String title, String wholeRent, String minTenancy, String cubicle,
                        String cubicleInfo, String extProvideRentFree, String apartmentLayout, int payType,
                        String buildStructure, String floorBear, String elecCapacity, String carInOut,
                        String parkAmount, String goodsLift, String minRentTime, String floorAHeight,
                        String fitEnterprise) {
            this.id = id;
            this.estateId = estateId;
            this.houseType = houseType;
            this.building = building;
            this.floor = floor;
            this.houeNo = houeNo;
            this.area = area;
            this.rentType = rentType;
            this.price = price;
            this.unit = unit;
            this.payMonth = payMonth;
            this.depositMonth = depositMonth;
            this.contactPerson = contactPerson;
            this.contactCellphone = contactCellphone;
            this.agentCooperate = agentCooperate;
            this.provideRentFree = provideRentFree;
            this.decoration = decoration;
            this.orientation = orientation;
            this.floorHeight = floorHeight;
            this.registCompany = registCompany;
            this.houseDescription = houseDescription;
            this.housePurpose = housePurpose;
            this.basicCfg = basicCfg;
            this.extraCfg = extraCfg;
            this.title = title;
            this.wholeRent = wholeRent;
            this.minTenancy = minTenancy;
            this.cubicle = cubicle;
            this.cubicleInfo = cubicleInfo;
            this.extProvideRentFree = extProvideRentFree;
            this.apartmentLayout = apartmentLayout;
            this.payType = payType;
            this.buildStructure = buildStructure;
            this.floorBear = floorBear;
            this.elecCapacity = elecCapacity;
            this.carInOut = carInOut;
            this.parkAmount = parkAmount;
            this.goodsLift = goodsLift;
            this.minRentTime = minRentTime;
            this.floorAHeight = floorAHeight;
            this.fitEnterprise = fitEnterprise;
        }
    }

    /**
     * One image (fileType "1") or video (fileType "2") of a house; coverPic is the video cover.
     */
    public static class AttachmentsReq implements Serializable {
        /**
         * Public and mutable, unlike the other bodies here, so callers may fill in or change them
         * after construction.
         */
        public String coverPic;
        public String fileName;
        public String filePath;
        public String fileType;

        /**
         * All four parameters are String, so the compiler does not check their order.
         */
        public AttachmentsReq(String coverPic, String fileName, String filePath, String fileType) {
            this.coverPic = coverPic;
            this.fileName = fileName;
            this.filePath = filePath;
            this.fileType = fileType;
        }
    }

    /***报备***/

    /**
     * A report of a customer to a project's recipients (their agentIds).
     */
    public static class AddBaobeiReq extends BaseSignModel {
        /**
         * A long, matching BaobeixiangmuBean.getProjectId, so a picked project's id passes
         * straight through.
         */
        private long projectId;
        private String preparationName;
        private String preparationPhone;
        /**
         * Integer ids; a null list is left out of the JSON and an empty one is sent as [].
         */
        private List<Integer> agentIds;

        /**
         * The agentIds list is stored by reference, not copied.
         */
        public AddBaobeiReq(MsgReqWithToken msgReq, long projectId, String preparationName, String preparationPhone,
                            List<Integer> agentIds) {
            super(msgReq);
            this.projectId = projectId;
            this.preparationName = preparationName;
            this.preparationPhone = preparationPhone;
            this.agentIds = agentIds;
        }
    }

    public static class BaobeixiangmuListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;
        private String projectName;
        private String city;

        /**
         * A null projectName or city is left out of the JSON.
         */
        public BaobeixiangmuListReq(MsgReqWithToken msgReq, int pageSize, int pageNo, String projectName, String city) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.projectName = projectName;
            this.city = city;
        }
    }

    public static class BaobeiduixiangListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;
        /**
         * The project whose recipients are listed; a long, like the projectId in AddBaobeiReq.
         */
        private long projectId;

        public BaobeiduixiangListReq(MsgReqWithToken msgReq, int pageSize, int pageNo, long projectId) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.projectId = projectId;
        }
    }

    public static class MyBaoBeiListReq extends BaseSignModel {
        private int pageNo;
        private int pageSize;

        /**
         * Parameters are pageNo then pageSize, the reverse of the house and build list requests;
         * both are int, so a swap still compiles.
         */
        public MyBaoBeiListReq(MsgReqWithToken msgReq, int pageNo, int pageSize) {
            super(msgReq);
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    /**
     * Same pageNo-first order as MyBaoBeiListReq.
     */
    public static class YuBaoBeiListReq extends BaseSignModel {
        private int pageNo;
        private int pageSize;

        public YuBaoBeiListReq(MsgReqWithToken msgReq, int pageNo, int pageSize) {
            super(msgReq);
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }

    public static class YuBaoBeiDetailsReq extends BaseSignModel {
        /**
         * A long id, unlike the int ids of the house and client requests.
         */
        private long id;

        public YuBaoBeiDetailsReq(MsgReqWithToken msgReq, long id) {
            super(msgReq);
            this.id = id;
        }
    }

    public static class YuBaoBeiChuliReq extends BaseSignModel {
        private long id;
        /**
         * Sent as an int; nothing here limits it to 0 or 1.
         */
        private int isFaBiao;//0 无效 1 有效

        public YuBaoBeiChuliReq(MsgReqWithToken msgReq, long id, int isFaBiao) {
            super(msgReq);
            this.id = id;
            this.isFaBiao = isFaBiao;
        }
    }

    /***客户***/

    public static class AddClientReq extends BaseSignModel {
        private String userName;
        private String telephone;
        private String company;
        /**
         * industry is an int and is always sent; the other fields are text and are left out when
         * null.
         */
        private int industry;
        private String firstVisitTime;
        private String area;
        private String introducer;
        private String introducerTel;
        private String channelType;
        /**
         * sta is text here, while AddUserCustomerFollowReq sends sta as an int.
         */
        private String sta;
        private String agentUser;
        private String followContent;

        /**
         * Twelve positional values follow the envelope, mostly String; keep arguments in the
         * parameter order, since swapped text still compiles.
         */
        public AddClientReq(MsgReqWithToken msgReq, String userName, String telephone, String company, int industry,
                            String firstVisitTime, String area, String introducer, String introducerTel,
                            String channelType, String sta, String agentUser, String followContent) {
            super(msgReq);
            this.userName = userName;
            this.telephone = telephone;
            this.company = company;
            this.industry = industry;
            this.firstVisitTime = firstVisitTime;
            this.area = area;
            this.introducer = introducer;
            this.introducerTel = introducerTel;
            this.channelType = channelType;
            this.sta = sta;
            this.agentUser = agentUser;
            this.followContent = followContent;
        }
    }

    /**
     * Same keys as AddClientReq plus id, without sta and followContent.
     */
    public static class UpdateUserCustomerReq extends BaseSignModel {
        private int id;
        private String userName;
        private String telephone;
        private String company;
        private int industry;
        private String firstVisitTime;
        private String area;
        private String introducer;
        private String introducerTel;
        private String channelType;
        private String agentUser;

        /**
         * Eleven positional values follow the envelope: the id first, then the AddClientReq fields
         * in the same order, minus sta and followContent.
         */
        public UpdateUserCustomerReq(MsgReqWithToken msgReq, int id, String userName, String telephone, String company,
                                     int industry, String firstVisitTime, String area, String introducer,
                                     String introducerTel, String channelType, String agentUser) {
            super(msgReq);
            this.id = id;
            this.userName = userName;
            this.telephone = telephone;
            this.company = company;
            this.industry = industry;
            this.firstVisitTime = firstVisitTime;
            this.area = area;
            this.introducer = introducer;
            this.introducerTel = introducerTel;
            this.channelType = channelType;
            this.agentUser = agentUser;
        }
    }

    public static class DeleteUserCustomerReq extends BaseSignModel {
        /**
         * The customer's id as an int; MyFollowListReq and AddUserCustomerFollowReq carry it as
         * text under customerId.
         */
        private int id;

        public DeleteUserCustomerReq(MsgReqWithToken msgReq, int id) {
            super(msgReq);
            this.id = id;
        }
    }

    public static class ClientDetail extends BaseSignModel {
        /**
         * Sent under the key clientId, not id.
         */
        private int clientId;

        public ClientDetail(MsgReqWithToken msgReq, int clientId) {
            super(msgReq);
            this.clientId = clientId;
        }
    }

    public static class ClientListReq extends BaseSignModel {
        private int pageSize;
        private int pageNo;
        /**
         * Null filters are left out of the JSON; empty strings are sent as they are.
         */
        private String keyWord;
        private String channelType;
        private String agentUser;
        /**
         * sta is text, as in AddClientReq.
         */
        private String sta;

        /**
         * The filters after the page values are keyWord, channelType, agentUser and sta, all
         * String, so the compiler does not check their order.
         */
        public ClientListReq(MsgReqWithToken msgReq, int pageSize, int pageNo, String keyWord,
                             String channelType, String agentUser, String sta) {
            super(msgReq);
            this.pageSize = pageSize;
            this.pageNo = pageNo;
            this.keyWord = keyWord;
            this.channelType = channelType;
            this.agentUser = agentUser;
            this.sta = sta;
        }
    }

    public static class MyFollowListReq extends BaseSignModel {
        /**
         * customerId is text, though ClientModel.getId returns an int; convert the id when passing
         * a client's id.
         */
        private String customerId;

        public MyFollowListReq(MsgReqWithToken msgReq, String customerId) {
            super(msgReq);
            this.customerId = customerId;
        }
    }

    public static class AddUserCustomerFollowReq extends BaseSignModel {
        private String customerId;
        /**
         * followTime is passed through as text, in whatever form the caller built it.
         */
        private String followTime;
        private String followContent;
        private int sta;

        /**
         * Parameter order is customerId, followTime, followContent, then the int sta.
         */
        public AddUserCustomerFollowReq(MsgReqWithToken msgReq, String customerId, String followTime,
                                        String followContent, int sta) {
            super(msgReq);
            this.customerId = customerId;
            this.followTime = followTime;
            this.followContent = followContent;
            this.sta = sta;
        }
    }

    /***经纪人***/

    public static class JingjirenListReq extends BaseSignModel {
        /**
         * Only the page number is sent; there is no pageSize key in this body.
         */
        private int pageNo;
        private String channelType;

        /**
         * channelType is sent as given; a null value leaves it out.
         */
        public JingjirenListReq(MsgReqWithToken msgReq, int pageNo, String channelType) {
            super(msgReq);
            this.pageNo = pageNo;
            this.channelType = channelType;
        }
    }

    /***个人设置***/

    /**
     * type 1 changes the avatar, type 2 the nickname; the other values are sent empty.
     */
    public static class UserInfoReq extends BaseSignModel {
        private int type;
        /**
         * Fields a given type does not use are still serialized when non-null; only null ones are
         * left out.
         */
        private String avatar;
        private String nickname;
        private String mobile;
        private String password;

        /**
         * The four String parameters are positional, so avatar and nickname can be swapped without
         * a compile error.
         */
        public UserInfoReq(MsgReqWithToken msgReq, int type, String avatar, String nickname, String mobile, String password) {
            super(msgReq);
            this.type = type;
            this.avatar = avatar;
            this.nickname = nickname;
            this.mobile = mobile;
            this.password = password;
        }
    }

    /**
     * The text of a feedback or complaint.
     */
    public static class FeedbackReq extends BaseSignModel {
        private String content;

        /**
         * content is sent as given; an empty string still goes out with its key.
         */
        public FeedbackReq(MsgReqWithToken msgReq, String content) {
            super(msgReq);
            this.content = content;
        }
    }

    public static class UpdatePwdReq extends BaseSignModel {
        private String oldPassword;
        private String newPassword;

        /**
         * Old password first, new password second; both are String, so the compiler does not catch
         * a swap.
         */
        public UpdatePwdReq(MsgReqWithToken msgReq, String oldPassword, String newPassword) {
            super(msgReq);
            this.oldPassword = oldPassword;
            this.newPassword = newPassword;
        }
    }

    public static class ChangeMobileReq extends BaseSignModel {
        /**
         * Only the new mobile is sent; no code key is part of this body.
         */
        private String mobile;

        public ChangeMobileReq(MsgReqWithToken msgReq, String mobile) {
            super(msgReq);
            this.mobile = mobile;
        }
    }
}
