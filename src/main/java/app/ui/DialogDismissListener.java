package app.ui;

import android.content.DialogInterface;

/**
 * Any dialog button only dismisses the dialog; which one was pressed is ignored.
 */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
