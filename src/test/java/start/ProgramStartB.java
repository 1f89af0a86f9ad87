package start;

import android.app.Activity;
import android.content.Intent;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import testsupport.AppHostB;

/**
 * The README's start command for part B (not one of the tests): starts part B's application and
 * launcher under Robolectric against its stand-in server, follows the screens that it opens and
 * saves each one's screenshot and view tree in target/screens-b/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ApplicationMonSherif.class)
public class ProgramStartB {
    private static final File OUT = new File("target/screens-b");

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        AppHostB.prepareDevice();
        Activity screen = Robolectric.buildActivity(SplashscreenActivity.class).setup().get();
        int step = 1;
        ProgramStart.show(OUT, step, screen);
        for (int i = 0; i < 5; i++) {
            Intent next = AppHostB.runUntilNextScreen(screen, 30);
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
            ProgramStart.show(OUT, ++step, screen);
        }
    }
}
