// The start command (README, "Start"), not a test: starts the stand-in server and opens the app as Android's launcher
// does, under Robolectric; once the first replies are shown it saves a screenshot to target/start.png and prints the
// texts on the screen. Run: mvn -q test -Dtest=StartApp
package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
	@Test
	public void start() throws Exception {
		System.out.println("stand-in server on 127.0.0.1:" + StubServer.start());
		Context app = RuntimeEnvironment.getApplication();
		// The launcher's intent: the activity the manifest names for MAIN/LAUNCHER, as the package manager resolves it.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		if (launch == null) {
			throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
		}
		String name = launch.getComponent().getClassName();
		System.out.println("launching " + name);
		Activity act = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		View screen = act.getWindow().getDecorView();
		settle(screen);
		Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lets a sliding banner come to rest

		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		File file = new File("target/start.png").getAbsoluteFile();
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + file);
		System.out.println("texts on the screen:");
		List<String> texts = new ArrayList<>();
		walk(screen, texts, true);
		for (String t : texts) {
			System.out.println("  " + t);
		}
	}

	/** Runs the main looper until what the screen shows has stayed the same for a second (the replies are in), 20 s at most. */
	private static void settle(View screen) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		long stableSince = System.currentTimeMillis();
		String last = "";
		while (System.currentTimeMillis() < end) {
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			List<String> state = new ArrayList<>();
			walk(screen, state, false);
			String now = state.toString();
			if (!now.equals(last)) {
				last = now;
				stableSince = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - stableSince > 1000) {
				return;
			}
			Thread.sleep(50);
		}
	}

	/** The texts on the screen (and, for settle, what lists, pagers and images hold), in the order of the view tree. */
	private static void walk(View v, List<String> out, boolean textsOnly) {
		if (!v.isShown() || textsOnly && !v.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			out.add(((TextView) v).getText().toString().replace('\n', ' '));
		} else if (!textsOnly && v instanceof ImageView) {
			out.add("img " + System.identityHashCode(((ImageView) v).getDrawable()));
		} else if (!textsOnly && v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
			out.add("pages " + ((ViewPager) v).getAdapter().getCount());
		} else if (!textsOnly && v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
			out.add("rows " + ((AdapterView<?>) v).getAdapter().getCount());
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				walk(g.getChildAt(i), out, textsOnly);
			}
		}
	}
}
