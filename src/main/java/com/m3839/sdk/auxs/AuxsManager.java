/*
 * Coordinates the SDK's auxiliary features. One shared instance holds the activity, the listeners
 * and the flows built in init, and its public methods send gift and activation requests, link
 * opening, page and comment dialogs and group joining through them. The config fields giftConfig,
 * activationConfig, pageConfigs and commentConfig are not assigned by these methods, and
 * initialized gates the gift and activation calls. Results for both features return through
 * dispatchResult, which picks the listener by action number. openGameLink and joinQqGroup fetch
 * the game config when needed, and GameConfigListener calls them again once the links arrive.
 */
package com.m3839.sdk.auxs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.m3839.sdk.auxs.data.HykbActivationUiInfo;
import com.m3839.sdk.auxs.data.HykbGiftUiInfo;
import com.m3839.sdk.auxs.listener.HykbAuxActivationCheckListener;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.BizCommentDialog;
import com.m3839.sdk.auxs.ui.BizPageDialog;
import com.m3839.sdk.common.CommonMananger;
import com.m3839.sdk.common.flow.SimpleFlowFinishListener;
import com.m3839.sdk.common.util.AppUtils;
import com.m3839.sdk.common.util.AssetsUtils;
import com.m3839.sdk.common.util.ToastUtil;
import com.m3839.sdk.common.util.WebUtils;

import java.util.Map;

public final class AuxsManager {
    /**
     * Keyed by page id and read by showPageDialog; while this is null, every page lookup shows the
     * not-configured toast.
     */
    public Map<Integer, PageConfig> pageConfigs;
    public ActivationConfig giftConfig;
    public ActivationConfig activationConfig;
    public HykbGiftUiInfo giftUiInfo;
    public HykbActivationUiInfo activationUiInfo;
    public PageConfig commentConfig;
    /**
     * Null means the links have not been fetched yet; openGameLink and joinQqGroup treat that null
     * as the signal to start gameConfigFlow instead of acting.
     */
    public Map<Integer, GameLink> gameLinks;

    public InitFlow initFlow;
    public GameConfigFlow gameConfigFlow;
    public RequestFlow giftFlow;
    public RequestFlow activationFlow;
    public ActivationCheckFlow activationCheckFlow;

    /**
     * Read but never written by this class's methods; while false, fetchGift, activate,
     * activateWithCode and fetchGiftWithCode report code 2 instead of going on.
     */
    public boolean initialized = false;

    /**
     * Holder idiom: INSTANCE is created when the holder class is first loaded, giving one shared
     * manager.
     */
    public static final class InstanceHolder {
        public static final AuxsManager INSTANCE = new AuxsManager();
    }

    public Activity activity;
    public HykbAuxInitListener initListener;
    public HykbAuxActivationListener activationListener;
    public HykbAuxGiftListener giftListener;

    /**
     * Stores the raw map without copying or checking it; GameConfigListener uses this to publish
     * the fetched links.
     */
    public static void setGameLinks(AuxsManager manager, Map gameLinks) {
        manager.gameLinks = gameLinks;
    }

    /**
     * The context, game id and orientation go into CommonMananger before the config check, so they
     * are set even when init stops early; the RequestParams builders later read them from there.
     */
    public final void init(Activity activity, String gameId, int orientation,
                           HykbAuxInitListener listener) {
        this.activity = activity;
        initListener = listener;

        CommonMananger commonMananger = CommonMananger.getInstance();
        commonMananger.setContext(activity);
        commonMananger.setGameId(gameId);
        commonMananger.setOrientation(orientation);

        // 检查配置文件是否存在
        if (!AssetsUtils.hasConfig(activity, "hykb_auxs.ini")) {
            ToastUtil.showToast("找不到该功能的配置文件，请查看SDK的接入文档");
            return;
        }

        // The flows are created before initFlow.start(), so they exist by the time the init flow
        // runs; each listener is given this manager so it can report back.
        initFlow = new InitFlow(this.activity, new InitFlowListener(this));

        giftFlow = new RequestFlow(this.activity, new GiftFlowListener(this));

        activationFlow = new RequestFlow(this.activity, new ActivationFlowListener(this));

        gameConfigFlow = new GameConfigFlow(new GameConfigListener(this));

        initFlow.start();
    }

    /**
     * Action 1 means activation and 2 means gift. For example, dispatchResult(2, 1002, msg)
     * reaches giftListener with an empty third argument. When the matching listener is null, the
     * result is dropped silently.
     */
    public final void dispatchResult(int action, int code, String message) {
        if (action == 1 && activationListener != null) {
            activationListener.onResult(code, message);
        }
        if (action == 2 && giftListener != null) {
            giftListener.onResult(code,message,"");
        }
    }

