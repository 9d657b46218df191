// Stand-in for the AppCompat library's ACSeekBarWrapper, over the support library's own AppCompatSeekBar (0 to
// 100); a change is raised as "<eventName>_valuechanged(value, userChanged)".
package de.amberhome.objects.appcompat;

import android.support.v7.widget.AppCompatSeekBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACSeekBarWrapper extends ViewWrapper<AppCompatSeekBar> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		view.setMax(100);
		if (ba.subExists(this.eventName + "_valuechanged"))
			view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					ba.raiseEvent(seekBar, ACSeekBarWrapper.this.eventName + "_valuechanged", progress, fromUser);
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
	}

	public void setValue(int value) {
		view.setProgress(value);
	}
}
