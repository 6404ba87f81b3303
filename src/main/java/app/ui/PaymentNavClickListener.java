/*
 * Click handler for the payment screen, chosen by action code. Codes 0 to 2 open another screen
 * and close this one. Code 3, 4, 5 and any other value each show an alert with step-by-step
 * payment instructions for a different mobile-money provider, closed by an Ok button.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.landatro.app.LiveActivity;
import com.landatro.app.MainActivity;
import com.landatro.app.PaymentActivity;
import com.landatro.app.ProfileActivity;

public final class PaymentNavClickListener implements View.OnClickListener {

    public final int action;
    public final PaymentActivity activity;

    public PaymentNavClickListener(PaymentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AlertDialog.Builder builder;

        switch (action) {

            // Each navigation code finishes the payment screen after starting the next one, so
            // back does not return to it.
            case 0:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, ProfileActivity.class));
                activity.finish();
                break;
            case 2:
                activity.startActivity(new Intent(activity, LiveActivity.class));
                activity.finish();
                break;
            // The builder is created afresh for each case, so no title or message carries over
            // from an earlier tap.
            case 3:
                builder = new AlertDialog.Builder(activity);
                builder.setTitle("Jinsi Ya Kulipia Vodacom");
                builder.setMessage("*150*00#\n" +
                        "\n4 LIPA kwa M-Pesa" +
                        "\n\n1 Lipa kwa simu" +
                        "\n\n1 ingiza Lipa number" +
                        "\n\n2 Mxx By Yas" +
                        "\n\nweka LIPA namba 1234567 " +
                        "\n\nlipa jina SAMPLE MEDIA"
                );
                // Each dialog passes its own index; every index only dismisses.
                builder.setPositiveButton("Ok", new DialogDismissListener(0));
                AlertDialog approve = builder.create();
                approve.show();
                break;
            case 4:
                builder = new AlertDialog.Builder(activity);
                builder.setTitle("Jinsi Ya Kulipia Yas");
                builder.setMessage("*150*01#\n" +
                        "\n5 Lipa Kwa Simu" +
                        "\n\n1 Kwenda Mixx by yas" +
                        "\n\n1234567" +
                        "\n\njina SAMPLE MEDIA"
                );
                builder.setPositiveButton("Ok", new DialogDismissListener(1));
                AlertDialog cancel = builder.create();
                cancel.show();
                break;
            case 5:
                builder = new AlertDialog.Builder(activity);
                builder.setTitle("Jinsi Ya Kulipia Airtel");
                builder.setMessage("*150*60#\n" +
                        "\n5 Lipia Bili" +
                        "\n\n1 Lipa kwa simu (Mitandao yote)" +
                        "\n\n4 Tigo Pesa" +
                        "\n\n1 Ingiza Lipa namba ya Tigo Pesa" +
                        "\n\n1234567" +
                        "\n\njina SAMPLE MEDIA"
                );
                builder.setPositiveButton("Ok", new DialogDismissListener(2));
                AlertDialog continuo = builder.create();
                continuo.show();
                break;
            // Every code above 5 or below 0 lands here and shows the fourth provider's
            // instructions.
            default:
                builder = new AlertDialog.Builder(activity);
                builder.setTitle("Jinsi Ya Kulipia Halotel");
                builder.setMessage("*150*88#\n" +
                        "\n5 Lipia Bidhaa" +
                        "\n\n6 Lipa TigoPesa Lipa Hapa" +
                        "\n\n1234567" +
                        "\n\nlipa jina SAMPLE MEDIA"
                );
                builder.setPositiveButton("Ok", new DialogDismissListener(3));
                AlertDialog stop = builder.create();
                stop.show();
                break;
        }
    }
}