    public final void openGameLink(int id) {
        // The first call with no links loaded fetches the config and stores the id, and
        // GameConfigListener calls back here once links arrive.
        if (gameConfigFlow != null && gameLinks == null) {
            gameConfigFlow.setLinkId(id);
            gameConfigFlow.start();
            return;
        }
        // This point is reached with gameLinks still null only when gameConfigFlow is null, and
        // then the lookup yields null and the toast shows.
        GameLink gameLink = gameLinks == null ? null : gameLinks.get(id);
        if (gameLink == null) {
            ToastUtil.showToast("游戏未配置");
            return;
        }
        // The app URI is tried only when it is present and AppUtils.checkHykbVersionCode passes
        // for 244. Otherwise, or when startActivity throws (for example, no activity handles the
        // URI), the web URL opens with the fallback address.
        if (!TextUtils.isEmpty(gameLink.getAppUri())
                && AppUtils.checkHykbVersionCode(activity, 244L)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(gameLink.getAppUri()));
                activity.startActivity(intent);
            } catch (Exception e) {
                WebUtils.openWeb(activity, gameLink.getWebUrl(), "http://www.game-portal.example");
            }
        } else {
            WebUtils.openWeb(activity, gameLink.getWebUrl(), "http://www.game-portal.example");
        }
    }

    /**
     * Both an unset map and an unknown id show the same toast.
     */
    public final void showPageDialog(Activity activity, int id) {
        if (pageConfigs == null) {
            ToastUtil.showToast("游戏未配置");
            return;
        }
        PageConfig navPage = pageConfigs.get(id);
        if (navPage == null) {
            ToastUtil.showToast("游戏未配置");
            return;
        }
        BizPageDialog.show(activity, navPage);
    }

    public final void showCommentDialog(Activity activity) {
        if (commentConfig == null) {
            ToastUtil.showToast("游戏未配置");
            return;
        }
        BizCommentDialog.show(activity, commentConfig);
    }

    /**
     * With no links loaded, this only starts the config fetch. When the fetch returns a link id
     * that is not positive, GameConfigListener calls this method again.
     */
    public final void joinQqGroup() {
        if (gameConfigFlow != null && gameLinks == null) {
            gameConfigFlow.start();
            return;
        }
        String qqkey = CommonMananger.getInstance().getQqGroupUrl();

        if (TextUtils.isEmpty(qqkey)) {
            ToastUtil.showToast("游戏未配置qqkey");
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(qqkey));
        // If no activity handles the group URI, startActivity throws and the catch opens a web
        // page instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            WebUtils.openWeb(activity, "https://im.qq.com/index",
                    "https://im.qq.com/index");
        }
    }

    /**
     * The device is stored before any check, so it is set even when the call is rejected.
     */
    public final void fetchGift(String device, HykbAuxGiftListener listener) {
        CommonMananger.getInstance().setDevice(device);
        giftListener = listener;
        if (!initialized) {
            dispatchResult(2, 2,
                "Please make sure sdk init success first.");
            return;
        }
        // A missing or closed gift config answers 1002 through giftListener.
        if (giftConfig == null || giftConfig.isClosed()) {
            dispatchResult(2, 1002, "礼包码功能未开启");
            return;
        }
        giftFlow.showCodeDialog(giftConfig, 2);
    }

    public final void activate(String device, HykbAuxActivationListener listener) {
        CommonMananger.getInstance().setDevice(device);
        activationListener = listener;
        if (!initialized) {
            dispatchResult(1, 2,
                "Please make sure sdk init success first.");
            return;
        }
        // Activation needs a config that is present, not closed and whose status is exactly 1;
        // every other case answers 1001.
        if (activationConfig == null || activationConfig.isClosed()
                || activationConfig.status != 1) {
            dispatchResult(1,
                1001, "激活码功能未开启");
            return;
        }
        // Created on the first successful activate call and reused by later ones.
        if (activationCheckFlow == null) {
            activationCheckFlow = new ActivationCheckFlow(
                    new ActivationCheckFinishListener(this));
        }
        activationCheckFlow.start();
    }

    /**
     * Static and independent of init: each call builds a new ActivationCheckFlow and passes its
     * result, cast to Boolean, to the listener when one is given.
     */
    public static void checkActivation(String device, HykbAuxActivationCheckListener listener) {
        CommonMananger.getInstance().setDevice(device);
        new ActivationCheckFlow(new SimpleFlowFinishListener() {
            @Override
            public void onFlowEnd(Object result) {
                if (listener != null) {
                    listener.onActivationCheck((Boolean) result);
                }
            }
        }).start();
    }

    /**
     * Submits the code straight through activationFlow with type 1, skipping the config checks
     * that activate makes.
     */
    public final void activateWithCode(String device, String code, HykbAuxActivationListener listener) {
        activationListener = listener;
        CommonMananger.getInstance().setDevice(device);
        if (!initialized) {
            dispatchResult(1, 2,
                "Please make sure sdk init success first.");
            return;
        }
        activationFlow.submitCode(1, code);
    }

    /**
     * Submits the code straight through giftFlow with type 2, without the giftConfig check that
     * fetchGift makes.
     */
    public final void fetchGiftWithCode(String device, String code, HykbAuxGiftListener listener) {
        giftListener = listener;
        CommonMananger.getInstance().setDevice(device);
        if (!initialized) {
            dispatchResult(2, 2,
                "Please make sure sdk init success first.");
            return;
        }
        giftFlow.submitCode(2, code);
    }
}
