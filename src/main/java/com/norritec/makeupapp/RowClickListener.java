/*
 * Declares the single callback a tapped row uses to open its entry.
 */
package com.norritec.makeupapp;

/**
 * Callback from a list row to its fragment. The position is the row index into that fragment's
 * list and string arrays.
 */
public interface RowClickListener {
	void jumpBrowse(int position);
}
