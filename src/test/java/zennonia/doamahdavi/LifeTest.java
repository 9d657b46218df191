/*
 * Tests doa's life cycle and the events it gets meanwhile. These are that an older doa is closed
 * when a new one starts, that timer and player events are dropped while doa is paused, and that
 * the options menu is built from items added at run time. Each test starts from newProcess,
 * because doa keeps static state between instances.
 */
package zennonia.doamahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import anywheresoftware.b4a.B4AMenuItem;

/** doa's life as an activity, and the events that it raises meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class LifeTest {
	@Before
	public void setUp() {
		App.newProcess();
	}

	@Test
	public void aPausedEarlierDoaIsFinishedWhenAnotherOpens() {
		ActivityController<doa> first = App.open(0);
		first.pause().stop();
		// The second doa is built directly, with an empty Intent and without going through home,
		// so the statics from the first open are still in place.
		doa second = Robolectric.buildActivity(doa.class, new Intent()).setup().get();
		App.idle(50);
		assertTrue(first.get().isFinishing());
		assertFalse(second.isFinishing());
		// mostCurrent always points at the doa shown last.
		assertEquals(second, doa.mostCurrent);
	}

	@Test
	public void eventsWhileDoaIsPausedAreDroppedAndFlowAgainOnItsReturn() throws Exception {
		App.audio("faraj", 60000, 120000);
		ActivityController<doa> c = App.open(0);
		doa d = c.get();
		d._dsfloatingactionbutton1.getObject().performClick();
		App.idle(1000);
		c.pause();
		// During the 5 s pause the label stays at 0:01, because events raised while the screen is
		// paused are dropped.
		App.idle(5000);
		assertEquals("2:00 / 0:01", d._label_time.getText());
		c.resume();
		App.idle(1000);
		// Playback kept going while paused: 1 s + 5 s + 1 s gives 0:07 once events flow again.
		assertEquals("2:00 / 0:07", d._label_time.getText());
	}

	@Test
	public void theOptionsMenuShowsTheItemsThatWereAdded() {
		doa d = App.open(0).get();
		// With no items added, the menu is not shown.
		assertFalse(d.onCreateOptionsMenu(new RoboMenu(d)));
		// The item has a null icon, the event name "about", and is not placed in the action bar.
		d.addMenuItem(new B4AMenuItem("درباره", null, "about", false));
		RoboMenu menu = new RoboMenu(d);
		assertTrue(d.onCreateOptionsMenu(menu));
		assertEquals("درباره", menu.getItem(0).getTitle());
	}
}
