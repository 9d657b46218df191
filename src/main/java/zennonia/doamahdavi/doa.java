/*
 * Runs one text screen on the Android activity lifecycle and forwards each callback to Basic event
 * subs through the process-wide processBA. onCreate installs a BALayout and polls with
 * WaitForLayout until it has a width. afterFirstLayout then builds activityBA, resets globals and
 * raises activity_create and activity_resume. _activity_create loads Arabic and Persian rows from
 * an SQLite file into _itemlist, and _start reads display settings, picks font and theme, and has
 * _sc or _sc2 lay out rows in the scroll view. An mp3 named after home._tepy is played from local
 * storage or downloaded first, and a timer and notification 1 follow playback. Static fields and
 * mostCurrent carry all shared state, so the static subs act only on the instance that is current.
 */
package zennonia.doamahdavi;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class doa extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance the static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause, so a sub that runs while the activity is paused sees null.
	 */
	public static doa mostCurrent;
	/**
	 * Set once WaitForLayout sees a non-zero width. It is reset in every onCreate so that a
	 * recreated instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it becomes the firsttime argument of activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances. Every hook and
	 * event below goes through it, so it must exist before any other callback runs.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created in afterFirstLayout. It is null until the first layout, which is
	 * why onPause checks _activity and onResume checks this field.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds nothing and
     * returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate that is not
     * the first finishes it, so at most one such instance is kept alive.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * On the first create it builds processBA and sets the device scale. On later creates it
	 * finishes a still-alive earlier instance other than this one. It then installs a fresh
	 * BALayout and hands a WaitForLayout to the starter helper. When startFromActivity returns
	 * true, the first poll is posted here after 5 ms.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "zennonia.doamahdavi", "zennonia.doamahdavi.doa");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) { 
        	Activity p = previousOne.get();
        	if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (doa).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // Cleared here and set again in afterFirstLayout once this instance's BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout created below does not return at once because an earlier
		// instance had already been laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once per instance, after the layout has a size. The order is fixed: create and publish
	 * activityBA, wrap the activity, initialize process globals, run globals, raise
	 * activity_create with isFirst, clear isFirst, then raise resume. It returns early when
	 * another instance has become current. The check is repeated after activity_create, so if the
	 * instance changed there, this one raises no resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "zennonia.doamahdavi", "zennonia.doamahdavi.doa");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // When the shell-mode runtime check passes, SHELL (first create only) and CREATE are
        // raised and the wrapper is reinitialized before the normal events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "zennonia.doamahdavi.doa", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // initializeProcessGlobals runs main's initializer through reflection. globals then
        // replaces this activity's per-instance fields, and that must happen before
        // activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (doa) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the first call receives true and every later one
		// receives false.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (doa) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection. Any exception is printed and ignored, and the activity
        // carries on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Appends in call order without checking for duplicates. onCreateOptionsMenu turns the items
	 * into menu entries in that same order.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when activity_actionbarhomeclick
	 * exists, so onOptionsItemSelected can receive android.R.id.home. A hook that returns true
	 * takes over the menu. Otherwise each stored item gets its title, its icon if present,
	 * show-if-room when addToBar is set, and a listener. Returns false when no items were added,
	 * so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Reflection failures, such as a missing getActionBar, are printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before _click is appended, so an item named
			// MnuSave raises mnusave_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home (up) item is reported to Basic code as activity_actionbarhomeclick. Every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true whatever the hook returns, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Only forwards to the onstart hook; no Basic event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
/**
 * Only forwards to the onstop hook; no Basic event is raised.
 */
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raised only when the sub exists, with hasFocus as its single argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the menu item's title as sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, not an instance.
     */
    public static Class<?> getObject() {
		return doa.class;
	}
	/**
	 * Whether activity_keypress exists is looked up on the first key press and cached for this
	 * instance. null means it has not been checked yet; the key-up flag below works the same way.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true consumes the key. When activity_keypress exists, Back on API 18 and
	 * later is posted to the handler and consumed at once. Any other key runs synchronously and is
	 * consumed only when runDirectly returns true. Every other case falls through to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
				return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly raises activity_keypress. A null or true result consumes the key. A false result
	 * finishes the activity for Back and returns false for any other key. When the key runs from
	 * the post through run(), the result is dropped. Here _activity_keypress returns false for
	 * keys other than Back, so those reach super.onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * Same pattern as onKeyDown, but without a Back special case or posting. A null or true result
	 * from activity_keyup consumes the key.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
				return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the new intent rather than the one that started
	 * the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * A pause before the first layout (_activity still null) only calls super. Otherwise it
     * dismisses any message box, raises activity_pause with isFinishing as UserClosed, and marks
     * the process paused.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (doa) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until onResume, the static subs see no current instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clears previousOne whichever instance is destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * On the first resume activityBA is still null, so no ResumeMessage is posted;
     * afterFirstLayout raises resume itself. Later resumes post the event so it runs after this
     * callback returns.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. run() drops the message when that instance is no longer current,
     * for example when it paused again before the post ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (doa) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume");
		}
    }
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It returns without reposting when
	 * the layout is already done or no instance is current. Otherwise it fixes the layout params
	 * and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// that size from then on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The result, data included, goes to processBA. The hook receives only the request and result
	 * codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals to reset the per-instance fields.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false);
	}
    /**
     * Each event is raised through raiseEventFromDifferentThread. grantResults must have at least
     * as many entries as permissions, because it is indexed by the same i.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One event per permission. grantResults is read at the same index, and a granted result is
        // reported as true, anything else as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Loads the class named after the package plus .main and calls its static
     * initializeProcessGlobals. Any failure is rethrown as a RuntimeException, so activity
     * creation stops with it.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.FloatingActionButtonWrapper _dsfloatingactionbutton1 = null;
/**
 * Process-wide connection, opened once in _activity_create and reused by later instances. _start
 * queries it as well.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor3 = null;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Process-wide timer with a 1000 ms interval. It is enabled only while playing, and each tick
 * refreshes the seek bar and time label.
 */
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
/**
 * _after, _before and _ht are scratch values of _art and hold the results for the last label
 * measured.
 */
