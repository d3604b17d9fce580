// Stand-in for the support library's notification builder: builds a framework Notification.
package b.i.c;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

import b.q.a.b_2;

public class j {
    public Context a;
    public ArrayList<Notification.Action> b = new ArrayList<>();
    public PendingIntent g;
    public Bitmap h;
    public int i;
    public b_2 k;
    public int n;
    public int o;
    public Notification r = new Notification();
    public final String channelId;
    public CharSequence title, text;

    public j(Context context, String channelId) {
        a = context;
        this.channelId = channelId;
        r.when = System.currentTimeMillis();
    }

    public j a(int icon, CharSequence title, PendingIntent intent) {
        b.add(new Notification.Action.Builder(Icon.createWithResource(a, icon), title, intent).build());
        return this;
    }

    public j e(CharSequence text) {
        this.text = text;
        return this;
    }

    public j f(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Only the fields passed below reach the built notification, so r's flags and other fields are
     * dropped, unlike the support library's builder, which carries them over.
     */
    public Notification b() {
        Notification.Builder builder = new Notification.Builder(a, channelId)
                .setWhen(r.when)
                .setSmallIcon(r.icon)
                .setSound(r.sound, r.audioAttributes)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setLargeIcon(h)
                .setPriority(i)
                .setColor(n)
                .setVisibility(o);
        for (Notification.Action action : b) {
            builder.addAction(action);
        }
        if (k != null) {
            builder.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(k.b_4));
        }
        Notification notification = builder.build();
        notification.audioStreamType = r.audioStreamType;
        return notification;
    }
}
