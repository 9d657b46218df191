/*
 * Opens the app from its launcher and prints what a user would see. It prints home's titles
 * numbered from 1, clicks the first, then prints doa's title and the text of every non-empty
 * TextView in its scroll panel, going into nested groups.
 */
package zennonia.doamahdavi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It opens the app in Robolectric from its launcher, as a user does,
 * prints the list of prayers, chooses the first, and prints what doa shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void run() {
		App.newProcess();
		home h = App.start();
		ListView list = h._listview1;
		System.out.println("== home: the prayers");
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("  " + (i + 1) + ". " + list.getAdapter().getItem(i));
		// Position 0 is the first prayer in the list.
		list.performItemClick(null, 0, 0);
		doa d = App.follow(h, doa.class).get();
		System.out.println("== doa: " + d._label_titr.getText());
		print(d._scrollview1.getPanel().getObject(), "  ");
	}

	private static void print(ViewGroup group, String indent) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof ViewGroup)
				print((ViewGroup) v, indent);
			else if (v instanceof TextView && ((TextView) v).length() > 0)
				System.out.println(indent + ((TextView) v).getText());
		}
	}
}
