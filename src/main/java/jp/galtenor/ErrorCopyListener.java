package jp.galtenor;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.AsyncTask;

/** The error dialog's copy button: puts the error's stack trace on the clipboard. */
public final class ErrorCopyListener implements DialogInterface.OnClickListener {
    private final String text;

    /** task is the notice task that failed; text is its error's stack trace. */
    public ErrorCopyListener(AsyncTask<?, ?, ?> task, String text) {
        // task is not kept, so only the text is used.
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast throws ClassCastException unless the dialog is a Dialog.
        // getSystemService(Class) needs API level 23.
        ClipboardManager clipboard = ((Dialog) dialog).getContext().getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("stack trace", text));
    }
}
