/*
 * Account paths of the backend stand-in (see FspServer): SMS codes, login by phone, and login
 * with a WeChat or QQ identity bound to a phone.
 */
package fspserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class AccountApi {

    static void register(FspServer server, Store store) {
        FspServer.Handler sendCode = (body, user) -> {
            String mobile = str(body, "mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10031", "手机号格式不正确");
            store.sendCode(mobile);
            return Reply.ok(null);
        };
        server.open("/fsp/api/app/user/getThirdPartyLoginVerifyCode", sendCode);
        server.open("/fsp/api/app/user/thirdPartyLoginSendMessage", sendCode);

        server.open("/fsp/api/app/user/userLoginByPhone", (body, user) -> {
            String mobile = str(body, "mobile");
            if (!store.useCode(mobile, str(body, "verifyCode"))) return Reply.fail("10012", "验证码错误");
            return new Reply("10010", "登录成功", loginData(store.login(store.account(mobile))));
        });

        server.open("/fsp/api/app/user/checkUserOpenIdIsExist", (body, user) -> {
            Store.User bound = store.userByOpenId(str(body, "loginAppType"), str(body, "openId"));
            if (bound == null) return Reply.fail("10017", "该账号未绑定手机号");
            return Reply.ok(loginData(store.login(bound)));
        });

        server.open("/fsp/api/app/user/checkUserExist", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("userExist", store.userByPhone(str(body, "mobile")) != null);
            return Reply.ok(data);
        });

        server.open("/fsp/api/app/user/checkThirdPartyLoginMessage", (body, user) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("flag", store.codeMatches(str(body, "mobile"), str(body, "code")));
            return Reply.ok(data);
        });

        server.open("/fsp/api/app/user/thirdPartyAppLogin", (body, user) -> {
            String mobile = str(body, "mobile");
            String openId = str(body, "openId");
            if (openId.isEmpty()) return Reply.fail("10016", "缺少第三方账号");
            if (!store.useCode(mobile, str(body, "code"))) return Reply.fail("10012", "验证码错误");
            Store.User account = store.account(mobile);
            account.openIds.put(str(body, "loginType"), openId);
            return Reply.ok(loginData(store.login(account)));
        });
    }

    private static Map<String, Object> loginData(Store.User user) {
        Map<String, Object> data = new HashMap<>();
        data.put("user", user);
        return data;
    }
}
