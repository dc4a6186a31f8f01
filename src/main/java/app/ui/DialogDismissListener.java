package app.ui;

import android.content.DialogInterface;

import com.miretra.findmyphone.ui.activities.MainActivity;

/**
 * Any dialog button only dismisses the dialog; which one was pressed is ignored.
 */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = MainActivity.DEFAULT_INT;
    dialogInterface.dismiss();
  }
}
