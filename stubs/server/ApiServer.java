/*
 * Stand-in for the SDK's web API server, which can't be had here: the JDK's HTTP server on 127.0.0.1
 * answering from games.json. Gift codes redeem once; no device is activated, no activation code works.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.*;

public final class ApiServer {
    private final Set<String> usedGiftCodes = new HashSet<>();
    private final JSONObject games;

    private ApiServer() throws Exception {
        games = new JSONObject(Files.readString(Paths.get("stubs/server/games.json")));
    }

    public static HttpServer start(int port) throws Exception {
        ApiServer api = new ApiServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String answer;
            try {
                Map<String, String> form = new HashMap<>();
                for (String field : new String(exchange.getRequestBody().readAllBytes()).split("&")) {
                    String[] pair = field.split("=", 2);
                    form.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));
                }
                answer = api.answer(exchange.getRequestURI().getPath(), form).toString();
            } catch (Exception e) {
                answer = "{\"code\":400,\"msg\":\"请求错误\"}";
            }
            byte[] body = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private JSONObject answer(String path, Map<String, String> form) throws Exception {
        String gameId = form.get("gameId");
        JSONObject game = games.optJSONObject(gameId);
        if (game == null) {
            return reply(2001, "游戏不存在", null);
        }
        switch (path) {
            case "/sdk/auxs/init":
                return reply(0, "ok", game.get("config"));
            case "/game/forceSdk/pageTurn":
                String signed = gameId + "0game/forceSdk/pageTurn" + form.get("time") + "SIGN_KEY_PLACEHOLDER";
                byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
                if (!String.format("%032x", new BigInteger(1, md5)).equals(form.get("sign"))) {
                    return reply(2002, "签名错误", null);
                }
                return reply(0, "ok", game.get("pageTurn"));
            case "/sdk/auxs/activation/check":
                return reply(0, "未激活", false);
            case "/sdk/auxs/code":
                JSONObject gifts = game.getJSONObject("giftCodes");
                String code = form.get("code");
                if (!"2".equals(form.get("type"))) {
                    return reply(3001, "激活码无效", null);
                } else if (!gifts.has(code)) {
                    return reply(3002, "礼包码无效", null);
                } else if (!usedGiftCodes.add(gameId + "/" + code)) {
                    return reply(3003, "礼包码已使用", null);
                }
                return reply(0, "领取成功：" + gifts.getString(code), null);
            default:
                return reply(404, path, null);
        }
    }

    private static JSONObject reply(int code, String message, Object result) throws Exception {
        return new JSONObject().put("code", code).put("msg", message).put("result", result);
    }
}