public static float _after = 0f;
public static float _before = 0f;
public static float _ht = 0f;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_ar = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_play = null;
/**
 * _m_* values are copied from the tnz table by _start. _m_sazi_ar and _m_sazi_fa become text
 * sizes, and the others choose font, theme, color and layout mode.
 */
public static int _m_font = 0;
public static int _m_sazi_ar = 0;
public static int _m_sazi_fa = 0;
public static int _m_rooz = 0;
public static int _m_tr = 0;
public static int _m_color = 0;
/**
 * Colors set by _start and read by _sc and _sc2 when they create labels. _color_khat is the
 * separator color.
 */
public static int _color_ar = 0;
public static int _color_fa = 0;
public static int _color_khat = 0;
public de.amberhome.objects.appcompat.ACSeekBarWrapper _acseekbar1 = null;
/**
 * Holds one _adapter per row pair, built in _activity_create. Its index matches the row position
 * in both cursors.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_time = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_timekol = null;
public anywheresoftware.b4a.objects.NotificationWrapper _n = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm5 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm6 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm7 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm8 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _btm9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_titr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_sh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_setin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_back = null;
/**
 * Last download percent, truncated to an integer.
 */
public static int _por = 0;
/**
 * Last scroll y seen by _scrollview1_scrollchanged. Comparing against it gives the scroll
 * direction.
 */
public static int _position1 = 0;
/**
 * Running y offset in the scroll panel while _sc and _sc2 add rows. It starts at 70 dip, and its
 * final value sets the panel height.
 */
public static int _pa_hagit = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_t = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * True once the mp3 is on disk and loaded into the player. The play button plays when it is true
 * and starts a download otherwise.
 */
public static boolean _boolen_file = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public ir.aminrezaei.arretrofit.ARFileClient _downloader = null;
public ir.aminrezaei.arretrofit.ARRetrofit _retrofit = null;
public ir.aminrezaei.arretrofit.ARCall _call = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _phonewakestate1 = null;
public zennonia.doamahdavi.main _main = null;
public zennonia.doamahdavi.home _home = null;
public zennonia.doamahdavi.tnzim _tnzim = null;
public zennonia.doamahdavi.mag _mag = null;
/**
 * Used only to test connectivity before a download starts.
 */
