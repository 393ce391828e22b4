/*
 * Builds request bodies and headers as raw HashMaps from state held in the CommonMananger
 * singleton, so the values reflect whatever init and the device setters last stored there.
 */
package com.m3839.sdk.auxs;

import android.content.Context;

import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.GlobalManager;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.VerifyUtils;

import java.util.HashMap;

public final class RequestParams {
    /**
     * type and code are passed through unchanged; device is whatever the most recent gift or
     * activation call stored.
     */
    public static HashMap buildActivationParams(int type, String code) {
        HashMap params = new HashMap();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("code", code);
        params.put("type", type);
        params.put("device", CommonMananger.getInstance().getDevice());
        return params;
    }

    public static HashMap buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // getContext() is dereferenced here, so a context must already be set in CommonMananger;
        // GlobalManager.handlerApiHeader then receives the same map to work on.
        headers.put("packageName", CommonMananger.getInstance().getContext().getPackageName());
        headers.put("sdkVersion", "1.1.3.0");
        GlobalManager.getInstance().handlerApiHeader(headers);
        return headers;
    }

    public static HashMap buildVersionParams() {
        HashMap params = new HashMap();
        Context context = CommonMananger.getInstance().getContext();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        // versionId is the host app's version code from AppUtils, not the SDK version sent in the
        // headers.
        params.put("versionId", AppUtils.getAppVersionCode(context));
        return params;
    }

    public static HashMap buildSignedParams() {
        HashMap params = new HashMap();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        String gameId = CommonMananger.getInstance().getGameId();
        // One timestamp feeds both the signature and the time field, so the signed time and the
        // sent time always match.
        long time = System.currentTimeMillis();
        // The signature covers gameId, a fixed "0", the request path and the time as a string.
        String sign = VerifyUtils.getVerifySign(gameId,"0","game/forceSdk/pageTurn",String.valueOf(time),"SIGN_KEY_PLACEHOLDER");
        params.put("time", time);
        params.put("sign", sign);
        return params;
    }

    public static HashMap buildDeviceParams() {
        HashMap params = new HashMap();
        params.put("gameId", CommonMananger.getInstance().getGameId());
        params.put("device", CommonMananger.getInstance().getDevice());
        return params;
    }
}
