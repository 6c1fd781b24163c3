/*
 * Profile paths of the backend stand-in (see FspServer): the user's avatar and nickname, the
 * user's WeChat and QQ bindings (the ones third-party login keeps in User.openIds), and feedback.
 */
package fspserver;

import java.util.HashMap;
import java.util.Map;

import static fspserver.FspServer.Reply;
import static fspserver.FspServer.str;

class ProfileApi {

    static void register(FspServer server, Store store) {
        // type 1 sets the avatar (a path under img/), type 2 the nickname.
        server.secured("/fsp/api/app/user/setting", (body, user) -> {
            String type = str(body, "type");
            if (!type.matches("[12]")) return Reply.fail("10090", "设置类型错误");
            String value = str(body, type.equals("1") ? "avatar" : "nickname").trim();
            if (value.isEmpty()) return Reply.fail("10091", type.equals("1") ? "请上传头像" : "请填写你的昵称");
            if (type.equals("1")) user.avatar = value;
            else user.nickname = value;
            return Reply.ok(flag(true));
        });

        server.secured("/fsp/api/app/user/getUserThirdPartyLoginBind", (body, user) -> {
            Map<String, Object> detail = new HashMap<>();
            detail.put("isBindQQ", user.openIds.containsKey("1") ? 1 : 0);
            detail.put("isBindWechat", user.openIds.containsKey("2") ? 1 : 0);
            Map<String, Object> data = new HashMap<>();
            data.put("detail", detail);
            return Reply.ok(data);
        });

        // thirdPartyAppType 1 QQ, 2 WeChat, as login keeps them; action 1 binds the openId, 0 unbinds.
        server.secured("/fsp/api/app/user/bindThirdPartLogin", (body, user) -> {
            String type = str(body, "thirdPartyAppType");
            String openId = str(body, "openId");
            if (!type.matches("[12]")) return Reply.fail("10092", "第三方类型错误");
            if (str(body, "action").equals("0")) {
                user.openIds.remove(type);
                return Reply.ok(flag(true));
            }
            if (openId.isEmpty()) return Reply.fail("10016", "缺少第三方账号");
            Store.User bound = store.userByOpenId(type, openId);
            if (bound != null && bound != user) return new Reply("00000", "该账号已绑定其他用户", flag(false));
            user.openIds.put(type, openId);
            return Reply.ok(flag(true));
        });

        server.secured("/fsp/api/app/user/feedback", (body, user) -> {
            String content = str(body, "content").trim();
            if (content.isEmpty()) return Reply.fail("10093", "请填写反馈内容");
            store.addFeedback(user, content);
            return Reply.ok(flag(true));
        });
    }

    private static Map<String, Object> flag(boolean flag) {
        Map<String, Object> data = new HashMap<>();
        data.put("flag", flag);
        return data;
    }
}
