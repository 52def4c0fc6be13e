package com.dorrotec.recepty;

import android.content.DialogInterface;

/**
 * Button handler for the About dialog.
 */
class DialogCloseListener implements android.content.DialogInterface.OnClickListener {
  final Home home;

  DialogCloseListener(Home activity) {
	  home = activity;
  }
  

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // nothing to do, the dialog closes on its own
  }
}
