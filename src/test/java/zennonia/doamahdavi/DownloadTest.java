/*
 * Tests the download of the first prayer, faraj. Its link is pointed at a MockWebServer, and its
 * duration is registered while no file exists, so the button starts a download. Each test queues
 * the server's reply, taps the button and then checks the progress panel, the texts, the toasts
 * and the player. waitFor bridges the two threads: the reply comes from a real socket, while the
 * screen reacts only when the main looper is advanced.
 */
package zennonia.doamahdavi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The audio downloaded from the prayer's link, served here on loopback. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
	private final MockWebServer server = new MockWebServer();
	private doa d;

	@Before
	public void setUp() throws Exception {
		App.newProcess();
		server.start();
		// The link is rewritten before open, because home reads the list table when it is created.
		App.sql("UPDATE list SET link = ? WHERE tyep = 'faraj'", server.url("/faraj.mp3").toString());
		// The duration is registered for a file that does not exist yet, so the player can prepare
		// it as soon as the download has written it.
		App.knowAudio(new File(App.dir(), "faraj.mp3"), 120000);
		d = App.open(0).get();
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	private void tapButton() {
		d._dsfloatingactionbutton1.getObject().performClick();
	}

	/** Lets the main thread run until the download has answered. */
	private void waitFor(int requests) throws InterruptedException {
		// First, wait up to 5 s (500 × 10 ms) of real time for the request to reach the server.
		// Then run 1 s more, moving the main looper 10 ms at a time, so that the download's
		// results posted to the main thread are handled.
		for (int i = 0; i < 500 && server.getRequestCount() < requests; i++)
			Thread.sleep(10);
		for (int i = 0; i < 100; i++) {
			Thread.sleep(10);
			App.idle(10);
		}
	}

	private static MockResponse audio() {
		// 60000 bytes is above the 50000-byte limit, so the file counts as present once it is
		// saved.
		return new MockResponse().setBody(new Buffer().write(new byte[60000]));
	}

	@Test
	public void withoutTheFileTheButtonDownloadsItShowingProgressThenPlaysIt() throws Exception {
		server.enqueue(audio());
		tapButton();
		assertTrue(d._panel_down.getVisible());
		// The leading space is part of the label's text.
		assertEquals(" در حال دانلود صوت دعای فرج", d._label_t.getText());
		waitFor(1);
		assertEquals("/faraj.mp3", server.takeRequest().getPath());
		// At 100% the two labels have the same width.
		assertEquals("100%", d._label3.getText());
		assertEquals(d._label1.getWidth(), d._label2.getWidth());
		assertFalse(d._panel_down.getVisible());
		// The saved file has the served size: 60000 bytes.
		assertEquals(60000, new File(App.dir(), "faraj.mp3").length());
		assertTrue(d._mediaplayer.IsPlaying());
	}

	@Test
	public void withoutAConnectionAToastSaysSo() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no connection, so no request is made and the panel never
		// shows.
		shadowOf(cm).setActiveNetworkInfo(null);
		tapButton();
		assertFalse(d._panel_down.getVisible());
		assertEquals("لطفا ابتدا به شبکه نت متصل شوید", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRefusedFileShowsTheErrorAndTheRetryFetchesItAgain() throws Exception {
		// The server answers with 404, so the download fails and the panel stays up with the
		// error.
		server.enqueue(new MockResponse().setResponseCode(404));
		tapButton();
		waitFor(1);
		assertEquals("خطا در دانلود!!!", d._label_t.getText());
		assertEquals("لطفا دوباره سعی کنید", ShadowToast.getTextOfLatestToast());
		assertTrue(d._panel_down.getVisible());
		server.enqueue(audio());
		// The view with id label4 sends the request again.
		d.findViewById(R.id.label4).performClick();
		// The count is 2 because the server has now seen both the failed request and the retry.
		waitFor(2);
		assertTrue(d._mediaplayer.IsPlaying());
	}

	@Test
	public void backCancelsARunningDownloadAndStaysOpen() throws Exception {
		// The server never answers, so the download is still running when back is pressed.
		server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
		tapButton();
		d.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(10);
		assertTrue(d._call.getObject().isCanceled());
		assertFalse(d._panel_down.getVisible());
		// Back only cancels here. The screen stays open.
		assertFalse(d.isFinishing());
	}
}
