/*
 * Wraps one list of TwentyDataBox items; the setter stores and the getter returns that same list
 * reference, without copying.
 */
package com.pelvelor.app.appmodel.net.box;

import java.util.ArrayList;

public class ChapterCollectionBox {
	private ArrayList<TwentyDataBox> jiheshuju;

	public ArrayList<TwentyDataBox> getJiheshuju() {
		return jiheshuju;
	}

	public void setJiheshuju(ArrayList<TwentyDataBox> jiheshuju) {
		this.jiheshuju = jiheshuju;
	}
}
