// Stand-in for the B4A runtime's MediaPlayerWrapper, over android.media.MediaPlayer; the end of the audio is
// raised as "<eventName>_complete".
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper {
	private MediaPlayer mp;

	public void Initialize2(final BA ba, String eventName) {
		final String complete = eventName.toLowerCase(BA.cul) + "_complete";
		mp = new MediaPlayer();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer player) {
				ba.raiseEvent(MediaPlayerWrapper.this, complete);
			}
		});
	}

	public void Load(String dir, String fileName) throws IOException {
		mp.reset();
		// The folder is taken as a file path, so File.DirAssets fails here, though B4A's
		// MediaPlayer loads from the assets.
		mp.setDataSource(new File(dir, fileName).getPath());
		mp.prepare();
	}

	public void Play() {
		mp.start();
	}

	public void Pause() {
		mp.pause();
	}

	public void Stop() {
		mp.stop();
	}

	public boolean IsPlaying() {
		return mp.isPlaying();
	}

	public int getPosition() {
		return mp.getCurrentPosition();
	}

	public void setPosition(int position) {
		mp.seekTo(position);
	}

	public int getDuration() {
		return mp.getDuration();
	}
}
