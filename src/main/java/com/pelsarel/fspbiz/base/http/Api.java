/*
 * Declares the Retrofit endpoints the app calls on the server. Each one is a POST: its argument is
 * sent as the request body, and the reply is wrapped in HttpResModel with a typed payload.
 * Returning Observable needs an RxJava 2 call adapter on the Retrofit instance, and a request is
 * sent only when something subscribes. HttpObserver in this package is such a subscriber and
 * splits replies by result code. Calls that need the user's identity carry it inside their request
 * objects, as BaseSignModel does with a signed token message; no headers are declared here.
 */
package com.pelsarel.fspbiz.base.http;

import com.garrovia.ld.baselibarary.model.HttpResModel;
import com.pelsarel.fspbiz.bean.AddAgentReq;
import com.pelsarel.fspbiz.bean.AgentDetailModel;
import com.pelsarel.fspbiz.bean.AgentListModel;
import com.pelsarel.fspbiz.bean.AvailableNumberData;
import com.pelsarel.fspbiz.bean.BaobeiModel;
import com.pelsarel.fspbiz.bean.BindThirdData;
import com.pelsarel.fspbiz.bean.BindThirdInfoData;
import com.pelsarel.fspbiz.bean.CityIdModel;
import com.pelsarel.fspbiz.bean.ClientListModel;
import com.pelsarel.fspbiz.bean.DelAgentReq;
import com.pelsarel.fspbiz.bean.DiquListModel;
import com.pelsarel.fspbiz.bean.HttpRequestStruct;
import com.pelsarel.fspbiz.bean.HttpResponseStruct;
import com.pelsarel.fspbiz.bean.IndexCustomerStaticsModel;
import com.pelsarel.fspbiz.bean.JingjirenListReq;
import com.pelsarel.fspbiz.bean.NewAddHouseListModel;
import com.pelsarel.fspbiz.bean.NewAgentListModel;
import com.pelsarel.fspbiz.bean.OpCityModel;
import com.pelsarel.fspbiz.bean.PingtaiAgentListModel;
import com.pelsarel.fspbiz.bean.PlatformHouseListModel;
import com.pelsarel.fspbiz.bean.StasticsDataModel;
import com.pelsarel.fspbiz.bean.User;
import com.pelsarel.fspbiz.bean.UserPermissionData;
import com.pelsarel.fspbiz.bean.VisitJiluListModel;
import com.pelsarel.fspbiz.bean.request.AddToMyAgentReq;
import com.pelsarel.fspbiz.bean.request.BaobeiStaticsReq;
import com.pelsarel.fspbiz.bean.request.BehaviorStaticsReq;
import com.pelsarel.fspbiz.bean.request.BindMobileGetVerifyCodeReq;
import com.pelsarel.fspbiz.bean.request.BindMobileReq;
import com.pelsarel.fspbiz.bean.request.BindThirdPartReq;
import com.pelsarel.fspbiz.bean.request.CheckOpenIdReq;
import com.pelsarel.fspbiz.bean.request.CityAreaListReq;
import com.pelsarel.fspbiz.bean.request.CityHttpModel;
import com.pelsarel.fspbiz.bean.request.CodeVerificationReq;
import com.pelsarel.fspbiz.bean.request.GetAvailableNumber;
import com.pelsarel.fspbiz.bean.request.GetCityHttpModel;
import com.pelsarel.fspbiz.bean.request.GetVerifyCodeReq;
import com.pelsarel.fspbiz.bean.request.NewAddHouseReq;
import com.pelsarel.fspbiz.bean.request.PlatformHouselistReq;
import com.pelsarel.fspbiz.bean.request.StasticsReq;
import com.pelsarel.fspbiz.bean.request.VerifyCodeLoginReq;
import com.pelsarel.fspbiz.bean.request.VisitJiluListReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface Api {


    /***进入app接口******/

//    获取区域信息
    @POST("/fsp/api/common/region/getRegion")
    Observable<HttpResModel<HttpResponseStruct.AreaData>> getRegion(@Body HttpRequestStruct.RegionReq request);
//    获取区域信息列表
    @POST("/fsp/api/common/region/getRegionList")
    Observable<HttpResModel<DiquListModel>> getRegionList(@Body CityAreaListReq request);

//    获取版本配置信息 来检查更新
    @POST("/fsp/api/app/version/get")
    Observable<HttpResModel<HttpResponseStruct.Versiondata>> getVersion(@Body HttpRequestStruct.Update request);

//    获取登录验证码
    @POST("fsp/api/app/user/getVerifyCode")
    Observable<HttpResModel<Object>> getVerifyCode(@Body HttpRequestStruct.GetCode request);

    //    获取签名
    @POST("/fsp/api/common/getSignature")
    Observable<HttpResModel<HttpResponseStruct.SignatureString>> sign(@Body HttpRequestStruct.MsgReqWithToken request);

//	  用户注册
      @POST("/fsp/api/app/user/register")
      Observable<HttpResModel<User>> register(@Body HttpRequestStruct.Register request);
//	  用户登陆
       @POST("/fsp/api/app/user/userLogin")
       Observable<HttpResModel<HttpResponseStruct.LoginData>> userLogin(@Body HttpRequestStruct.Login request);
    //	  用户登陆V2
    @POST("/fsp/api/app/user/userLoginByPhone")
    Observable<HttpResModel<HttpResponseStruct.LoginData>> userLoginByPhone(@Body VerifyCodeLoginReq loginReq);

    //	  用户登出
    @POST("/fsp/api/app/user/logout")
    Observable<HttpResModel<HttpResponseStruct.UserIdentity>> logout(@Body HttpRequestStruct.UserIdentityDetail request);

//	  通过token获取用户数据
    @POST("/fsp/api/app/user/getUserByToken")
    Observable<HttpResModel<HttpResponseStruct.StasticsData>> getUserByToken(@Body BaseSignModel req);
//	  查询用户身份验证是否通过
    @POST("/fsp/api/app/user/getUserIdentityById")
    Observable<HttpResModel<HttpResponseStruct.UserIdentityData>> getUserIdentityById(@Body HttpRequestStruct.UserIdentityDetail request);
//    核实用户身份  开始审核
    @POST("/fsp/api/app/user/submitUserIdentity")
    Observable<HttpResModel<HttpResponseStruct.UserIdentity>> submitUserIdentity(@Body HttpRequestStruct.UserIdentity request);
//   忘记密码
    @POST("/fsp/api/app/user/resetPwd")
    Observable<HttpResModel<Object>> resetPwd(@Body HttpRequestStruct.ResetPwd request);
//    忘记密码 获取验证码
    @POST("/fsp/api/app/user/sendFindPwdVerifyCode")
    Observable<HttpResModel<Object>> sendFindPwdVerifyCode(@Body HttpRequestStruct.GetCode request);

//    检查用户是否存在
    @POST("/fsp/api/app/user/checkUserExist")
    Observable<HttpResModel<HttpResponseStruct.CheckBoolean>> checkUserExist(@Body HttpRequestStruct.CheckMobile request);
/************** 第三方登录接口 start************/
    /**
     *检查微信号是否存在
     */
    @POST("/fsp/api/app/user/checkUserOpenIdIsExist")
    Observable<HttpResModel<HttpResponseStruct.LoginData>> checkUserOpenIdIsExist(@Body CheckOpenIdReq request);

    /**
     *第三方登录发送短信验证码
     */
    @POST("/fsp/api/app/user/thirdPartyLoginSendMessage")
    Observable<HttpResModel<Object>> thirdPartyLoginSendMessage(@Body BindMobileGetVerifyCodeReq req);

    /**
     *第三方登录 验证验证码是否正确
     */
    @POST("/fsp/api/app/user/checkThirdPartyLoginMessage")
    Observable<HttpResModel<BindThirdData>> checkThirdPartyLoginMessage(@Body CodeVerificationReq req);

    /**
     *第三方登录 绑定手机号
     */
    @POST("/fsp/api/app/user/thirdPartyAppLogin")
    Observable<HttpResModel<HttpResponseStruct.LoginData>> thirdPartyAppLogin(@Body BindMobileReq req);

    /**
     * 绑定第三方登录
     */
    @POST("/fsp/api/app/user/bindThirdPartLogin")
    Observable<HttpResModel<BindThirdData>> bindThirdPartLogin(@Body BindThirdPartReq req);
/************** 第三方登录接口 end************/

//    判断用户是否有发布房源的权限 以及支持房源数量
    @POST("/fsp/api/app/user/checkUserAddHousePrivilege")
    Observable<HttpResModel<UserPermissionData>> checkUserAddHousePrivilege(@Body HttpRequestStruct.UserIdentityDetail request);
    //    判断用户是否有发布房源的权限 以及支持房源数量  V2
    @POST("/fsp/api/app/user/checkUserAddHousePrivilegeV2")
    Observable<HttpResModel<UserPermissionData>> checkUserAddHousePrivilegeV2(@Body HttpRequestStruct.UserIdentityDetail request);
//    查询可用房源数量
    @POST("/fsp/api/app/user/house/getAvailableNumber")
    Observable<HttpResModel<AvailableNumberData>> getAvailableNumber(@Body GetAvailableNumber request);

/***********房源相关接口************/
//	  楼盘列表
    @POST("/fsp/api/app/user/estate/list")
    Observable<HttpResModel<HttpResponseStruct.UserBuildListData>> estatelist(@Body HttpRequestStruct.MyBuildsListReq request);
    /**
     * Lists estates across the whole platform, while estatelist above lists only the user's own.
     * estateDetail reads from the same platform path, and addEstate takes the same
     * PlatformBuildDetailReq type that estateDetail uses.
     */
    @POST("/fsp/api/app/platform/estate/list")
    Observable<HttpResModel<HttpResponseStruct.BuildPlatformListData>> platformestatelist(@Body HttpRequestStruct.PlatformBuildsListReq request);
//    楼盘详情
    @POST("/fsp/api/app/platform/estate/detail")
    Observable<HttpResModel<HttpResponseStruct.PlatformBuildData>> estateDetail(@Body HttpRequestStruct.PlatformBuildDetailReq request);
//    楼盘的房源列表
    @POST("/fsp/api/app/user/house/list")
    Observable<HttpResModel<HttpResponseStruct.HouseListData>> houseList(@Body HttpRequestStruct.MyHousesListReq request);
//    楼盘的房源详情
    @POST("/fsp/api/app/user/house/detail")
    Observable<HttpResModel<HttpResponseStruct.HouseData>> houseDetail(@Body HttpRequestStruct.MyHouseDetailReq request);
//    楼盘审核列表

    @POST("/fsp/api/app/user/estateapprove/list")
    Observable<HttpResModel<HttpResponseStruct.BuildListData>> estateapproveList(@Body HttpRequestStruct.MyBuildListReq request);
//    楼盘审核详情
    @POST("/fsp/api/app/user/estateapprove/detail")
    Observable<HttpResModel<HttpResponseStruct.BuildData>> estateapprovedetail(@Body HttpRequestStruct.MyBuildDetailReq request);
//    楼盘添加
    @POST("/fsp/api/app/user/estate/add")
    Observable<HttpResModel<HttpResponseStruct.DelHouseData>> addEstate(@Body HttpRequestStruct.PlatformBuildDetailReq request);
//    楼盘删除
    @POST("/fsp/api/app/user/estate/delete")
    Observable<HttpResModel<HttpResponseStruct.DelHouseData>> deleteEstate(@Body HttpRequestStruct.BuildDeleteReq request);
//    房源 删除
    @POST("/fsp/api/app/user/house/delete")
    Observable<HttpResModel<HttpResponseStruct.DelHouseData>> deleteHouse(@Body HttpRequestStruct.HouseDeleteReq request);
//    房源上下架
    @POST("/fsp/api/app/user/house/houseOnSale")
    Observable<HttpResModel<HttpResponseStruct.DelHouseData>> houseOnSale(@Body HttpRequestStruct.HouseUpOrDownReq request);
//    房源刷新
    @POST("/fsp/api/app/user/house/refresh")
    Observable<HttpResModel<HttpResponseStruct.DelHouseData>> houseRefresh(@Body HttpRequestStruct.MyHouseDetailReq request);
//  房源更新
    @POST("/fsp/api/app/user/house/update")
    Observable<HttpResModel<HttpResponseStruct.UploadData>> update(@Body HttpRequestStruct.UploadReq request);
//    房源发布
    @POST("/fsp/api/app/user/house/upload")
    Observable<HttpResModel<HttpResponseStruct.UploadData>> upload(@Body HttpRequestStruct.UploadReq request);

/******** 经纪人报备相关 *************/
    //    添加报备
    @POST("/fsp/api/app/user/agentPreparation/addAgentPreparation")
    Observable<HttpResModel<HttpResponseStruct.AddBaobeiData>> addBaobei(@Body HttpRequestStruct.AddBaobeiReq request);
    //	  项目列表
    @POST("/fsp/api/app/user/agentPreparation/getProjectName")
    Observable<HttpResModel<HttpResponseStruct.BaobeixiangmuData>> allProjectlist(@Body HttpRequestStruct.BaobeixiangmuListReq request);
    //    报备对象列表
    @POST("/fsp/api/app/user/agentPreparation/agentList")
    Observable<HttpResModel<HttpResponseStruct.BaobeiduixiangData>> baobeiduixiangList(@Body HttpRequestStruct.BaobeiduixiangListReq request);
//    我的报备列表
    @POST("/fsp/api/app/user/agentPreparation/myPreparationList")
    Observable<HttpResModel<HttpResponseStruct.MyBaobeiData>> myBaobeiList(@Body HttpRequestStruct.MyBaoBeiListReq request);
	  //    预报备
    @POST("/fsp/api/app/user/agentPreparation/preparationList")
    Observable<HttpResModel<HttpResponseStruct.YuBaobeiData>> yuBaobeiList(@Body HttpRequestStruct.YuBaoBeiListReq request);
	  //    预报备详情
    @POST("/fsp/api/app/user/agentPreparation/getPreparationDetil")
    Observable<HttpResModel<HttpResponseStruct.YuBaobeiDetailsData>> yuBaobeiDetails(@Body HttpRequestStruct.YuBaoBeiDetailsReq request);
    //    处理预报备
    @POST("/fsp/api/app/user/agentPreparation/dealPreparation")
    Observable<HttpResModel<HttpResponseStruct.YuBaobeiChuliData>> yuBaobeiChuli(@Body HttpRequestStruct.YuBaoBeiChuliReq request);

/******* 我的客户相关 **********/
//	  添加用户客户
    @POST("/fsp/api/app/user/userCustomer/addUserCustomer")
    Observable<HttpResModel<HttpResponseStruct.AddClientData>> addClient(@Body HttpRequestStruct.AddClientReq request);
//	  删除指定用户客户
    @POST("/fsp/api/app/user/userCustomer/deleteUserCustomer")
    Observable<HttpResModel<HttpResponseStruct.DeleteUserCustomerData>> deleteUserCustomer(@Body HttpRequestStruct.DeleteUserCustomerReq request);
//	  客户详情
    @POST("/fsp/api/app/user/userCustomer/userCustomerDetail")
    Observable<HttpResModel<HttpResponseStruct.ClientDetailsData>> clientDetail(@Body HttpRequestStruct.ClientDetail request);
//	  客户列表
    @POST("/fsp/api/app/user/userCustomer/userCustomerList")
    Observable<HttpResModel<ClientListModel>> clientList(@Body HttpRequestStruct.ClientListReq request);
//	  获取用户客户跟进记录
    @POST("/fsp/api/app/user/userCustomer/userCustomerFollowList")
    Observable<HttpResModel<HttpResponseStruct.UserFollowData>> userCustomerFollowList(@Body HttpRequestStruct.MyFollowListReq request);
//	  添加客户跟进记录
    @POST("/fsp/api/app/user/userCustomer/addUserCustomerFollow")
    Observable<HttpResModel<HttpResponseStruct.AddUserCustomerFollow>> addUserCustomerFollow(@Body HttpRequestStruct.AddUserCustomerFollowReq request);
//	  修改指定用户客户
    @POST("/fsp/api/app/user/userCustomer/updateUserCustomer")
    Observable<HttpResModel<HttpResponseStruct.AddClientData>> updateUserCustomer(@Body HttpRequestStruct.UpdateUserCustomerReq request);


/********经纪人相关接口 ***********/
//    我的经纪人列表
    @POST("/fsp/api/app/user/agent/list")
    Observable<HttpResModel<AgentListModel>> agentList(@Body JingjirenListReq request);


//	  我的经纪人列表
    @POST("/fsp/api/app/user/agent/list")
    Observable<HttpResModel<HttpResponseStruct.JingjirenListData>> jingjirenList(@Body HttpRequestStruct.JingjirenListReq request);
//    添加经纪人
    @POST("/fsp/api/app/user/agent/save")
    Observable<HttpResModel<String>> agentSave(@Body AddAgentReq request);
//    编辑团队成员
    @POST("/fsp/api/app/user/agent/edit")
    Observable<HttpResModel<String>> agentEdit(@Body AddAgentReq request);
//    删除团队成员
    @POST("/fsp/api/app/user/agent/del")
    Observable<HttpResModel> delAgent(@Body DelAgentReq request);
//    团队成员详情
    @POST("/fsp/api/app/user/agent/detail")
    Observable<HttpResModel<AgentDetailModel>> agentDetail(@Body DelAgentReq request);


/************个人设置接口*******************/
//    个人设置更新
    @POST("/fsp/api/app/user/setting")
    Observable<HttpResModel<HttpResponseStruct.OperatingData>> userInfoset(@Body HttpRequestStruct.UserInfoReq request);
//    意见反馈
    @POST("/fsp/api/app/user/feedback")
    Observable<HttpResModel<HttpResponseStruct.OperatingData>> feedback(@Body HttpRequestStruct.FeedbackReq request);
//    修改密码
    @POST("/fsp/api/app/user/updatePwd")
    Observable<HttpResModel<HttpResponseStruct.OperatingData>> updatePwd(@Body HttpRequestStruct.UpdatePwdReq request);
//    更换绑定手机号
    @POST("/fsp/api/app/user/changeMobile")
    Observable<HttpResModel<HttpResponseStruct.LoginData>> changeMobile(@Body HttpRequestStruct.ChangeMobileReq request);
    //    发送验证码
    @POST("/fsp/api/app/user/getThirdPartyLoginVerifyCode")
    Observable<HttpResModel<Object>> getThirdPartyLoginVerifyCode(@Body GetVerifyCodeReq req);

/*********我的经纪人接口**********************/
    /**
     * 平台经纪人列表
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/user/agent/platformAgentList")
    Observable<HttpResModel<PingtaiAgentListModel>> platformAgentList(@Body JingjirenListReq req);
    /**
     * 添加到我的经纪人
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/user/agent/addMyAgentBatch")
    Observable<HttpResModel<String>> addMyAgentBatch(@Body AddToMyAgentReq req);
    /**
     * 今日新增的平台经纪人
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/index/TodaysNewPlatformAgentList")
    Observable<HttpResModel<NewAgentListModel>> todaysNewPlatformAgentList(@Body JingjirenListReq req);

    /**
     * 平台房源列表
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/user/house/getPlatformHouseList")
    Observable<HttpResModel<PlatformHouseListModel>> getPlatformHouseList(@Body PlatformHouselistReq req);


    /**
     * 获取平台开通的城市列表
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/common/region/getOpenCity")
    Observable<HttpResModel<OpCityModel>> getOpenCity(@Body BasePageSignModel req);
    /**
     * 获取最新的房源数据
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/index/getHouseByTime")
    Observable<HttpResModel<NewAddHouseListModel>> getHouseByTime(@Body NewAddHouseReq req);
    /**
     * 获取区域列表（指定请求地址）
     *
     * @param req 请求参数
     * @param url 请求地址
     * @return Observable
     */
    @POST
    Observable<HttpResModel<DiquListModel>> getRegionList(@Body CityHttpModel req,@Url String url);/**
     * 获取用户定位城市
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/common/region/getUserLocation")
    Observable<HttpResModel<CityIdModel>> getUserLocation(@Body GetCityHttpModel req);

    /*************报备板块接口**************/
    /**
     * 统计我的报备
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/user/agentPreparation/indexAgengPreparationAnaly")
    Observable<HttpResModel<BaobeiModel>> indexAgengPreparationAnaly(@Body BaobeiStaticsReq req);

    /*************绑定手机号***********/
    /**
     * 获取第三方登录绑定信息
     */
    @POST("/fsp/api/app/user/getUserThirdPartyLoginBind")
    Observable<HttpResModel<BindThirdInfoData>> getUserThirdPartyLoginBind(@Body BaseSignModel req);


    //===========     *******************     访问记录     ************************=======

    @POST("/fsp/api/app/user/house/visitLogList")
    Observable<HttpResModel<VisitJiluListModel>> visitLogList(@Body VisitJiluListReq request);

//===========     *******************     新首页     ************************=======

    /**
     * 数据统计 接口
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/index/stasticsIHouseAndAgentIncrease")
    Observable<HttpResModel<StasticsDataModel>> stasticsIHouseAndAgentIncrease(@Body StasticsReq req);
    /**
     * 行为统计 接口
     *
     * @param req 请求参数
     * @return Observable
     */
    @POST("/fsp/api/app/index/userBehaviorStastics")
    Observable<HttpResModel<IndexCustomerStaticsModel>> userBehaviorStastics(@Body BehaviorStaticsReq req);




    /**
     * 查询房源数量
     */
    @POST("/fsp/api/app/index/stasticsUserHouse")
    Observable<HttpResModel<HttpResponseStruct.StasticsData>> stasticsUserHouse(@Body HttpRequestStruct.UserIdentityDetail request);


}
