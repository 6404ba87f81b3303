/*
 * Opens a chat link that carries a preset greeting, aiming first at one messaging app and falling
 * back to any handler.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.landatro.app.PaymentActivity;

public final class WhatsAppClickListener implements View.OnClickListener {

    public final PaymentActivity activity;

    public WhatsAppClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Context context = this.activity;
        String number = "+15555550100";
        String message = "Thank you for contacting customer service! Please let us know how we can help you.";
        // Uri.encode percent-encodes the message so its spaces and punctuation survive as the text
        // query value.
        String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.setPackage("com.whatsapp");

        // Falls back to any app that can open the link when WhatsApp is missing
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // A fresh intent with no package set lets the system pick any app that can open the
            // link, such as a browser.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        context.startActivity(intent);
    }
}
