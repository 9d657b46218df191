/*
 * Tests playing the prayer's audio. setUp puts a 120 s faraj file in place and opens doa, so the
 * button plays at once instead of downloading. The tests check the icon, the notification, the
 * seek bar, the time label, the player panel sliding in and out, and that leaving doa stops
 * playback and lets go of the screen lock. panelShown and icon read doa's view state directly.
 */
package zennonia.doamahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.SeekBar;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import anywheresoftware.b4a.keywords.Common;

/** Playing the prayer's audio, and leaving doa. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	private ActivityController<doa> c;
	private doa d;

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		// 60000 bytes keeps the file above the 50000-byte limit, and 120000 ms is shown as 2:00.
		App.audio("faraj", 60000, 120000);
		c = App.open(0);
		d = c.get();
	}

	private void tapButton() {
		d._dsfloatingactionbutton1.getObject().performClick();
	}

	private Bitmap icon() {
		return ((BitmapDrawable) d._dsfloatingactionbutton1.getObject().getDrawable()).getBitmap();
	}

	private boolean panelShown() {
		// The panel counts as hidden when its top sits at 100% of the screen height, which is
		// below the bottom edge.
		return d._panel_play.getTop() != Common.PerYToCurrent(100, d.activityBA);
	}

	private void back() {
		d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(10);
	}

	@Test
	public void theButtonPlaysAndPauses() {
		// The icons are compared by bitmap identity: _btm when stopped and _btm2 while playing.
		assertEquals(d._btm.getObject(), icon());
		tapButton();
		assertTrue(d._mediaplayer.IsPlaying());
		assertTrue(panelShown());
		assertEquals(d._btm2.getObject(), icon());
		assertEquals("در حال پخش دعای فرج",
				shadowOf(App.notifications()).getNotification(1).extras.getCharSequence("android.title").toString());
		tapButton();
		assertFalse(d._mediaplayer.IsPlaying());
		assertEquals(0, shadowOf(App.notifications()).size());
		assertEquals(d._btm.getObject(), icon());
	}

	@Test
	public void aFileOf50000BytesOrLessIsDeletedAndCountsAsMissing() throws Exception {
		// salavat is the second row. The process is started afresh so that doa opens that row, and
		// its 50000-byte file is at the limit and so is removed.
		File small = App.audio("salavat", 50000, 1000);
		App.newProcess();
		App.open(1);
		assertFalse(small.exists());
		assertFalse(doa._boolen_file);
	}

	@Test
	public void whilePlayingTheSeekBarAndTimeFollowAndMovingTheBarSeeks() {
		tapButton();
		App.idle(30000);
		// After 30 s of 120 s, the bar stands at 25.
		assertEquals(25, d._acseekbar1.getObject().getProgress());
		assertEquals("2:00 / 0:30", d._label_time.getText());
		SeekBar bar = d._acseekbar1.getObject();
		// true marks a move made by the user. 50 is half of 120000 ms, which is 60000 ms, so one
		// second later the label reads 1:01.
		shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
		App.idle(1000);
		assertEquals(50, d._acseekbar1.getObject().getProgress());
		assertEquals("2:00 / 1:01", d._label_time.getText());
		// 61 s + 60 s passes the 2:00 end, so playback completes.
		App.idle(60000);
		// at the end the button, the panel and the notification are reset
		assertEquals(d._btm.getObject(), icon());
		assertFalse(panelShown());
		assertEquals(0, shadowOf(App.notifications()).size());
	}

	@Test
	public void theTimeIsRoundedToWholeSecondsAsMinutesAndTwoDigitSeconds() throws Exception {
		// Times are rounded to whole seconds: 125600 ms is 125.6 s, which gives 2:06. 59499 ms
		// gives 0:59, and 59500 ms rounds up to 60 s, which gives 1:00.
		assertEquals("2:06", doa._converttotimeformat(125600));
		assertEquals("0:59", doa._converttotimeformat(59499));
		assertEquals("1:00", doa._converttotimeformat(59500));
	}

	@Test
	public void backFirstHidesThePlayerThenStopsAndCloses() {
		tapButton();
		// The first back only hides the panel, and the audio keeps playing.
		back();
		assertFalse(panelShown());
		assertFalse(d.isFinishing());
		assertTrue(d._mediaplayer.IsPlaying());
		back();
		assertTrue(d.isFinishing());
		assertFalse(d._mediaplayer.IsPlaying());
		assertEquals(0, shadowOf(App.notifications()).size());
		// The screen lock is released as well.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void scrollingDownHidesThePlayerAndUpBringsItBack() {
		tapButton();
		// Scrolling down to 200 hides the panel. Scrolling back up to 100 shows it again.
		d._scrollview1.getObject().scrollTo(0, 200);
		assertFalse(panelShown());
		d._scrollview1.getObject().scrollTo(0, 100);
		assertTrue(panelShown());
	}

	@Test
	public void theScreenIsKeptOnWhileDoaIsOpenAndLetGoWhenItIsLeft() {
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		c.pause().stop();
		assertFalse(lock.isHeld());
		c.restart().resume();
		App.idle(10);
		// The lock is fetched again after the resume, because the test checks only the latest lock
		// Robolectric has seen.
		lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// The back image closes doa in the same way as the back key and releases the lock.
		d._imageview_back.getObject().performClick();
		assertTrue(d.isFinishing());
		assertFalse(lock.isHeld());
	}
}
