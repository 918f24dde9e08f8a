package com.lorvera.globter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start command (README): starts the stand-in backend and the launcher activity, runs the
 * steps of -Dsteps (click:ID, type:ID=TEXT, sms = type the code of the last SMS into the code
 * boxes; ids by name), follows the activities that open and saves a screenshot of each screen in
 * target/screenshots/. Not a test of its own (surefire's default includes skip it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void run() throws Exception {
        Backend backend = AppTestSupport.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        int step = 0;
        shot(activity, step++);
        for (String action : System.getProperty("steps", "").split(",")) {
            if (action.isBlank()) continue;
            System.out.println("LaunchApp: " + action);
            if (action.equals("sms")) {
                String code = PhoneAuthProvider.getLastSmsCode();
                for (int box = 1; box <= 6; box++)
                    ((TextView) AppTestSupport.view(activity, "otpEdt" + box)).setText(code.substring(box - 1, box));
            } else if (action.startsWith("type:")) {
                String[] idAndText = action.substring(5).split("=", 2);
                ((TextView) AppTestSupport.view(activity, idAndText[0])).setText(idAndText[1]);
            } else {
                AppTestSupport.view(activity, action.substring(action.indexOf(':') + 1)).performClick();
            }
            AppTestSupport.awaitNothingInFlight();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(next);
            shot(activity, step++);
        }
        AppTestSupport.stopBackend(backend);
    }

    /** Starts the screen and waits for its answers, so that it shows them (out of their skeletons). */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("LaunchApp: started " + type.getName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        AppTestSupport.awaitNothingInFlight();
        return activity;
    }

    /** The screen on top: the showing dialog, else the activity. */
    private static void shot(Activity activity, int step) throws Exception {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", "launch-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("LaunchApp: screenshot " + out.getAbsolutePath());
    }
}
