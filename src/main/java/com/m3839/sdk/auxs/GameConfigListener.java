/*
 * Receives the game config flow's result. On failure it shows a toast; on success it stores the
 * links in the manager and resumes the action that started the fetch.
 */
package com.m3839.sdk.auxs;

import com.m3839.sdk.common.flow.IFlowFinishListener;
import com.m3839.sdk.common.util.ToastUtil;

public final class GameConfigListener implements IFlowFinishListener {
    public final AuxsManager manager;

    public GameConfigListener(AuxsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFlowFinish(Object result, int errorCode, String message) {
        ConfigResponse configResponse = (ConfigResponse) result;
        // Failure branches are checked in order: code -4001 shows the network toast even when a
        // response exists, a response with no links shows the config toast, and otherwise the
        // flow's own message is shown.
        if (configResponse == null || configResponse.getLinks().isEmpty()) {
            if (errorCode == -4001) {
                ToastUtil.showToast("网络异常");
            } else if (configResponse != null && configResponse.getLinks().isEmpty()) {
                ToastUtil.showToast("游戏配置异常");
            } else {
                ToastUtil.showToast(message);
            }
        } else {
            // The links are stored first so that the repeated call finds gameLinks non-null and
            // does not fetch again. For example, linkId 5 opens link 5, while 0 goes to
            // joinQqGroup.
            AuxsManager.setGameLinks(manager, configResponse.getLinks());
            int linkId = configResponse.getLinkId();
            if (linkId > 0) {
                manager.openGameLink(linkId);
            } else {
                manager.joinQqGroup();
            }
        }
    }
}