public static anywheresoftware.b4a.ariagplib.ARIAlib _ch_net = null;
/**
 * The order of steps matters. The layout is loaded first so the views exist. The bitmaps are
 * loaded before _start, which assigns btm4 to btm9 to image views. _chkfile runs after the player
 * is initialized, because it may Load into it. afterFirstLayout raises activity_resume right after
 * this sub, so _start runs twice on create, and its RemoveAllViews keeps the rows from doubling.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("doa",mostCurrent.activityBA);
mostCurrent._label_titr.setText(BA.ObjectToCharSequence(mostCurrent._home._name));
// The connection is static, so only the first instance in the process opens it. The last argument,
// False, means the file is not created if it is missing.
if (!_sql1.IsInitialized()) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/","doa.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Both queries use the same tyep value from home._tepy. cursor1 holds the moz='ar' rows and
// cursor2 the moz='fa' rows.
mostCurrent._cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM doa WHERE moz='ar' AND tyep=?",new String[]{String.valueOf(mostCurrent._home._tepy)})));
mostCurrent._cursor2.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM doa WHERE moz='fa'AND tyep=?",new String[]{String.valueOf(mostCurrent._home._tepy)})));
mostCurrent._itemlist.Initialize();
{
// The loop count comes from cursor1 alone, and cursor2 is moved to the same index. The two result
// sets must therefore have the same row count and order.
final int limit = (int) (mostCurrent._cursor1.getRowCount()-1);
for (int i = 0; i <= limit; i++) {
mostCurrent._cursor1.setPosition(i);
mostCurrent._cursor2.setPosition(i);
// Arabic text and its Persian translation share the same row index
_adapter _item1 = new _adapter();
_item1.Initialize();
_item1.ar = mostCurrent._cursor1.GetString("matn");
_item1.fa = mostCurrent._cursor2.GetString("matn");
mostCurrent._itemlist.Add((Object)(_item1));
 }
};
// The cursors are closed once their strings have been copied into _itemlist.
mostCurrent._cursor1.Close();
mostCurrent._cursor2.Close();
// btm and btm2 are the play and pause icons for the button. btm4 to btm6 are the day-theme images
// and btm7 to btm9 the night-theme images that _start assigns.
mostCurrent._btm = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_play_white_24dp.png");
mostCurrent._btm2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ic_puss_white_24dp.png");
mostCurrent._btm3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jo.png");
mostCurrent._btm4 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backk.png");
mostCurrent._btm5 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setin.png");
mostCurrent._btm6 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shamse.png");
mostCurrent._btm7 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"backk2.png");
mostCurrent._btm8 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setin2.png");
mostCurrent._btm9 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"shamse2.png");
// The button starts with the play icon. The click, completion and file-response subs swap between
// btm and btm2.
mostCurrent._dsfloatingactionbutton1.SetIcon2(mostCurrent._btm.getObject());
_start();
mostCurrent._panel_play.BringToFront();
mostCurrent._dsfloatingactionbutton1.BringToFront();
mostCurrent._mediaplayer.Initialize2(processBA,"mp");
// The timer is initialized but left disabled; it is enabled when playback starts.
_timer1.Initialize(processBA,"timer1",(long) (1000));
// Progress events use the prefix retrofit, so download progress reaches
// _retrofit_onprogressupdate. The downloader is built on this Retrofit object.
mostCurrent._retrofit.InitializeProgress(processBA,"http://google.com/","retrofit");
mostCurrent._downloader.Initialize(mostCurrent._retrofit.getObject());
// Keeps the screen on while the text is open. It is released on Back, on the back image and in
// activity_pause, and taken again in activity_resume.
_phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview_sh.BringToFront();
mostCurrent._imageview_back.BringToFront();
mostCurrent._imageview_setin.BringToFront();
// Decides whether the button plays the local file or starts a download.
_chkfile();
mostCurrent._panel_down.BringToFront();
return "";
}
/**
 * Back is always consumed, because this sub returns True, so HandleKeyDelayed never finishes the
 * activity on its own and this sub calls Finish itself. The player panel counts as shown whenever
 * its top is not exactly at 100%y. Any other key returns false and gets the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
// Back first hides the player panel, then cancels a running download, then leaves
if (mostCurrent._panel_play.getTop()!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
// The panel slides to 100%y, just off the bottom, over 500 ms at 68 dip tall. The button drops to
// 72 dip above the bottom.
mostCurrent._panel_play.SetLayoutAnimated((int) (500),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 }else {
if (mostCurrent._panel_down.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_label_cancel_click();
 }else {
// Before finishing, the wake lock is released and any playback is stopped together with
// notification 1.
_phonewakestate1.ReleaseKeepAlive();
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Stop();
mostCurrent._n.Cancel((int) (1));
 };
mostCurrent._activity.Finish();
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
 }
return false;
}
/**
 * Only releases the wake lock. The player keeps playing and the notification stays.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_phonewakestate1.ReleaseKeepAlive();
return "";
}
/**
 * _start rereads the settings and rebuilds every row, so changes made on the tnzim screen show
 * when the user returns. The wake lock is then taken again.
 */
