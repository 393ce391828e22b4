package com.m3839.sdk.auxs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.os.Looper;
import android.widget.TextView;

import com.m3839.sdk.auxs.listener.*;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.function.BooleanSupplier;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AuxsManagerTest {
    /**
     * Shared by all tests; initFailures stops it and restarts it in finally, so later tests still
     * reach the port.
     */
    private static HttpServer server;
    private final AuxsManager manager = AuxsManager.InstanceHolder.INSTANCE;
    private final List<String> heard = new ArrayList<>();
    private final HykbAuxGiftListener gift = (code, message, data) -> heard.add(code + " " + message);
    private final HykbAuxActivationListener activation = (code, message) -> heard.add(code + " " + message);
    private Activity activity;

    /**
     * Returns an empty AssetManager, so the SDK cannot find its config file.
     */
    public static class NoConfigActivity extends Activity {
        public AssetManager getAssets() {
            return new AssetManager();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(18839);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the main looper each round so posted results run;
     * it fails the test if done is still false after about five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Clears the init flag and links, runs init on a new activity, then waits for one more entry
     * in heard.
     */
    private void init(String gameId) throws InterruptedException {
        activity = Robolectric.setupActivity(Activity.class);
        manager.initialized = false;
        manager.gameLinks = null;
        int before = heard.size();
        manager.init(activity, gameId, 1, new HykbAuxInitListener() {
            public void onSucceed() {
                heard.add("init ok");
            }

            public void onFailed(int code, String message) {
                heard.add(code + " " + message);
            }
        });
        await(() -> heard.size() > before);
    }

    private String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private void submit(String code) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hykb_edit_code)).setText(code);
        ShadowDialog.getLatestDialog().findViewById(R.id.hykb_btn_submit).performClick();
    }

    /**
     * Data URI of the next activity the test activity started, which is the link the SDK opened;
     * each call consumes one.
     */
    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    @Test
    public void initFailures() throws Exception {
        init("99999");
        // With the server down, init fails with -4001 and openGameLink shows a toast.
        server.stop(0);
        try {
            init("10001");
            manager.openGameLink(1);
            await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = ApiServer.start(18839);
        }
        manager.gameConfigFlow = null;
        manager.giftFlow = null;
        // A null init listener is accepted; the missing config shows up only as a toast.
        manager.init(Robolectric.setupActivity(NoConfigActivity.class), "10001", 1, null);
        assertEquals("找不到该功能的配置文件，请查看SDK的接入文档", ShadowToast.getTextOfLatestToast());
        manager.openGameLink(1);
        assertEquals("游戏未配置", ShadowToast.getTextOfLatestToast());
        manager.fetchGiftWithCode("d1", "GIFT-C", gift);
        // The unknown game's 2001, the stopped server's -4001, then the not-initialized gift
        // answer; the null-listener init adds nothing.
        assertEquals("[2001 游戏不存在, -4001 网络异常, 2 Please make sure sdk init success first.]",
                heard.toString());
    }

    @Test
    public void initAndSwitchesGateFeatures() throws Exception {
        // Makes this first fetchGift hit the not-initialized answer, whatever earlier tests left.
        manager.initialized = false;
        manager.fetchGift("d1", gift);
        // Game 10002's config has both code features closed, as the 1002 and 1001 answers below
        // show.
        init("10002");
        manager.fetchGift("d1", gift);
        manager.activate("d1", activation);
        assertEquals("[2 Please make sure sdk init success first., init ok, 1002 礼包码功能未开启, "
                + "1001 激活码功能未开启]", heard.toString());
        manager.showCommentDialog(activity);
        assertEquals("游戏未配置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetchGiftSubmitsTypedCode() throws Exception {
        init("10001");
        // The gift dialog opens synchronously, with its title from init's gift section.
        manager.fetchGift("d1", gift);
        assertEquals("领取礼包", text(R.id.hykb_tv_title));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.hykb_btn_submit).isEnabled());
        // An unknown code gives 3002, which keeps the dialog open and writes the message into its
        // tip.
        submit("GIFT-X");
        await(() -> heard.size() == 2);
        assertEquals("礼包码无效", text(R.id.hykb_tv_tip));
        // A valid code gives code 0, which dismisses the dialog that the await watches.
        submit("GIFT-A");
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[init ok, 3002 礼包码无效, 0 领取成功：新手礼包]", heard.toString());
    }

    @Test
    public void fetchGiftWithCodeRedeemsOnce() throws Exception {
        init("10001");
        manager.fetchGiftWithCode("d1", "GIFT-B", gift);
        await(() -> heard.size() == 2);
        // The same code for the same game again is rejected with 3003.
        manager.fetchGiftWithCode("d1", "GIFT-B", gift);
        await(() -> heard.size() == 3);
        assertEquals("[init ok, 0 领取成功：首充礼包, 3003 礼包码已使用]", heard.toString());
    }

    @Test
    public void activationStaysGated() throws Exception {
        init("10001");
        // Unlike fetchGift, the dialog appears only after an asynchronous step, hence the await.
        manager.activate("d1", activation);
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("激活游戏", text(R.id.hykb_tv_title));
        submit("KEY-1");
        await(() -> heard.size() == 2);
        manager.activateWithCode("d1", "KEY-1", activation);
        await(() -> heard.size() == 3);
        // ApiServer reports every device as not activated.
        AuxsManager.checkActivation("d1", activated -> heard.add("activated " + activated));
        await(() -> heard.size() == 4);
        assertEquals("[init ok, 3001 激活码无效, 3001 激活码无效, activated false]", heard.toString());
    }

    @Test
    public void joinQqGroupAndOpenGameLink() throws Exception {
        init("10001");
        // Fetches the page-turn config; the await waits for the parsed links to be stored.
        manager.joinQqGroup();
        await(() -> manager.gameLinks != null);
        assertEquals("mqqapi://group/10001", opened());

        manager.gameLinks = null;
        manager.openGameLink(1);
        await(() -> manager.gameLinks != null);
        assertEquals("https://portal.example/10001", opened());
        manager.openGameLink(7);
        assertEquals("游戏未配置", ShadowToast.getTextOfLatestToast());

        // With the client installed at version code 244, the version check passes and the app URI
        // opens instead.
        PackageInfo client = new PackageInfo();
        client.packageName = "example.game.portal";
        client.versionCode = 244;
        shadowOf(activity.getPackageManager()).installPackage(client);
        // The links are already loaded, so no await is needed.
        manager.openGameLink(1);
        assertEquals("portal://game/10001", opened());
    }

    @Test
    public void pageAndCommentDialogs() throws Exception {
        init("10001");
        manager.showPageDialog(activity, 2);
        assertEquals("活动", text(R.id.title_txt));
        assertEquals("双倍奖励", text(R.id.content_txt));
        manager.showPageDialog(activity, 9);
        assertEquals("游戏未配置", ShadowToast.getTextOfLatestToast());
        manager.showCommentDialog(activity);
        // Confirm closes the dialog and opens the comment page URL.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt).performClick();
        assertEquals("https://portal.example/comment", opened());
    }
}
