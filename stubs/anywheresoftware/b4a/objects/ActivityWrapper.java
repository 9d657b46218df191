// Stand-in for the B4A runtime's ActivityWrapper: the screen itself. LoadLayout inflates the app's Android
// layout of that name into the screen; each view with an id is placed by its tag, "left,top,width,height",
// each a sum of terms in %x, %y (of the screen) or dip, such as "100%y-72dip". Each view is bound to the
// activity's field "_" + its id, and its events go to the subs "<id>_<event>" that exist.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private static final Pattern TERM = Pattern.compile("([+-]?)([0-9.]+)(%x|%y|dip)");

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/** Binds the wrapper to the screen's layout and routes its events, as a new wrapper does. */
	public void reinitializeForShell(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		// Looks up an Android layout resource by name, unlike B4A's LoadLayout, which reads a
		// designer .bal file.
		int id = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, view, true);
		bind(view, ba);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(ViewGroup parent, BA ba) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getId() == View.NO_ID)
				continue;
			String name = v.getResources().getResourceEntryName(v.getId());
			String[] place = String.valueOf(v.getTag()).split(",");
			v.setLayoutParams(new BALayout.LayoutParams(size(place[0], ba), size(place[1], ba), size(place[2], ba), size(place[3], ba)));
			ViewWrapper wrapper = new ViewWrapper();
			try {
				Field field = ba.activity.getClass().getField("_" + name);
				if (field.get(ba.activity) == null)
					field.set(ba.activity, field.getType().getDeclaredConstructor().newInstance());
				wrapper = (ViewWrapper) field.get(ba.activity);
			} catch (NoSuchFieldException e) {
				// a view that the code doesn't name: only its events are routed
			}
			wrapper.setObject(v);
			wrapper.innerInitialize(ba, name);
			if (v instanceof BALayout)
				bind((BALayout) v, ba);
		}
	}

	private static int size(String expression, BA ba) {
		int px = 0;
		Matcher m = TERM.matcher(expression);
		while (m.find()) {
			float value = Float.parseFloat(m.group(2));
			int term = m.group(3).equals("%x") ? Common.PerXToCurrent(value, ba)
					: m.group(3).equals("%y") ? Common.PerYToCurrent(value, ba) : Common.DipToCurrent((int) value);
			px += m.group(1).equals("-") ? -term : term;
		}
		return px;
	}

	public void Finish() {
		ba.activity.finish();
	}
}
