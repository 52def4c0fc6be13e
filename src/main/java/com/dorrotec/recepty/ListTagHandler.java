package com.dorrotec.recepty;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders li as a tab-indented bullet. The ul and ol tags are only recorded.
 */
public class ListTagHandler implements Html.TagHandler {
	String listTag = null;
	int listCounter = 1;
	boolean itemToggle = true;

	@Override
	public void handleTag(final boolean opening, final String tag,
			final Editable output, final XMLReader xmlReader) {

		if (tag.equals("ul")) {
			listTag = "ul";
		} else if (tag.equals("ol")) {
			listTag = "ol";
		}

		if (tag.equals("li") ) {
			char lastChar = 0;
			// On empty output lastChar stays 0, so a newline is added before the first bullet.
			if (output.length() > 0) {
				lastChar = output.charAt(output.length() - 1);
			}
			// called for both the opening and the closing tag, so only every other call adds a bullet
			if (!itemToggle) {
				itemToggle = true;
			} else {
				itemToggle = false;
				if (lastChar != '\n') {
					output.append("\n");
				}
				output.append("\t•  ");
			}
		}
	}
}
