/*
 * Runs a foreground service that streams one radio URL and keeps a single notification (id 1), the
 * audio focus, and the app's screens in step with playback. onCreate builds the notification
 * channel, the builder, the action PendingIntents and five package-scoped broadcast receivers.
 * Each onStartCommand posts a "Preparing Audio" notification, creates a new player for the given
 * url, attaches PlayerListener and requests focus. From then on, player callbacks, focus changes
 * and receiver broadcasts all change the shared state, isPlaying and the notification, and each
 * change is reported through the SCEventChangeListener broadcast. onDestroy detaches the listener,
 * releases the player, clears the notification and unregisters every receiver.
 */
package com.ralvatec.soundcityradio;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import b.i.c.j;
import b.i.d.a_2;

import c.c.b.a.a2;
import c.c.b.a.b1;
import c.c.b.a.b2;
import c.c.b.a.b3.e1;
import c.c.b.a.d3.n;
import c.c.b.a.g3.p;
import c.c.b.a.h3.y;
import c.c.b.a.l2;
import c.c.b.a.n1;
import c.c.b.a.o1;
import c.c.b.a.p2;
import c.c.b.a.q2;
import c.c.b.a.w1;
import c.c.b.a.y0;
import c.c.b.a.y1;
import c.c.b.a.z0;
import c.c.b.a.z1;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StreamService extends Service {

    /*********** instance variables ***********/
    public StateReceiver stateReceiver;
    public TimerReceiver timerReceiver;
    public PlayPauseReceiver playPauseReceiver;
    public AudioFocusReceiver audioFocusReceiver;
    public StopReceiver stopReceiver = new StopReceiver();
    /**
     * Null until the first onStartCommand, and replaced on each later start; the receivers and the
     * focus listener read it without a null check, so they rely on a start having happened.
     */
    public b1 player;
    public j notificationBuilder;
    public PlayerListener playerListener;
    public AudioManager.OnAudioFocusChangeListener audioFocusListener;
    public AudioManager audioManager;
    public String stationName = "SAMPLE RADIO";
    public Context context;
    /**
     * Reused for every broadcast; each send overwrites the "state" or "title" extra, so a receiver
     * only ever sees the latest value.
     */
    public Intent stateIntent, metadataIntent;
    public PendingIntent playPauseIntent, stopIntent;
    /**
     * Shared by playPauseIntent and the focus listener; the listener puts a "source" extra on this
     * same object before broadcasting it.
     */
    public Intent playPauseAction = new Intent();
    public o1 metadata;
    /**
     * Holds one of "", "Preparing Audio", "Buffering", "Playing", "Idle" or "Ended";
     * PlayPauseReceiver compares it with "Preparing Audio" as an exact string.
     */
    public String state = "";
    public String title = "";
    public String url;
    public Uri uri;
    /**
     * Static, so the flag is one value per process rather than per service instance.
     */
    public static Boolean isPlaying = false;

    @Override
    public void onCreate() {
        super.onCreate();
        serviceHolder = new StreamService.ServiceHolder();
        playerListener = new PlayerListener();
        context = this;

        // Both intents are limited to this package, so only this app's receivers get the state and
        // title updates.
        stateIntent = new Intent();
        stateIntent.setAction("SCEventChangeListener");
        stateIntent.setPackage(getPackageName());

        metadataIntent = new Intent();
        metadataIntent.setAction("SCMetadataChangeListener");
        metadataIntent.setPackage(getPackageName());

        //setup notification channel
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "LIVE";
            // IMPORTANCE_DEFAULT together with a null channel sound keeps the notification visible
            // without any alert sound.
            NotificationChannel channel = new NotificationChannel("serviceChannel", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setSound(null, null);
            channel.setShowBadge(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        //set pending intents for notification actions
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Intent stopAction = new Intent();
        stopAction.setAction("SCstop");
        stopAction.setPackage(getPackageName());
        // Stop and play/pause both use request code 1, but their actions differ, so the system
        // keeps them as two separate PendingIntents.
        stopIntent = PendingIntent.getBroadcast(this, 1, stopAction, PendingIntent.FLAG_IMMUTABLE);

        playPauseAction.setAction("SCplaypause");
        playPauseAction.setPackage(getPackageName());
        playPauseIntent = PendingIntent.getBroadcast(this, 1, playPauseAction, PendingIntent.FLAG_IMMUTABLE);

        //set up notification builder
        notificationBuilder = new j(this, "serviceChannel");
        notificationBuilder.i = Notification.PRIORITY_DEFAULT;
        //silent notification
        Notification notification = notificationBuilder.r;
        notification.sound = null;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        notificationBuilder.r.icon = R.drawable.exo_icon_play;
        notificationBuilder.g = pendingNotificationIntent;
        notificationBuilder.o = Notification.VISIBILITY_PUBLIC;
        notificationBuilder.a(R.drawable.exo_icon_play, "pause", playPauseIntent);
        notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
        notificationBuilder.n = a_2.a(context, R.color.notification_color);
        //show only the first action in compact view
        b.q.a.b_2 style = new b.q.a.b_2();
        style.b_4 = new int[]{0};
        if (notificationBuilder.k != style) {
            notificationBuilder.k = style;
            style.f(notificationBuilder);
        }
        //registry stop receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("SCstop");
        // Every receiver goes through registerAppReceiver; onDestroy unregisters the same five,
        // and unregisterReceiver throws for a receiver that was never registered.
        registerAppReceiver(stopReceiver, filter);

        //registry state receiver
        filter = new IntentFilter();
        filter.addAction("SCgetState");
        stateReceiver = new StateReceiver();
        registerAppReceiver(stateReceiver, filter);

        //registry timer receiver
        filter = new IntentFilter();
        filter.addAction("SCSetTimer");
        timerReceiver = new TimerReceiver();
        registerAppReceiver(timerReceiver, filter);

        //registry playpause receiver
        filter = new IntentFilter();
        filter.addAction("SCplaypause");
        playPauseReceiver = new PlayPauseReceiver();
        registerAppReceiver(playPauseReceiver, filter);

        //registry audioFocus receiver
        filter = new IntentFilter();
        filter.addAction("SCRequestAudioFocus");
        audioFocusReceiver = new AudioFocusReceiver();
        registerAppReceiver(audioFocusReceiver, filter);

        //setup audio manager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        //focus listener
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    // Start or resume playback
                    player.a(true);
                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    // Ask the play/pause receiver to pause playback
                    playPauseAction.putExtra("source", "audiofocus");
                    // The non-null source makes PlayPauseReceiver keep the focus listener
                    // registered, so a later AUDIOFOCUS_GAIN can resume playback through the first
                    // branch.
                    sendBroadcast(playPauseAction);
                }
            }
        };


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Abandon the audio focus when the service is destroyed
        audioManager.abandonAudioFocus(audioFocusListener);
        // Detaches the playerListener that onStartCommand attached both to impl.h_3 and to impl.e,
        // and only then calls impl.w(). The loop matches holders by equals against playerListener
        // and passes each match to listenerSet.c when its c flag is set, before removing it from
        // d.
        if (player != null) {
            l2 impl = (l2) player;
            impl.A();
            impl.k.e(impl.u(), 1);
            impl.e.E(false, null);
            impl.z = Collections.emptyList();
            impl.h_3.remove(playerListener);
            p listenerSet = impl.e.j;
            Iterator iterator = listenerSet.d.iterator();
            while (iterator.hasNext()) {
                p.c_2 listenerHolder = (p.c_2) iterator.next();
                if (listenerHolder.a.equals(playerListener)) {
                    p.b_2 listenerInvocation = listenerSet.c;
                    listenerHolder.d = true;
                    if (listenerHolder.c) {
                        listenerInvocation.a(listenerHolder.a, listenerHolder.b.b());
                    }
                    listenerSet.d.remove(listenerHolder);
                }
            }
            impl.w();
        }
        // Broadcasts an empty state so that listeners see the service as gone, not frozen in its
        // last state.
        isPlaying = false;
        state = "";
        stateIntent.putExtra("state", state);
        sendBroadcast(stateIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll also removes the foreground notification with id 1.
        notificationManager.cancelAll();
        unregisterReceiver(stopReceiver);
        unregisterReceiver(timerReceiver);
        unregisterReceiver(stateReceiver);
        unregisterReceiver(playPauseReceiver);
        unregisterReceiver(audioFocusReceiver);
    }

    public StreamService.ServiceHolder serviceHolder;

    public class ServiceHolder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // message is the message passed on starting the service
        String message = intent.getStringExtra("url");
        // A missing "url" extra becomes an empty string, so Uri.parse below never receives null.
        url = message != null ? message : "";

        //show the station name
        notificationBuilder.f(stationName);
        //show the current state
        notificationBuilder.e(state);
        //set large icon for the notification panel to the station logo
        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.soundcitylogo);
        // Scaling happens only below Android 8.1. It keeps the aspect ratio and makes the image
        // fit inside both maximum dimensions.
        if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = notificationBuilder.a.getResources();
            int width = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
            int height = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
            if (largeIcon.getWidth() > width || largeIcon.getHeight() > height) {
                // Math.max(1, ...) prevents a division by zero. For example, a 512x256 logo with a
                // 256x256 limit gives min(0.5, 1.0) = 0.5 and becomes 256x128 after rounding up.
                double min = Math.min(((double) width) / ((double) Math.max(1, largeIcon.getWidth())), ((double) height) / ((double) Math.max(1, largeIcon.getHeight())));
                largeIcon = Bitmap.createScaledBitmap(largeIcon, (int) Math.ceil(((double) largeIcon.getWidth()) * min), (int) Math.ceil(((double) largeIcon.getHeight()) * min), true);
            }
        }

        notificationBuilder.h = largeIcon;

        // A service started in the foreground must call startForeground promptly. Id 1 is also
        // used by every later notify call, so those calls replace this notification instead of
        // adding new ones.
        startForeground(1, notificationBuilder.b());

        //show preparing state with only the stop action
        uri = Uri.parse(url);
        state = "Preparing Audio";
        notificationBuilder.e("Preparing Audio");
        notificationBuilder.b.clear();
        notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
        b.q.a.b_2 style = new b.q.a.b_2();
        style.b_4 = new int[]{0};
        if (notificationBuilder.k != style) {
            notificationBuilder.k = style;
            style.f(notificationBuilder);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(1, notificationBuilder.b());
        stateIntent.putExtra("state", state);
        sendBroadcast(stateIntent);

        //release the previous player
        if (player != null) {
            ((l2) player).w();
        }

        //build the media item for the stream url
        n1.d_2.a_2 clippingBuilder = new n1.d_2.a_2();
        n1.f.a_2 drmBuilder = new n1.f.a_2(null);
        List streamKeys = Collections.emptyList();
        ImmutableList<Object> subtitles = ImmutableList.of();
        n1.g.a_2 liveBuilder = new n1.g.a_2();
        c.c.b.a.e3.h.e(drmBuilder.b == null || drmBuilder.a != null);
        n1.i localConfiguration = uri != null
                ? new n1.i(uri, null, drmBuilder.a != null ? new n1.f(drmBuilder, null) : null, null, streamKeys, null, subtitles, null, null)
                : null;
        // The media item has an empty id and a single local configuration built from the parsed
        // stream Uri.
        n1 mediaItem = new n1("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), o1.e, null);

        //create the player and prepare the stream
        b1.b_2 playerBuilder = new b1.b_2(context);
        c.c.b.a.e3.h.e(!playerBuilder.r);
        playerBuilder.r = true;
        player = new l2(playerBuilder);
        player.g(Collections.singletonList(mediaItem), true);
        l2 impl = (l2) player;
        impl.A();
        boolean playWhenReady = impl.u();
        int focusResult = impl.k.e(playWhenReady, 2);
        impl.z(playWhenReady, focusResult, l2.v(playWhenReady, focusResult));
        impl.e.A();

        //listen to player events
        impl.h_3.add(playerListener);
        impl.e.r(playerListener);
        impl.A();
        impl.m.a(true);
        impl.n.a(true);

        // Focus is requested before player.a(true), and isPlaying is set without waiting for a
        // callback; h0 and M refine the state later.
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        player.a(true);
        isPlaying = true;

        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // playback resumes only when it is started again.
        return START_NOT_STICKY;
    }

    /**
     * Replies to SCgetState with the current state under "stateUI", plus info=true, on the
     * SCstateFromService action. It then re-sends the player's current metadata title, which is
     * sent only while isPlaying is true.
     */
    public class StateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent stateActivity = new Intent();
            stateActivity.setAction("SCstateFromService");
            stateActivity.setPackage(getPackageName());
            stateActivity.putExtra("stateUI", state);
            stateActivity.putExtra("info", true);
            sendBroadcast(stateActivity);

            metadata = ((l2) player).e.z;
            broadcastTitle(metadata);
        }
    }

    /**
     * stopSelf leads to onDestroy, which does the whole teardown; this receiver handles both the
     * notification's Stop action and the sleep timer's alarm.
     */
    public class StopReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "stopped", Toast.LENGTH_SHORT).show();
            stopSelf();
        }
    }

    /**
     * Calls player.a(true) before asking for focus and does not touch isPlaying or the
     * notification; those are left to the player callbacks.
     */
    public class AudioFocusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            player.a(true);
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Schedules the sleep timer: when it fires, the SCstop broadcast reaches StopReceiver and the
     * service shuts down.
     */
    public class TimerReceiver extends BroadcastReceiver {
        public Intent alarmIntent = new Intent();

        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is an absolute wall-clock time in epoch milliseconds, because the alarm
            // uses RTC_WAKEUP. A missing extra gives 0, which lies in the past, so the alarm fires
            // at once.
            Long timeInMillis = intent.getLongExtra("timeInMillis", 0);

            alarmIntent.setAction("SCstop");
            alarmIntent.setPackage(getPackageName());
            // Request code 0 with the same action gives the same PendingIntent on every call, so
            // setExact replaces any earlier timer instead of adding a second one.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(StreamService.this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, alarmPendingIntent);

        }
    }

    /**
     * A broadcast without a "source" extra counts as a user press, and one with a source comes
     * from the focus listener. Pausing works for both, but resuming works only for a press.
     */
    public class PlayPauseReceiver extends BroadcastReceiver {
        public String source;

        @Override
        public void onReceive(Context context, Intent intent) {
            source = intent.getStringExtra("source");
            if (isPlaying) {
                player.a(false);
                // Only a user pause gives up focus; a pause caused by focus loss keeps the
                // listener registered, so it can still hear a later gain.
                if (source == null) {
                    audioManager.abandonAudioFocus(audioFocusListener);
                }
                isPlaying = false;
                // While preparing, the player is paused and isPlaying is cleared, but the state
                // and the stop-only notification stay as they are.
                if (!state.equals("Preparing Audio")) {
                    state = "Idle";
                    stateIntent.putExtra("state", state);
                    sendBroadcast(stateIntent);

                    notificationBuilder.e("Paused");
                    notificationBuilder.b.clear();
                    notificationBuilder.a(R.drawable.exo_notification_play, "pause", playPauseIntent);
                    //Make stop intent visible
                    notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);

                    b.q.a.b_2 style = new b.q.a.b_2();
                    // The indexes 0 and 1 match the play and stop actions added just above, in
                    // that order, so both appear in the compact view.
                    style.b_4 = new int[]{0, 1};
                    if (notificationBuilder.k != style) {
                        notificationBuilder.k = style;
                        style.f(notificationBuilder);
                    }

                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    notificationManager.notify(1, notificationBuilder.b());
                    Toast.makeText(context, "paused", Toast.LENGTH_SHORT).show();
                }

            } else if (source == null) {
                // A focus loss only pauses: only a press plays again.
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                player.a(true);
                isPlaying = true;
                // Reuses the state from before the pause instead of setting "Playing"; h0 sets it
                // once the player reports that it is playing.
                notificationBuilder.e(state);
                notificationBuilder.b.clear();
                notificationBuilder.a(R.drawable.exo_notification_pause, "pause", playPauseIntent);
                //make stop intent visible
                notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
                b.q.a.b_2 style = new b.q.a.b_2();
                style.b_4 = new int[]{0, 1};
                if (notificationBuilder.k != style) {
                    notificationBuilder.k = style;
                    style.f(notificationBuilder);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(1, notificationBuilder.b());
            }

        }

    }

    /**
     * M, h0, S and y carry the service logic; each of the remaining overrides passes its
     * arguments, with this listener, to a static method of b2 or a2.
     */
    public class PlayerListener implements z1.e_2 {

        @Override
        public void S(o1 mediaMetadata) {
            broadcastTitle(mediaMetadata);
        }

        /**
         * Whichever branch runs, the notification text is set from state and reposted at the end;
         * a value outside 1 to 4 only reposts the unchanged state.
         */
        @Override
        public void M(int playbackState) {
            if (playbackState == 2) {
                // buffering
                audioManager.abandonAudioFocus(audioFocusListener);
                state = "Buffering";
                stateIntent.putExtra("state", state);
                sendBroadcast(stateIntent);

                notificationBuilder.b.clear();
                //Make stop intent visible
                notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
                b.q.a.b_2 style = new b.q.a.b_2();
                style.b_4 = new int[]{0};
                if (notificationBuilder.k != style) {
                    notificationBuilder.k = style;
                    style.f(notificationBuilder);
                }
            } else if (playbackState == 4) {
                // ended
                state = "Ended";
                isPlaying = false;
                audioManager.abandonAudioFocus(audioFocusListener);
                stateIntent.putExtra("state", state);
                sendBroadcast(stateIntent);

                Toast.makeText(context, "station experiencing playback issues", Toast.LENGTH_SHORT).show();

                notificationBuilder.b.clear();
                //Make stop intent visible
                notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
                b.q.a.b_2 style = new b.q.a.b_2();
                style.b_4 = new int[]{0};
                if (notificationBuilder.k != style) {
                    notificationBuilder.k = style;
                    style.f(notificationBuilder);
                }
            } else if (playbackState == 1) {
                // idle
                state = "Idle";
                isPlaying = false;
                audioManager.abandonAudioFocus(audioFocusListener);
                stateIntent.putExtra("state", state);
                sendBroadcast(stateIntent);

                notificationBuilder.b.clear();
                //Make stop intent visible
                notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);
                b.q.a.b_2 style = new b.q.a.b_2();
                style.b_4 = new int[]{0};
                if (notificationBuilder.k != style) {
                    notificationBuilder.k = style;
                    style.f(notificationBuilder);
                }
            } else if (playbackState == 3) {
                // ready
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                state = "Playing";
                isPlaying = true;
                stateIntent.putExtra("state", state);
                sendBroadcast(stateIntent);
            }

            notificationBuilder.e(state);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(1, notificationBuilder.b());
        }

        @Override
        public void y(w1 error) {
            l2 impl = (l2) player;
            impl.A();
            // The toast depends on the type of the exception held at impl.e.B.g: type 0 and type 2
            // get different messages, and any other type, or a null exception, shows nothing.
            z0 exoPlaybackException = impl.e.B.g;
            if (exoPlaybackException != null) {
                int type = exoPlaybackException.g;
                if (type == 0) {
                    Toast.makeText(StreamService.this, "station experiencing playback issues", Toast.LENGTH_SHORT).show();
                } else if (type == 2) {
                    Toast.makeText(StreamService.this, "Unexpected Error", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void h0(boolean isPlaying) {
            if (isPlaying) {
                state = "Playing";
                StreamService.isPlaying = true;
                stateIntent.putExtra("state", state);
                sendBroadcast(stateIntent);

                notificationBuilder.b.clear();
                notificationBuilder.e(state);
                //make pause intent visible
                notificationBuilder.a(R.drawable.exo_notification_pause, "pause", playPauseIntent);
                //Make stop intent visible
                notificationBuilder.a(R.drawable.exo_notification_stop, "Stop", stopIntent);

                b.q.a.b_2 style = new b.q.a.b_2();
                style.b_4 = new int[]{0, 1};
                if (notificationBuilder.k != style) {
                    notificationBuilder.k = style;
                    style.f(notificationBuilder);
                }

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                notificationManager.notify(1, notificationBuilder.b());
            }
        }

        @Override
        public void Q(y0 deviceInfo) {
            b2.c(this, deviceInfo);
        }

        @Override
        public void Z(z1 player, z1.d_2 events) {
            b2.e(this, player, events);
        }

        @Override
        public void f(c.c.b.a.z2.a_2 cues) {
            b2.j(this, cues);
        }

        @Override
        public void b() {
            a2.n(this);
        }

        @Override
        public void W(y1 params) {
            b2.l(this, params);
        }

        @Override
        public void c(boolean z) {
            b2.s(this, z);
        }

        @Override
        public void v(boolean isLoading) {
            b2.f(this, isLoading);
        }

        @Override
        public void l(int playbackState) {
            a2.l(this, playbackState);
        }

        @Override
        public void k(boolean z) {
            a2.d(this, z);
        }

        @Override
        public void a() {
            b2.r(this);
        }

        @Override
        public void x(n1 mediaItem, int reason) {
            b2.h(this, mediaItem, reason);
        }

        @Override
        public void c0(w1 error) {
            b2.p(this, error);
        }

        @Override
        public void P(e1 trackGroups, n trackSelections) {
            a2.p(this, trackGroups, trackSelections);
        }

        @Override
        public void i(boolean playWhenReady, int playbackState) {
            a2.k(this, playWhenReady, playbackState);
        }

        @Override
        public void g(z1.f oldPosition, z1.f newPosition, int reason) {
            b2.q(this, oldPosition, newPosition, reason);
        }

        @Override
        public void z(z1.b_2 availableCommands) {
            b2.a(this, availableCommands);
        }

        @Override
        public void d(List list) {
            b2.b(this, list);
        }

        @Override
        public void t(q2 info) {
            b2.v(this, info);
        }

        @Override
        public void f0(int value, boolean enabled) {
            b2.d(this, value, enabled);
        }

        @Override
        public void h(int value) {
            b2.n(this, value);
        }

        @Override
        public void V(int width, int height) {
            b2.t(this, width, height);
        }

        @Override
        public void G(p2 timeline, int reason) {
            b2.u(this, timeline, reason);
        }

        @Override
        public void N(boolean playWhenReady, int reason) {
            b2.k(this, playWhenReady, reason);
        }

        @Override
        public void e(y videoSize) {
            b2.w(this, videoSize);
        }
    }

    /**
     * On Android 13 and later the receivers are registered as not exported, so broadcasts from
     * other apps cannot reach them; older versions use the plain registration.
     */
    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * The title is sent only when metadata.g is set and isPlaying is true, and it is cast to
     * String, so any other type throws. A null metadata argument throws before the check.
     */
    public void broadcastTitle(o1 metadata) {
        if (metadata.g != null)
            if (isPlaying) {
                title = (String) metadata.g;
                metadataIntent.putExtra("title", title);
                sendBroadcast(metadataIntent);
            }

    }
}
