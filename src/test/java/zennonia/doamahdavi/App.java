/*
 * Test helpers that run the app as a phone would. newProcess clears the static state, and start
 * runs main and follows its Intent into home. open clicks a row there and follows on into doa. sql
 * runs main first so that doa.db exists, then changes it. audio puts a file of a chosen size under
 * the app's folder and tells Robolectric's player how long it lasts, because the player needs that
 * to play it.
 */
package zennonia.doamahdavi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.sql.SQL;

/** Runs the app in Robolectric as a phone runs it: a new process, started from its launcher. */
class App {
	/** What a new process starts with: the app's static state as its classes declare it. */
	static void newProcess() {
		// App classes keep their static fields between the tests that run in the same Robolectric
		// sandbox, so each test clears them to start like a new process.
		main.isFirst = true;
		main.processGlobalsRun = false;
		doa.isFirst = true;
		doa.previousOne = null;
	}

	static void idle(long millis) {
		// The main looper's clock moves forward by millis, and posted tasks and timers that fall
		// due in that time run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The screen that the given one started, created, resumed and laid out. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The test fails unless the activity that was started is the expected one.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup() takes the screen through create, start, postCreate, resume and visible.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		// Gives the screen 50 ms to run work that was posted while it was created.
		idle(50);
		return controller;
	}

	/** Starts the app from its launcher and gives its list of prayers. */
	static home start() {
		return follow(Robolectric.buildActivity(main.class).setup().get(), home.class).get();
	}

	/** Changes the app's data after a first start has put it in place; statements with parameters. */
	static void sql(String statement, Object... args) {
		// main copies doa.db when it is absent. The home Intent that main starts is simply never
		// followed.
		Robolectric.buildActivity(main.class).setup();
		SQL sql = main._opendb();
		sql.ExecNonQuery2(statement, args);
		sql.Close();
	}

	/** From a fresh start, the prayer chosen in the list. */
	static ActivityController<doa> open(int index) {
		home h = start();
		// The position and id are both index, and a null view is enough for the list's listener.
		h._listview1.performItemClick(null, index, index);
		return follow(h, doa.class);
	}

	static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	static String dir() {
		return new File(Environment.getExternalStorageDirectory(), "Doa_Mahdavi").getPath();
	}

	/** An audio file of that size on the phone, which the host's player knows to last that long. */
	static File audio(String tyep, int bytes, int durationMillis) throws IOException {
		new File(dir()).mkdirs();
		File f = new File(dir(), tyep + ".mp3");
		try (FileOutputStream out = new FileOutputStream(f)) {
			// The file is filled with zero bytes, so only its size matters. PlayerTest shows that
			// doa treats files of 50000 bytes or less as missing.
			out.write(new byte[bytes]);
		}
		knowAudio(f, durationMillis);
		return f;
	}

	static void knowAudio(File f, int durationMillis) {
		// The second argument, 0, is the preparation delay, so the file is ready at once. The
		// duration is given in milliseconds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getPath()), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
	}
}
