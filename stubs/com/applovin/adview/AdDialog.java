/*
 * Stand-in for the AppLovin SDK, for building and testing this library only; an app brings the
 * real SDK. It serves local ads with no network.
 */
package com.applovin.adview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Shows an ad full screen in a Dialog whose content takes clicks. */
class AdDialog {

    static Dialog show(Context context, View.OnClickListener onClick,
                       DialogInterface.OnDismissListener onDismiss) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        View content = new View(context);
        content.setOnClickListener(onClick);
        dialog.setContentView(content);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        return dialog;
    }
}
