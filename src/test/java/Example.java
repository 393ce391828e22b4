/*
 * Starts ApiServer on port 18839 and initializes game 10001. Only after init succeeds does it
 * redeem a code, check activation and show page 1, printing what each reports.
 */
import android.app.Activity;
import android.os.Looper;

import com.m3839.sdk.auxs.AuxsManager;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** The README's example: a game against the stubs/ server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void play() throws Exception {
        HttpServer server = ApiServer.start(18839);
        Activity game = Robolectric.setupActivity(Activity.class);
        AuxsManager sdk = AuxsManager.InstanceHolder.INSTANCE;
        sdk.init(game, "10001", 1, new HykbAuxInitListener() {
            public void onSucceed() {
                say("init: ok");
                // Called from onSucceed because the manager answers calls made before init with an
                // error code.
                sdk.fetchGiftWithCode("device-1", "GIFT-C",
                        (code, message, data) -> say("gift: " + code + " " + message));
                AuxsManager.checkActivation("device-1", yes -> say("activated: " + yes));
                sdk.showPageDialog(game, 1);
                // Shown at once, since page configs came with init.
                say("page shown: " + ShadowDialog.getLatestDialog().isShowing());
            }

            public void onFailed(int code, String message) {
                say("init: " + code + " " + message);
            }
        });
        // Requests finish on worker threads and post back to the main looper, which Robolectric
        // runs only when idled; about two seconds of polling lets the callbacks arrive.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
    }

    static void say(String line) {
        System.out.println(line);
    }
}
