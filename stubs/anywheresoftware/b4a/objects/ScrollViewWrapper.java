// Stand-in for the B4A runtime's ScrollViewWrapper: a ScrollView whose one child is the panel that holds the
// items; a scroll is raised as "<eventName>_scrollchanged(position)".
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		if (ba.subExists(this.eventName + "_scrollchanged"))
			view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
					ba.raiseEvent(v, ScrollViewWrapper.this.eventName + "_scrollchanged", scrollY);
				}
			});
	}

	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		// No inner panel is made here: the first child must already be a BALayout, while B4A's
		// ScrollView creates its own.
		panel.setObject((BALayout) view.getChildAt(0));
		return panel;
	}
}
