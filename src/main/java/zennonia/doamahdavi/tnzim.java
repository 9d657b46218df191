/*
 * The display settings screen. onCreate reads one row of tnz and builds a vertical column. picker
 * adds a label and a bounded NumberPicker for each number, and check adds a CheckBox for each
 * flag, all set from that row. onPause writes the widgets' current values back to the same first
 * row. Saving on pause means the values are stored before the screen below, doa, comes back to the
 * front.
 */
package zennonia.doamahdavi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.sql.SQL;

/**
 * The settings screen that doa opens: the six values of the first row of table tnz. They are saved when the
 * screen is left, and doa's activity_resume applies them.
 */
public class tnzim extends AppCompatActivity {
	public NumberPicker _font, _color, _sazi_ar, _sazi_fa;
	public CheckBox _rooz, _tr;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SQL sql = main._opendb();
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		cursor.setObject(sql.ExecQuery("SELECT * FROM tnz"));
		// Only the first row is used, and the table must have at least one row. onPause updates
		// the same row through its LIMIT 1 subquery.
		cursor.setPosition(0);
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		_font = picker(column, "قلم", 1, 4, cursor.GetString("font"));
		_color = picker(column, "رنگ", 1, 4, cursor.GetString("color"));
		// Text sizes range from 10 to 40, while font and color range from 1 to 4.
		_sazi_ar = picker(column, "اندازه متن عربی", 10, 40, cursor.GetString("sazi_ar"));
		_sazi_fa = picker(column, "اندازه ترجمه", 10, 40, cursor.GetString("sazi_fa"));
		_rooz = check(column, "حالت شب", cursor.GetString("rooz"));
		_tr = check(column, "نمایش ترجمه", cursor.GetString("tr"));
		cursor.Close();
		sql.Close();
		setContentView(column);
	}

	private NumberPicker picker(LinearLayout column, String title, int min, int max, String value) {
		TextView label = new TextView(this);
		label.setText(title);
		column.addView(label);
		NumberPicker p = new NumberPicker(this);
		p.setMinValue(min);
		p.setMaxValue(max);
		// The value is parsed as a double first, so text such as "25.0" gives 25 instead of
		// failing as parseInt would.
		p.setValue((int) Double.parseDouble(value));
		column.addView(p);
		return p;
	}

	private CheckBox check(LinearLayout column, String title, String value) {
		CheckBox c = new CheckBox(this);
		c.setText(title);
		// Only 1 checks the box: "1" or "1.0" gives true, and "0" or any other number gives false.
		c.setChecked((int) Double.parseDouble(value) == 1);
		column.addView(c);
		return c;
	}

	@Override
	public void onPause() {
		super.onPause();
		SQL sql = main._opendb();
		// The flags are stored as 1 or 0, which is exactly what check reads back as checked or
		// unchecked.
		sql.ExecNonQuery2("UPDATE tnz SET font = ?, rooz = ?, color = ?, tr = ?, sazi_ar = ?, sazi_fa = ? WHERE rowid = (SELECT rowid FROM tnz LIMIT 1)",
				new Object[] {_font.getValue(), _rooz.isChecked() ? 1 : 0, _color.getValue(), _tr.isChecked() ? 1 : 0, _sazi_ar.getValue(), _sazi_fa.getValue()});
		sql.Close();
	}

	/**
	 * Returns the class object itself.
	 */
	public static Class<?> getObject() {
		return tnzim.class;
	}
}
