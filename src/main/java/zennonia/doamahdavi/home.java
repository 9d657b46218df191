/*
 * Lists the prayers and hands the chosen one on to doa. onCreate reads every row of list in one
 * query and fills rows and names in the same loop, so a position in the ListView is also an index
 * into rows. A click copies that row into the three static fields, then starts doa. The fields are
 * static so that they outlive home and stay readable from doa's code. _process_globals empties
 * them once per process, before any screen uses them.
 */
package zennonia.doamahdavi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import anywheresoftware.b4a.sql.SQL;

/**
 * The list of prayers, from table list of doa.db. Choosing one sets _name (doa's title), _tepy (the tyep key
 * of table doa, and the audio file's name) and _link (the audio's address), which doa reads, and opens doa.
 */
public class home extends AppCompatActivity {
	public static String _name = "";
	public static String _tepy = "";
	public static String _link = "";
	public ListView _listview1;
	/**
	 * Each entry holds a row's name, tyep and link, in cursor order. It is filled only in onCreate
	 * and is read on every click.
	 */
	final ArrayList<String[]> rows = new ArrayList<String[]>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The database is open only for this read. It is closed at the end of the loop, and the
		// list then works from the copies in rows.
		SQL sql = main._opendb();
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		cursor.setObject(sql.ExecQuery("SELECT name, tyep, link FROM list"));
		ArrayList<String> names = new ArrayList<String>();
		for (int i = 0; i < cursor.getRowCount(); i++) {
			cursor.setPosition(i);
			rows.add(new String[] {cursor.GetString("name"), cursor.GetString("tyep"), cursor.GetString("link")});
			names.add(rows.get(i)[0]);
		}
		cursor.Close();
		sql.Close();
		_listview1 = new ListView(this);
		// names holds exactly the titles in rows order, so an item's position maps back to its
		// full row.
		_listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		_listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				_listview1_itemclick(position);
			}
		});
		setContentView(_listview1);
	}

	public String _listview1_itemclick(int position) {
		// There is no range check on position, so it must come from this list. The three fields
		// are set before doa is started.
		_name = rows.get(position)[0];
		_tepy = rows.get(position)[1];
		_link = rows.get(position)[2];
		startActivity(new Intent(this, doa.class));
		return "";
	}

	/**
	 * main.initializeProcessGlobals calls this once per process, before any home or doa exists.
	 */
	public static String _process_globals() throws Exception {
		_name = "";
		_tepy = "";
		_link = "";
		return "";
	}
}
