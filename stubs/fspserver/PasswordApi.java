/*
 * Password paths of the backend stand-in (see FspServer): registering with a password, logging in
 * with it, resetting a forgotten one by SMS code, changing it, and changing the bound mobile.
 * A user who has only logged in by SMS has no password until one is reset.
 */
package fspserver;

import java.util.HashMap;
import java.util.Map;

import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class PasswordApi {

    static void register(FspServer server, Store store) {
        server.open("/fsp/api/app/user/getVerifyCode", (body, user) -> {
            String mobile = str(body, "mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10031", "手机号格式不正确");
            store.sendCode(mobile);
            return Reply.ok(null);
        });

        server.open("/fsp/api/app/user/register", (body, user) -> {
            String mobile = str(body, "mobile");
            String password = str(body, "password");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10031", "手机号格式不正确");
            if (store.userByPhone(mobile) != null) return Reply.fail("10100", "该手机号已注册");
            if (password.length() < 6) return Reply.fail("10101", "密码不能小于6位");
            if (!store.useCode(mobile, str(body, "code"))) return Reply.fail("10012", "验证码错误");
            // userType is not kept, as the SMS login keeps none: certification sets the type.
            Store.User account = store.account(mobile);
            account.password = password;
            return Reply.ok(account);
        });

        server.open("/fsp/api/app/user/userLogin", (body, user) -> {
            Store.User account = store.userByPhone(str(body, "mobile"));
            if (account == null || account.password == null || !account.password.equals(str(body, "password"))) {
                return Reply.fail("10102", "手机号或密码错误");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("user", store.login(account));
            return Reply.ok(data);
        });

        server.open("/fsp/api/app/user/sendFindPwdVerifyCode", (body, user) -> {
            String mobile = str(body, "mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10035", "手机格式错误");
            if (store.userByPhone(mobile) == null) return Reply.fail("70013", "用户不存在");
            store.sendCode(mobile);
            return Reply.ok(null);
        });

        server.open("/fsp/api/app/user/resetPwd", (body, user) -> {
            String mobile = str(body, "mobile");
            String password = str(body, "password");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10035", "手机格式错误");
            Store.User account = store.userByPhone(mobile);
            if (account == null) return Reply.fail("70013", "用户不存在");
            if (password.length() < 6) return Reply.fail("10101", "密码不能小于6位");
            if (!store.useCode(mobile, str(body, "code"))) return Reply.fail("10032", "验证码错误");
            account.password = password;
            return Reply.ok(null);
        });

        server.secured("/fsp/api/app/user/updatePwd", (body, user) -> {
            String newPassword = str(body, "newPassword");
            if (user.password == null || !user.password.equals(str(body, "oldPassword"))) {
                return Reply.fail("10103", "原密码错误");
            }
            if (newPassword.length() < 6) return Reply.fail("10101", "密码不能小于6位");
            user.password = newPassword;
            Map<String, Object> data = new HashMap<>();
            data.put("flag", true);
            return Reply.ok(data);
        });

        // The screen has no code field: the change needs a code sent to the new phone
        // (getVerifyCode) since its last use, and uses it up.
        server.secured("/fsp/api/app/user/changeMobile", (body, user) -> {
            String mobile = str(body, "mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail("10031", "手机号格式不正确");
            if (store.userByPhone(mobile) != null) return Reply.fail("10100", "该手机号已注册");
            String sent = store.lastCode(mobile);
            if (sent == null || !store.useCode(mobile, sent)) return Reply.fail("10104", "请先获取验证码");
            user.phone = mobile;
            Map<String, Object> data = new HashMap<>();
            data.put("user", user);
            return Reply.ok(data);
        });
    }
}