public static String  _activity_resume() throws Exception{
_start();
_phonewakestate1.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Returns the label's text height scaled by the line height after changing the line spacing
public static float  _art(anywheresoftware.b4a.objects.LabelWrapper _lbl,float _vspc) throws Exception{
// Height of the text at the label's current line spacing, before it is changed.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
mostCurrent._obj1.Target = _lbl.getObject();
_before = (float) (BA.ObjectToNumber(mostCurrent._obj1.RunMethod("getLineHeight")));
mostCurrent._obj1.Target = _lbl.getObject();
// Calls setLineSpacing(add, mult) with add 0.1 and mult set to vspc. The callers pass 1.5.
mostCurrent._obj1.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(_vspc),"java.lang.float");
mostCurrent._obj1.Target = _lbl.getObject();
_after = (float) (BA.ObjectToNumber(mostCurrent._obj1.RunMethod("getLineHeight")));
// Scales by the ratio of line heights. A measured 100 px with a line height of 20 before and 30
// after gives 100 * 30 / 20 = 150.
_ht = (float) (_after*_ht/(double)_before);
return _ht;
}
/**
 * The seek bar runs from 0 to 100 as a percent of the track, and only changes made by the user are
 * applied.
 */
public static String  _acseekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
// Percent to milliseconds: a value of 25 on a 200000 ms track seeks to 50000 ms.
mostCurrent._mediaplayer.setPosition((int) (_value/(double)100*mostCurrent._mediaplayer.getDuration()));
if (mostCurrent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mediaplayer.Play();
 };
_timer1_tick();
 };
return "";
}
/**
 * Checks the mp3 named after home._tepy under the external root's Doa_Mahdavi folder and sets
 * _boolen_file to match. It is false when the file is missing or deleted.
 */
