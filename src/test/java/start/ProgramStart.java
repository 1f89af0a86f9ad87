package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import testsupport.AppHost;

/**
 * The README's start command (not one of the tests): starts the application and its launcher
 * under Robolectric against the stand-in server, follows the screens that the app opens and, for
 * each one, prints it and saves a screenshot and a dump of its view tree in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStart {
    private static final File OUT = new File("target/screens");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        AppHost.server();
        AppHost.grantDevice();
        Activity screen = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        int step = 1;
        show(OUT, step, screen);
        AppHost.answerLocationSettings(screen);
        for (int i = 0; i < 5; i++) {
            Intent next = AppHost.runUntilAppScreenStarted(screen, 30);
            if (next == null) {
                System.out.println("[start] no further screen");
                return;
            }
            Class<? extends Activity> target =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            try {
                screen = Robolectric.buildActivity(target, next).setup().get();
            } catch (Throwable e) {
                System.out.println("[start] " + target.getName() + " did not open: " + e);
                return;
            }
            show(OUT, ++step, screen);
        }
    }

    static void show(File dir, int step, Activity activity) throws Exception {
        String name = step + "-" + activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        dump(root, "", tree);
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), StandardCharsets.UTF_8)) {
            out.print(tree);
        }
        try {
            int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        } catch (Throwable e) {
            System.out.println("[start] no screenshot: " + e);
        }
        System.out.println("[start] screen " + step + ": " + activity.getClass().getName()
                + " (view tree and screenshot in " + new File(dir, name) + ".*)");
        System.out.print(tree);
    }

    private static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // an id of no resource
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
