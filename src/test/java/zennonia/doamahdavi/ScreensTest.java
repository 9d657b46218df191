/*
 * Tests what the screens show. The tests cover the database copy at launch, home's list of titles,
 * the layout of a prayer's lines, and how the tnz settings change doa. Settings are changed
 * through App.sql before open, or through tnzim between doa's pause and resume. items and line
 * find a label by its position inside doa's scroll panel.
 */
package zennonia.doamahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import anywheresoftware.b4a.BALayout;

/** The start, a prayer's text, and the display settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void setUp() {
		App.newProcess();
	}

	private static BALayout items(doa d) {
		return d._scrollview1.getPanel().getObject();
	}

	private static TextView line(doa d, int item, int label) {
		// item is the index of the entry in the scroll panel, and label is the index of the view
		// within that entry's BALayout.
		return (TextView) ((BALayout) items(d).getChildAt(item)).getChildAt(label);
	}

	@Test
	public void launcherPutsTheDataInPlaceAndOpensTheList() {
		home h = App.start();
		assertTrue(new File(App.dir(), "doa.db").isFile());
		// The bundled database lists two prayers.
		assertEquals(2, h._listview1.getAdapter().getCount());
		assertEquals("دعای فرج", h._listview1.getAdapter().getItem(0));
	}

	@Test
	public void launcherKeepsTheDataThatIsThere() {
		// This first start copies doa.db. The start inside open finds the file already there and
		// keeps it, so font stays 3.
		App.sql("UPDATE tnz SET font = 3");
		App.open(0);
		assertEquals(3, doa._m_font);
	}

	@Test
	public void aPrayerShowsItsTitleAndItsLinesPairedWithTheirTranslations() {
		doa d = App.open(0).get();
		assertEquals("دعای فرج", d._label_titr.getText());
		// The prayer shows 5 entries.
		assertEquals(5, items(d).getChildCount());
		// the row whose translation is * is one highlighted line
		assertEquals(1, ((BALayout) items(d).getChildAt(0)).getChildCount());
		assertEquals("دعای فرج", line(d, 0, 0).getText().toString());
		// The highlighted line uses the colour 0xffff4081.
		assertEquals(0xffff4081, line(d, 0, 0).getCurrentTextColor());
		// the others: the Arabic line, its translation, and a divider
		assertEquals(3, ((BALayout) items(d).getChildAt(1)).getChildCount());
		assertEquals("إِلَهِي عَظُمَ الْبَلاءُ وَبَرِحَ الْخَفَاءُ", line(d, 1, 0).getText().toString());
		assertEquals("خدایا، بلا بزرگ شد و پنهان آشکار گشت", line(d, 1, 1).getText().toString());
		// The translation starts at or below the bottom of the Arabic line.
		assertTrue(line(d, 1, 1).getTop() >= line(d, 1, 0).getBottom());
	}

	@Test
	public void theSettingsChooseTheThemeTheTranslationAndTheSizes() {
		// rooz = 1 turns night mode on, and tr = 0 hides the translation.
		App.sql("UPDATE tnz SET font = 2, rooz = 1, color = 3, tr = 0, sazi_ar = 25, sazi_fa = 18");
		doa d = App.open(0).get();
		assertEquals(0xff303f9f, d.getWindow().getStatusBarColor());
		assertEquals(0xff000b34, ((ColorDrawable) items(d).getBackground()).getColor());
		assertEquals(d._btm9.getObject(), ((BitmapDrawable) d._imageview_sh.getObject().getDrawable()).getBitmap());
		// without translation each item is its Arabic line alone, in the Arabic size
		assertEquals(1, ((BALayout) items(d).getChildAt(1)).getChildCount());
		// The Arabic line's text size equals sazi_ar, which is 25.
		assertEquals(25f, line(d, 1, 0).getTextSize(), 0);
		assertEquals(0xffffffff, line(d, 1, 0).getCurrentTextColor());
	}

	@Test
	public void theSettingsScreenSavesWhatDoaAppliesOnItsReturn() throws Exception {
		App.audio("faraj", 60000, 120000);
		ActivityController<doa> c = App.open(0);
		doa d = c.get();
		d._dsfloatingactionbutton1.getObject().performClick();
		// Opening the settings stops the audio and removes its notification before tnzim starts.
		d._imageview_setin.getObject().performClick();
		assertFalse(d._mediaplayer.IsPlaying());
		assertEquals(0, shadowOf(App.notifications()).size());
		c.pause().stop();
		ActivityController<tnzim> t = App.follow(d, tnzim.class);
		// The bundled database has font set to 1.
		assertEquals(1, t.get()._font.getValue());
		t.get()._rooz.setChecked(true);
		t.get()._tr.setChecked(false);
		// tnzim's pause writes these choices to tnz before doa comes back.
		t.pause().stop().destroy();
		c.restart().resume();
		// activity_resume is posted: it runs after onResume has returned
		assertEquals(0xff388e3c, d.getWindow().getStatusBarColor());
		App.idle(10);
		// The posted activity_resume has applied the night colour 0xff303f9f in place of
		// 0xff388e3c.
		assertEquals(0xff303f9f, d.getWindow().getStatusBarColor());
		// Translation is now off, so the entry holds only its Arabic line.
		assertEquals(1, ((BALayout) items(d).getChildAt(1)).getChildCount());
	}
}