public static String  _chkfile() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3")==anywheresoftware.b4a.keywords.Common.True) { 
// A file of 50000 bytes or less is deleted instead of being loaded
if (anywheresoftware.b4a.keywords.Common.File.Size(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3")>50000) { 
mostCurrent._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3");
_boolen_file = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3");
_boolen_file = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_boolen_file = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Formats a duration as minutes, a colon and two-digit seconds, with no hours part.
 */
public static String  _converttotimeformat(int _milliseconds) throws Exception{
int _seconds = 0;
int _minutes = 0;
// Rounds to whole seconds before splitting. 125600 ms becomes 126 s, which is 2 min and 6 s,
// giving 2:06.
_seconds = (int) (anywheresoftware.b4a.keywords.Common.Round(_milliseconds/(double)1000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor(_seconds/(double)60));
_seconds = (int) (_seconds%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_minutes,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_seconds,(int) (2),(int) (0));
}
/**
 * When the connectivity test passes, it enqueues a file request for home._link and shows the
 * download panel with the item name. Callback events use the prefix file. Otherwise it shows only
 * a toast, and nothing is enqueued.
 */
public static String  _down() throws Exception{
if (_ch_net.TestInterntConnection()) { 
mostCurrent._call.setObject(mostCurrent._downloader.getFile(mostCurrent._home._link));
// The call is kept in _call so that cancel and the retry in _label4_click can reach it.
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"file"));
mostCurrent._panel_down.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label_t.setText(BA.ObjectToCharSequence(" \u062f\u0631 \u062d\u0627\u0644 \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a "+mostCurrent._home._name));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0634\u0628\u06a9\u0647 \u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * With a loaded file, a click toggles playback. Starting raises the panel to 100%y minus 68 dip
 * and the button to 100%y minus 92 dip, plays, enables the timer, posts notification 1 and shows
 * the pause icon. Pausing stops the timer, removes the notification and shows the play icon.
 * Without a file, the click starts a download instead.
 */
public static String  _dsfloatingactionbutton1_click() throws Exception{
if (_boolen_file==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
// The panel is raised only when playback starts. Pausing leaves it where it is.
mostCurrent._panel_play.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (92))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._mediaplayer.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_notf();
mostCurrent._dsfloatingactionbutton1.SetIcon2(mostCurrent._btm2.getObject());
 }else {
mostCurrent._mediaplayer.Pause();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n.Cancel((int) (1));
mostCurrent._dsfloatingactionbutton1.SetIcon2(mostCurrent._btm.getObject());
 };
 }else {
_down();
 };
return "";
}
/**
 * On success it writes the body to the same path _chkfile checks, then loads and plays it just as
 * a play click does. On failure it shows the message and a toast but leaves panel_down visible, so
 * the retry label and cancel stay available.
 */
public static String  _file_onfileresponse(ir.aminrezaei.arretrofit.ARResponse _response) throws Exception{
if (_response.isSuccessful()) { 
mostCurrent._retrofit.writeResponseBodyToDisk((okhttp3.ResponseBody)(_response.body()),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3"));
// The download panel is hidden before the player panel is raised.
mostCurrent._panel_down.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel_play.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (92))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_boolen_file = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Doa_Mahdavi/",mostCurrent._home._tepy+".mp3");
mostCurrent._mediaplayer.Play();
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_notf();
mostCurrent._dsfloatingactionbutton1.SetIcon2(mostCurrent._btm2.getObject());
 }else {
mostCurrent._label_t.setText(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u062f\u0627\u0646\u0644\u0648\u062f!!!"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0633\u0639\u06cc \u06a9\u0646\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Raised through initializeGlobals on every instance creation, before activity_create. It gives
 * each view and helper a fresh wrapper and zeroes the static settings and counters. _sql1,
 * _timer1, _ch_net and _phonewakestate1 are created only in _process_globals, so they are not
 * reset here.
 */
public static String  _globals() throws Exception{
_por = 0;
_position1 = 0;
mostCurrent._dsfloatingactionbutton1 = new de.amberhome.objects.FloatingActionButtonWrapper();
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursor3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_after = 0f;
_before = 0f;
_ht = 0f;
mostCurrent._font_ar = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._panel_play = new anywheresoftware.b4a.objects.PanelWrapper();
_m_font = 0;
_m_sazi_ar = 0;
_m_sazi_fa = 0;
_m_rooz = 0;
_m_tr = 0;
_m_color = 0;
_color_ar = 0;
_color_fa = 0;
_color_khat = 0;
mostCurrent._acseekbar1 = new de.amberhome.objects.appcompat.ACSeekBarWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._label_time = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_timekol = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n = new anywheresoftware.b4a.objects.NotificationWrapper();
mostCurrent._btm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm4 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm5 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm6 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm7 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm8 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btm9 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._label_titr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview_sh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_setin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pa_hagit = 0;
_boolen_file = false;
mostCurrent._panel_down = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label_t = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._downloader = new ir.aminrezaei.arretrofit.ARFileClient();
mostCurrent._retrofit = new ir.aminrezaei.arretrofit.ARRetrofit();
mostCurrent._call = new ir.aminrezaei.arretrofit.ARCall();
return "";
}
/**
 * Same leaving path as Back with no panel open: release the wake lock, stop playback and its
 * notification, then finish.
 */
public static String  _imageview_back_click() throws Exception{
_phonewakestate1.ReleaseKeepAlive();
if (mostCurrent._mediaplayer.IsPlaying()) { 
mostCurrent._mediaplayer.Stop();
mostCurrent._n.Cancel((int) (1));
 };
mostCurrent._activity.Finish();
return "";
}
/**
 * Pauses playback and removes the notification before opening the tnzim activity. Coming back
 * raises activity_resume, which runs _start with the saved settings.
 */
public static String  _imageview_setin_click() throws Exception{
if (mostCurrent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mediaplayer.Pause();
mostCurrent._n.Cancel((int) (1));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tnzim.getObject()));
return "";
}
/**
 * _boolen_file stays false, so the next play click starts a fresh download.
 */
public static String  _label_cancel_click() throws Exception{
mostCurrent._call.cancel();
mostCurrent._panel_down.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Retry: cancels the current call and enqueues a new one for the same link, with the same file
 * callbacks.
 */
public static String  _label4_click() throws Exception{
mostCurrent._call.cancel();
mostCurrent._call.setObject(mostCurrent._downloader.getFile(mostCurrent._home._link));
mostCurrent._retrofit.enqueueCall((retrofit2.Call)(mostCurrent._call.getObject()),mostCurrent._downloader.getFileCallback(processBA,"file"));
return "";
}
/**
 * Playback finished: it restores the play icon, hides the panel over 400 ms, drops the button to
 * 72 dip above the bottom, removes the notification and stops the timer. The seek bar and time
 * label keep their last values.
 */
public static String  _mp_complete() throws Exception{
mostCurrent._dsfloatingactionbutton1.SetIcon2(mostCurrent._btm.getObject());
mostCurrent._panel_play.SetLayoutAnimated((int) (400),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._n.Cancel((int) (1));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The notification uses id 1, the same id the other subs cancel. It has no sound or vibration, and
 * auto-cancel is set so a tap dismisses it.
 */
public static String  _notf() throws Exception{
mostCurrent._n.Initialize();
mostCurrent._n.setIcon("play");
mostCurrent._n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n.setSound(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._n.SetInfo(processBA,"\u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634 "+mostCurrent._home._name,"\u0627\u062f\u0639\u06cc\u0647 \u0645\u0647\u062f\u0648\u06cc","doa");
// Posting again with id 1 replaces the earlier notification instead of adding a second one.
mostCurrent._n.Notify((int) (1));
return "";
}
/**
 * Creates the process-wide objects once per process. They outlive any single instance, which is
 * why _activity_create opens _sql1 only when it is not yet initialized.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_timer1 = new anywheresoftware.b4a.objects.Timer();
_ch_net = new anywheresoftware.b4a.ariagplib.ARIAlib();
_phonewakestate1 = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
/**
 * The percent is truncated: 3000 of 12000 bytes gives 25. label2 then becomes 25 percent of
 * label1's width, and label3 shows 25%.
 */
public static String  _retrofit_onprogressupdate(long _bytesread,long _totalbytes,boolean _done) throws Exception{
_por = (int) ((_bytesread/(double)_totalbytes)*100);
mostCurrent._label3.setText(BA.ObjectToCharSequence(BA.NumberToString(_por)+"%"));
mostCurrent._label2.setWidth((int) ((mostCurrent._label1.getWidth()*_por)/(double)100));
return "";
}
/**
 * Lays out Arabic and Persian pairs. Each row gets its own panel at x 2%x with width 96%x, placed
 * at _pa_hagit. The starting heights of 2%y and 10%y are placeholders; each is replaced by the
 * measured height from _art.
 */
public static String  _sc() throws Exception{
int _i1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblar = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfa = null;
anywheresoftware.b4a.objects.LabelWrapper _lblline = null;
// The first row starts 70 dip below the top of the scroll panel.
_pa_hagit = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
{
final int limit = (int) (mostCurrent._itemlist.getSize()-1);
for (_i1 = 0; _i1 <= limit; _i1++) {
_adapter _item = (_adapter)(mostCurrent._itemlist.Get(_i1));
// An item whose translation is "*" is shown as a single highlighted line
if ((_item.fa).equals("*") == false) { 
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblar.Initialize(mostCurrent.activityBA,"");
_panel1.AddView((android.view.View)(_lblar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lblar.setTextColor(_color_ar);
_lblar.setTextSize((float) (_m_sazi_ar));
_lblar.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lblar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblar.setText(BA.ObjectToCharSequence(_item.ar));
_lblar.setHeight((int) (_art(_lblar,(float) (1.5))));
_lblfa = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfa.Initialize(mostCurrent.activityBA,"");
// The Persian label starts 2 dip below the Arabic label's measured height.
_panel1.AddView((android.view.View)(_lblfa.getObject()),(int) (0),(int) (_lblar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblfa.setTextColor(_color_fa);
_lblfa.setText(BA.ObjectToCharSequence(_item.fa));
_lblfa.setTextSize((float) (_m_sazi_fa));
_lblfa.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lblfa.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblfa.setHeight((int) (_art(_lblfa,(float) (1.5))));
_lblline = new anywheresoftware.b4a.objects.LabelWrapper();
_lblline.Initialize(mostCurrent.activityBA,"");
_lblline.setColor(_color_khat);
// The separator starts at the Persian label's top plus its height plus 17 dip, which is ar + 2 +
// fa + 17 = ar + fa + 19 dip. Being 1 dip tall, it ends exactly at the panel height set next.
_panel1.AddView((android.view.View)(_lblline.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),(int) (_lblfa.getTop()+_lblfa.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// The panel height equals the two label heights plus 20 dip.
_panel1.setHeight((int) (_lblar.getHeight()+_lblfa.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
// The next row starts 18 dip below this one. At density 1, starting at 70 with label heights 60
// and 40, the panel is 120 and the next row starts at 70 + 120 + 18 = 208.
_pa_hagit = (int) (_pa_hagit+_panel1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
 }else {
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblar.Initialize(mostCurrent.activityBA,"");
_panel1.AddView((android.view.View)(_lblar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Highlighted items use a fixed color instead of _color_ar, and the Persian text size.
_lblar.setTextColor((int) (0xffff4081));
_lblar.setTextSize((float) (_m_sazi_fa));
_lblar.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lblar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblar.setText(BA.ObjectToCharSequence(_item.ar));
_lblar.setHeight((int) (_art(_lblar,(float) (1.5))));
_panel1.setHeight((int) (_lblar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_pa_hagit = (int) (_pa_hagit+_panel1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 };
 }
};
// Adds 70 dip below the last row so it can scroll clear of the bottom controls.
mostCurrent._scrollview1.getPanel().setHeight((int) (_pa_hagit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
/**
 * Same layout as _sc but with the Arabic label only. A normal row is its label height plus 23 dip
 * and advances 10 dip more. A highlighted row is its label height plus 5 dip and advances 15 dip
 * more.
 */
public static String  _sc2() throws Exception{
int _i1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblar = null;
_pa_hagit = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
{
final int limit = (int) (mostCurrent._itemlist.getSize()-1);
for (_i1 = 0; _i1 <= limit; _i1++) {
_adapter _item = (_adapter)(mostCurrent._itemlist.Get(_i1));
// Only the Arabic text is shown here; "*" items are highlighted
if ((_item.fa).equals("*") == false) { 
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblar.Initialize(mostCurrent.activityBA,"");
_panel1.AddView((android.view.View)(_lblar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lblar.setTextColor(_color_ar);
_lblar.setTextSize((float) (_m_sazi_ar));
_lblar.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lblar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblar.setText(BA.ObjectToCharSequence(_item.ar));
_lblar.setHeight((int) (_art(_lblar,(float) (1.5))));
// The panel height is the label height plus 23 dip.
_panel1.setHeight((int) (_lblar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))));
_pa_hagit = (int) (_pa_hagit+_panel1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 }else {
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_panel1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),_pa_hagit,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
_lblar = new anywheresoftware.b4a.objects.LabelWrapper();
_lblar.Initialize(mostCurrent.activityBA,"");
_panel1.AddView((android.view.View)(_lblar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_lblar.setTextColor((int) (0xffff4081));
_lblar.setTextSize((float) (_m_sazi_fa));
_lblar.setTypeface((android.graphics.Typeface)(mostCurrent._font_ar.getObject()));
_lblar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblar.setText(BA.ObjectToCharSequence(_item.ar));
_lblar.setHeight((int) (_art(_lblar,(float) (1.5))));
_panel1.setHeight((int) (_lblar.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_pa_hagit = (int) (_pa_hagit+_panel1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
 };
 }
};
mostCurrent._scrollview1.getPanel().setHeight((int) (_pa_hagit+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
return "";
}
/**
 * The panel counts as hidden exactly when its top is at 100%y. _position1 is updated at the end of
 * every call, so direction is always judged against the previous event.
 */
public static String  _scrollview1_scrollchanged(int _y) throws Exception{
// Scrolling down hides the player panel; scrolling up while playing shows it again
if (mostCurrent._panel_play.getTop()!=anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA) && _y>_position1) { 
mostCurrent._panel_play.SetLayoutAnimated((int) (400),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
// The panel comes back only while audio is playing, it is hidden, and the scroll moved up.
if (mostCurrent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._panel_play.getTop()==anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA) && _position1>_y) { 
_position1 = _y;
mostCurrent._panel_play.SetLayoutAnimated((int) (500),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68)));
mostCurrent._dsfloatingactionbutton1.SetLayoutAnimated((int) (500),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (92))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 };
_position1 = _y;
return "";
}
/**
 * Sets the status bar color through JavaObject reflection on the current context. The flag that
 * lets the window draw the system bar background is added before the color is set.
 */
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo1 = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _activity = new anywheresoftware.b4j.object.JavaObject();
anywheresoftware.b4j.object.JavaObject _version = new anywheresoftware.b4j.object.JavaObject();
_activity.InitializeContext(processBA);
_jo1.InitializeStatic("android.view.WindowManager.LayoutParams");
// Status bar color can only be set from API 21 on
if (BA.ObjectToNumber(_version.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>20) { 
_activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("addFlags",new Object[]{(Object)(_jo1.GetField("FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS"))});
_activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Reads the settings, sets the font, colors and theme images, clears the scroll panel and rebuilds
 * every row. It is called from both _activity_create and _activity_resume, so every run starts
 * from an empty panel.
 */
public static String  _start() throws Exception{
// Settings are read from the first row of the tnz table
mostCurrent._cursor3.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM tnz")));
mostCurrent._cursor3.setPosition((int) (0));
// Values are parsed as double and then truncated, so a stored 2.0 gives 2.
_m_font = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("font")));
_m_rooz = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("rooz")));
_m_color = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("color")));
_m_tr = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("tr")));
_m_sazi_ar = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("sazi_ar")));
_m_sazi_fa = (int)(Double.parseDouble(mostCurrent._cursor3.GetString("sazi_fa")));
mostCurrent._cursor3.Close();
// Views are removed before the rows are rebuilt, so repeated calls do not stack rows.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// Values outside 1 to 4 leave font_ar unchanged.
switch (_m_font) {
case 1: {
mostCurrent._font_ar.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("gandom.ttf"));
 break; }
case 2: {
mostCurrent._font_ar.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("byekan.ttf"));
 break; }
case 3: {
mostCurrent._font_ar.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazir.ttf"));
 break; }
case 4: {
mostCurrent._font_ar.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
 break; }
}
;
// A value outside 1 to 4 leaves color_fa unchanged from the previous call, or 0 after _globals.
// The night theme below overrides it anyway.
switch (_m_color) {
case 1: {
_color_fa = (int) (0xff1a71c8);
 break; }
case 2: {
_color_fa = (int) (0xff4e1900);
 break; }
case 3: {
_color_fa = (int) (0xff005762);
 break; }
case 4: {
_color_fa = (int) (0xff340053);
 break; }
}
;
// Default Arabic color; the night theme below replaces it with white.
_color_ar = (int) (0xff0f0f0f);
// m_rooz = 1 selects the night theme
if (_m_rooz==1) { 
// The night theme colors the scroll panel, status bar, button and player panel, and uses the btm7
// to btm9 images.
mostCurrent._scrollview1.getPanel().setColor((int) (0xff000b34));
_color_fa = (int) (0xff08b8d4);
_color_ar = anywheresoftware.b4a.keywords.Common.Colors.White;
_setstatusbarcolor((int) (0xff303f9f));
mostCurrent._imageview_sh.setBitmap((android.graphics.Bitmap)(mostCurrent._btm9.getObject()));
mostCurrent._imageview_setin.setBitmap((android.graphics.Bitmap)(mostCurrent._btm8.getObject()));
mostCurrent._imageview_back.setBitmap((android.graphics.Bitmap)(mostCurrent._btm7.getObject()));
mostCurrent._dsfloatingactionbutton1.setColor((int) (0xff536dfe));
mostCurrent._panel_play.setColor((int) (0xff536dfe));
// In the night theme the separator color is partly transparent.
_color_khat = (int) (0x64f7f7f7);
 }else {
mostCurrent._scrollview1.getPanel().setColor((int) (0xfff3f3f3));
_setstatusbarcolor((int) (0xff388e3c));
mostCurrent._imageview_sh.setBitmap((android.graphics.Bitmap)(mostCurrent._btm6.getObject()));
mostCurrent._imageview_setin.setBitmap((android.graphics.Bitmap)(mostCurrent._btm5.getObject()));
mostCurrent._imageview_back.setBitmap((android.graphics.Bitmap)(mostCurrent._btm4.getObject()));
mostCurrent._dsfloatingactionbutton1.setColor((int) (0xff8bc34a));
mostCurrent._panel_play.setColor((int) (0xff8bc34a));
_color_khat = (int) (0xffcecece);
 };
// m_tr = 1 shows the Persian lines too; any other value shows Arabic only.
if (_m_tr==1) { 
_sc();
 }else {
_sc2();
 };
return "";
}
/**
 * Updates only while playing. The seek bar gets the position as a percent of the duration, and the
 * label shows the duration followed by the position.
 */
public static String  _timer1_tick() throws Exception{
if (mostCurrent._mediaplayer.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._acseekbar1.setValue((int) ((mostCurrent._mediaplayer.getPosition()/(double)mostCurrent._mediaplayer.getDuration())*100));
// At 30000 ms of 120000 ms, the seek bar gets 25 and the label reads 2:00 / 0:30.
mostCurrent._label_time.setText(BA.ObjectToCharSequence(_converttotimeformat(mostCurrent._mediaplayer.getDuration())+" / "+_converttotimeformat(mostCurrent._mediaplayer.getPosition())));
 };
return "";
}
/**
 * One row pair, holding the Arabic text in ar and its Persian text in fa. Initialize sets both to
 * empty strings and marks the object initialized. toString delegates to BA.TypeToString.
 */
public static class _adapter{
public boolean IsInitialized;
public String ar;
public String fa;
public void Initialize() {
IsInitialized = true;
ar = "";
fa = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
