package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obnelio.nexmilethree.nexsfa.R;
import com.obnelio.nexmilethree.nexsfa.modul.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import standin.licence.LicenceServer;
import standin.nd6.Nd6Server;
import standin.nd6.NexCloudServer;
import standin.nexbank.NexbankServer;
import standin.precious.PreciousServer;
import standin.socket.SocketServer;

/**
 * The start command of the README, not a test (surefire runs it only when named:
 * mvn -B -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false). It starts the stand-in
 * servers, then the launcher (SplashActivity) under Robolectric on a phone-sized screen, waits for
 * its start-up work, prints the texts its screen shows and saves a picture of it to
 * target/start/splash.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /** The device ID (ANDROID_ID) a phone has and Robolectric's device lacks. */
    private static final String DEVICE_ID = "5f3c9a0d2e7b4c18";

    @Test
    public void start() throws Exception {
        LicenceServer licence = new LicenceServer().start();
        SocketServer socket = new SocketServer().start();
        PreciousServer precious = new PreciousServer().start();
        NexbankServer nexbank = new NexbankServer().start();
        Nd6Server nd6 = new Nd6Server();
        NexCloudServer cloud = new NexCloudServer();
        File data = new File("stubs/data/nd6");
        System.out.println("== distributor (ND6) stand-in: 127.0.0.1:" + nd6.start(data)
                + ", cloud stand-in: 127.0.0.1:" + cloud.start(data) + " (the server IPs of the parameter screen)");
        try {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
            View progress = splash.findViewById(R.id.progressBar);
            // Polls for up to 60 seconds, draining the main looper every 20 ms, until the progress
            // bar stops being VISIBLE; a timeout ends the loop without failing.
            long end = System.currentTimeMillis() + 60_000;
            while (progress.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();

            View screen = splash.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen, texts);
            System.out.println("== " + splash.getClass().getSimpleName() + " shows:\n" + texts);

            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start/splash.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== picture of the screen: " + png.getAbsolutePath());
        } finally {
            cloud.stop();
            nd6.stop();
            nexbank.stop();
            precious.stop();
            socket.stop();
            licence.stop();
        }
    }

    /** The texts of the visible views, in layout order, one a line. */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An EditText with empty text shows its hint instead, while any other TextView uses
            // its own text, so an empty one adds no line.
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
