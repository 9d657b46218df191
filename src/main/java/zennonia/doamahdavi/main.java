/*
 * The entry screen of each start. The first onCreate in a process builds processBA, then
 * initializeProcessGlobals resets the modules' statics. _activity_create puts the database in
 * place, and then home is opened. main finishes at once, so it does not stay on the back stack.
 * _opendb works only after that copy has been made, and every caller must Close what it returns.
 */
package zennonia.doamahdavi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * The launcher. It puts doa.db where doa opens it (doa opens it with create = False), then opens home, the
 * list of prayers.
 */
public class main extends AppCompatActivity {
	/**
	 * These flags are static, so they live as long as the process and not as long as one main
	 * activity. Tests reset them to act as a fresh process.
	 */
	static boolean isFirst = true;
	static boolean processGlobalsRun = false;
	public static BA processBA;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			// With null as its processBA, this BA makes a new shared state and also records the
			// application context and a main-looper handler for posted events.
			processBA = new BA(this.getApplicationContext(), null, null, "zennonia.doamahdavi", "zennonia.doamahdavi.main");
			isFirst = false;
		}
		initializeProcessGlobals();
		try {
			_activity_create();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		startActivity(new Intent(this, home.class));
		finish();
	}

	/** Runs each module's _process_globals, once per process. */
	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// The flag is set first, so a second call in the same process returns before touching the
		// globals again.
		processGlobalsRun = true;
		try {
			home._process_globals();
			doa._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static String _activity_create() throws Exception {
		String dir = File.getDirRootExternal() + "/Doa_Mahdavi/";
		// The copy happens only when the file is missing. Settings written later into the external
		// copy survive every later start.
		if (!File.Exists(dir, "doa.db")) {
			File.MakeDir(File.getDirRootExternal(), "Doa_Mahdavi");
			File.Copy(File.getDirAssets(), "doa.db", dir, "doa.db");
		}
		return "";
	}

	/** The app's database, which home and tnzim open for a moment each. */
	public static SQL _opendb() {
		SQL sql = new SQL();
		// The false means the file is not created when it is missing, so _activity_create must
		// have run before this is called.
		sql.Initialize(File.getDirRootExternal() + "/Doa_Mahdavi/", "doa.db", false);
		return sql;
	}
}
