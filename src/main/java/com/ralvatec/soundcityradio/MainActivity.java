/*
 * Runs the radio's single screen. On create it seeds a private file with one stream link on first
 * launch, reads the file's first line into streamUrl, wires four button listeners and registers
 * three broadcast receivers; these receivers feed playbackState, hasInfo and title into the views.
 * Play and refresh start StreamService with the current streamUrl as the "url" extra, and play
 * stops it when isPlaying is set. Each onResume broadcasts "SCgetState", requests an interstitial
 * ad and starts a thread that builds a Firestore query on the "link" collection ordered by
 * "index". That query's listener rewrites the file and swaps streamUrl when the first link
 * changes. onPause sets paused and calls a() on listenerRegistration, while onDestroy unregisters
 * the receivers and deletes the cache directory.
 */
package com.ralvatec.soundcityradio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import b.b.c.j;
import b.m.b.c0;

import c.c.d.p.r.a0;
import c.c.d.p.r.e0;
import c.c.d.p.r.f0;
import c.c.d.p.r.g0;
import c.c.d.p.r.k;
import c.c.d.p.r.l;
import c.c.d.p.r.n;
import c.c.d.p.r.q;
import c.c.d.p.r.s;
import c.c.d.p.r.t;
import c.c.d.p.t.m;
import c.c.d.p.v.h0;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import radio.app.common.InterstitialLoadCallback;
import radio.app.common.SetTimerFragment;

public class MainActivity extends j {

    public ConstraintLayout rootLayout;
    public ImageView playButton,refreshButton,setTimerButton,loadingImage,infoIcon;
    public TextView progressText,metadataText;

    public PlayClickListener playClickListener;
    public RefreshClickListener refreshClickListener;
    public SetTimerClickListener setTimerClickListener;
    public InfoClickListener infoClickListener;

    public PlaybackStateReceiver playbackStateReceiver;
    public StateUiReceiver stateUiReceiver;
    public MetadataReceiver metadataReceiver;

    public LottieAnimationView equalizerView,playPauseView;

    public AnimationDrawable loadingDrawable;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public AdView adView,adView2;

    /**
     * Last state string taken from a receiver; updatePlaybackUi matches it against five literal
     * states and resets any other value to empty.
     */
    public String playbackState="";
    /**
     * Static, so it is shared by every instance of the screen; play and refresh set it at click
     * time, and updatePlaybackUi later overwrites it, leaving it true only for "Playing".
     */
    public static boolean isPlaying;
    public Intent serviceIntent;

    /**
     * Comes from the "info" extra of a state broadcast and is used once: updatePlaybackUi clears
     * it after it picks the alternate range in the Idle, Playing, Buffering and fallback branches.
     */
    public Boolean hasInfo=false;

    public FirebaseFirestore firestore;
    /**
     * Written by the query thread and read by onPause on the main thread, so both this field and
     * paused are volatile; paused lets the thread handle a pause that came before the registration
     * existed.
     */
    public volatile a0 listenerRegistration;
    public volatile boolean paused;
    public String title="",shortTitle="";

    /**
     * Link handed to the service as the "url" extra; it changes only in onCreate and when the
     * server sends a new first link.
     */
    public String streamUrl="";

    /**
     * Static lists that hold at most one entry each after they are filled: the link currently in
     * use and the first link read back after a server update. They are compared with equals.
     */
    public static ArrayList<String> stationUrls = new ArrayList<>();
    public static ArrayList<String> fetchedUrls = new ArrayList<>();


    /**
     * Finds the instance stored under "(default)" or creates and stores it, all inside a lock on
     * the component, so two screens built at once end up sharing one instance.
     */
    public MainActivity() {
        // get the default Firestore instance
        c.c.d.f firebaseApp = c.c.d.f.b();
        c.c.b.c.a_2.w(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        c.c.d.p.j component = firebaseApp.g.a(c.c.d.p.j.class);
        c.c.b.c.a_2.w(component, "Firestore component is not present.");
        FirebaseFirestore instance;
        synchronized (component) {
            instance = component.a.get("(default)");
            if (instance == null) {
                instance = FirebaseFirestore.a(component.c, component.b, component.d, component.e, "(default)", component, component.f);
                component.a.put("(default)", instance);
            }
        }
        firestore = instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView);
        c.c.b.b.a.e_2.a_2 builder = new c.c.b.b.a.e_2.a_2();
        c.c.b.b.a.e_2 adRequest = new c.c.b.b.a.e_2(builder);
        adView.a(adRequest);

        adView2 = findViewById(R.id.adView2);
        c.c.b.b.a.e_2.a_2 builder2 = new c.c.b.b.a.e_2.a_2();
        c.c.b.b.a.e_2 adRequest2 = new c.c.b.b.a.e_2(builder2);
        adView2.a(adRequest2);

        //shared prefs
        prefs = getSharedPreferences("SCSharedPref",MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // The preference defaults to true, so a missing key means first launch; the file gets one
        // link line and the flag is then cleared, so later launches keep whatever the server
        // wrote.
        if (prefs.getBoolean("isFirstTime",true))
        {
            File file = new File(getFilesDir(),"file.txt");
            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Write to file
            try
            {
                bufferedWriter.write("https://relay.example/http://203.0.113.10:44001/stream");
                bufferedWriter.newLine();
            }
            catch (FileNotFoundException ex) {
                ex.printStackTrace();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }


            // Flush and close
            try {
                bufferedWriter.flush();
                bufferedWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            prefsEditor.putBoolean("isFirstTime",false);
            prefsEditor.apply();
        }

        // open file and read the saved link
        try
        {
            // Clearing first matters because the list is static and would otherwise keep links
            // from an earlier creation of this screen.
            stationUrls.clear();
            File file = new File(getFilesDir(),"file.txt");

            // Read from file
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            // readLine gives only the first line, so later lines written from the server are never
            // read into the list.
            stationUrls.add(bufferedReader.readLine());
            bufferedReader.close();
        }
        catch (FileNotFoundException ex) {
            ex.printStackTrace();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }

        // Taken from the list after the read, so it is whatever the file's first line held.
        streamUrl = stationUrls.get(0);


        //reference UI components
        rootLayout = findViewById(R.id.constaraintLayout);
        playButton = findViewById(R.id.ivPlayButton);
        refreshButton = findViewById(R.id.ivRefresh);
        progressText = findViewById(R.id.tvProgress);
        setTimerButton = findViewById(R.id.ivSetTimer);
        infoIcon = findViewById(R.id.ivInfo);
        metadataText = findViewById(R.id.tvMetadata);

        //loading "animation" and set as initially hidden
        loadingImage = findViewById(R.id.ivLoadingAnimation);
        // The frame animation is started once here; from then on only the image's visibility is
        // toggled.
        loadingDrawable = (AnimationDrawable) loadingImage.getBackground();
        loadingDrawable.start();
        loadingImage.setVisibility(View.INVISIBLE);

        //equalizer lottie view
        equalizerView = findViewById(R.id.equalizerAnimation);
        equalizerView.g();
        equalizerView.setVisibility(View.INVISIBLE);

        //play/pause icon
        playPauseView = findViewById(R.id.playPauseAnimation);
        playPauseView.n.s(0f,.2f);
        playPauseView.g();

        //init click listeners
        playClickListener = new PlayClickListener();
        refreshClickListener = new RefreshClickListener();
        setTimerClickListener = new SetTimerClickListener();
        infoClickListener = new InfoClickListener();

        //set click listeners
        playButton.setOnClickListener(playClickListener);
        refreshButton.setOnClickListener(refreshClickListener);
        setTimerButton.setOnClickListener(setTimerClickListener);
        infoIcon.setOnClickListener(infoClickListener);


        //register broadcast receivers
        IntentFilter playbackFilter = new IntentFilter();
        playbackFilter.addAction("SCEventChangeListener");
        playbackStateReceiver = new PlaybackStateReceiver();
        registerReceiver(playbackStateReceiver,playbackFilter);

        IntentFilter stateUiFilter = new IntentFilter();
        stateUiFilter.addAction("SCstateFromService");
        stateUiReceiver = new StateUiReceiver();
        registerReceiver(stateUiReceiver,stateUiFilter);

        IntentFilter metadataFilter = new IntentFilter();
        metadataFilter.addAction("SCMetadataChangeListener");
        metadataReceiver = new MetadataReceiver();
        registerReceiver(metadataReceiver,metadataFilter);


        // One intent is reused by the play and refresh listeners, so each putExtra replaces the
        // value left by the last click.
        serviceIntent = new Intent(this, StreamService.class);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the static ad that is shared through Application, so a later screen does not
        // reuse this one's loaded ad.
        if (Application.interstitialAd != null) {
            Application.interstitialAd = null;
        }

        if (listenerRegistration != null) {
            listenerRegistration.a();
        }

        // The receivers are registered in onCreate and unregistered here, so they keep updating
        // the views while the screen is paused.
        unregisterReceiver(playbackStateReceiver);
        unregisterReceiver(stateUiReceiver);
        unregisterReceiver(metadataReceiver);

        try {
            // The recursion also deletes the cache directory itself once it is empty, and any
            // failure is only printed.
            deleteRecursive(getCacheDir());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public void onResume() {
        super.onResume();

        //get playback state
        Intent intent = new Intent();
        intent.setAction("SCgetState");
        sendBroadcast(intent);



        // Create a new ad request.
        c.c.b.b.a.e_2.a_2 builder = new c.c.b.b.a.e_2.a_2();
        c.c.b.b.a.e_2 adRequest = new c.c.b.b.a.e_2(builder);

        // Load an ad.
        c.c.b.b.a.y.a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest, new InterstitialLoadCallback(this));


        //listen for stream link updates
        final FirebaseFirestore db = firestore;

        // Runs on every resume, so a fresh listener is set up each time. onPause removes it, or,
        // if it comes first, the thread removes it once it is made.
        paused = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(db);
                c.c.b.c.a_2.w("link", "Provided collection path must not be null.");

                // set up the Firestore client on first use
                if (db.h == null) {
                    synchronized (db.b) {
                        if (db.h == null) {
                            c.c.d.p.t.e_2 databaseId = db.b;
                            String persistenceKey = db.c_4;
                            c.c.d.p.i settings = db.g;
                            String host = settings.a;
                            boolean sslEnabled = settings.b;
                            n databaseInfo = new n(databaseId, persistenceKey, host, sslEnabled);
                            Context context = db.a;
                            c.c.d.p.q.g<c.c.d.p.q.j> credentialsProvider = db.d;
                            c.c.d.p.q.g<String> tokenProvider = db.e;
                            c.c.d.p.w.j asyncQueue = db.f;
                            h0 metadataProvider = db.i;
                            db.h = new t(context, databaseInfo, settings, credentialsProvider, tokenProvider, asyncQueue, metadataProvider);
                        }
                    }
                }

                // query the "link" collection ordered by "index"
                m collectionPath = m.u("link");
                f0 baseQuery = f0.a(collectionPath);
                // A collection path must have an odd number of segments; "link" has one, so the
                // check passes here.
                if (collectionPath.o() % 2 != 1) {
                    String message = new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ")
                            .append(collectionPath.f()).append(" has ").append(collectionPath.o()).toString();
                    throw new IllegalArgumentException(message);
                }
                c.c.d.p.g fieldPath = c.c.d.p.g.a("index");
                c.c.b.c.a_2.w(fieldPath, "Provided field path must not be null.");
                c.c.d.p.t.j orderField = fieldPath.b;
                // The new query has no start or end cursor, so both checks pass; they only reject
                // an orderBy added after a cursor.
                if (baseQuery.k != null) {
                    throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
                }
                if (baseQuery.l != null) {
                    throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
                }
                c.c.d.p.t.j inequalityField = baseQuery.g();
                // An inequality filter must be on the same field as the first ordering; the base
                // query has no filters, so nothing is thrown.
                if (baseQuery.c() == null && inequalityField != null && !orderField.equals(inequalityField)) {
                    String fieldName = inequalityField.f();
                    String message = String.format("Invalid query. You have an inequality where filter (whereLessThan(), whereGreaterThan(), etc.) on field '%s' and so you must also have '%s' as your first orderBy() field, but your first orderBy() is currently on field '%s' instead.",
                            fieldName, fieldName, orderField.f());
                    throw new IllegalArgumentException(message);
                }
                e0 orderBy = new e0(1, orderField);
                c.c.b.c.a_2.C0(!baseQuery.i(), "No ordering is allowed for document query");
                if (baseQuery.c_4.isEmpty()) {
                    c.c.d.p.t.d_2 firstInequality = baseQuery.g();
                    if (firstInequality != null && !firstInequality.equals(orderField)) {
                        c.c.b.c.a_2.o0("First orderBy must match inequality field");
                        throw null;
                    }
                }
                List explicitOrderBy = baseQuery.c_4;
                // The existing ordering list is copied and the new one appended, so baseQuery
                // stays unchanged; every other part of the query is carried over into the new
                // object.
                ArrayList orderByList = new ArrayList<>(explicitOrderBy);
                orderByList.add(orderBy);
                m path = baseQuery.g_3;
                String collectionGroup = baseQuery.h_3;
                List<s> filters = baseQuery.f;
                long limit = baseQuery.i;
                int limitType = baseQuery.j_2;
                l startAt = baseQuery.k;
                l endAt = baseQuery.l;
                f0 orderedQuery = new f0(path, collectionGroup, filters, orderByList, limit, limitType, startAt, endAt);
                c.c.d.p.l query = new c.c.d.p.l(orderedQuery, db);

                c.c.d.p.f listener = new c.c.d.p.f() {
                    @Override
                    public void a(Object value, c.c.d.p.h firebaseFirestoreException) {
                        c.c.d.p.n queryDocumentSnapshots = (c.c.d.p.n) value;
                        Toast toast;
                        // An error, a null result or an empty result shows a toast and leaves the
                        // file and the current link untouched.
                        if (firebaseFirestoreException != null || queryDocumentSnapshots == null
                                || queryDocumentSnapshots.f.b.e.isEmpty()) {
                            toast = Toast.makeText(MainActivity.this, "Error updating from server", Toast.LENGTH_SHORT);
                            toast.show();
                            return;
                        }

                        // write the fetched links to file
                        File file = new File(getFilesDir(), "file.txt");

                        // Write to file
                        BufferedWriter bufferedWriter = null;
                        try {
                            bufferedWriter = new BufferedWriter(new FileWriter(file));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // Each document entry is first wrapped as a document object so its "link"
                        // field can be read by name.
                        List<c.c.d.p.e_2> tempList = new ArrayList<>(queryDocumentSnapshots.f.b.size());
                        Iterator<c.c.d.p.t.f> iterator = queryDocumentSnapshots.f.b.iterator();
                        while (iterator.hasNext()) {
                            tempList.add(queryDocumentSnapshots.n(iterator.next()));
                        }
                        for (c.c.d.p.e_2 document : tempList) {
                            try {
                                String item = document.a("link");

                                // A document without a link writes an empty string and no newline,
                                // so it adds no line; links A, none and B give the file "A\nB\n".
                                if (item == null) {
                                    bufferedWriter.write("");
                                    continue;
                                }
                                bufferedWriter.write(item);
                                bufferedWriter.newLine();


                            } catch (FileNotFoundException ex) {
                                ex.printStackTrace();
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Flush and close
                        try {
                            bufferedWriter.flush();
                            bufferedWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // read the first link back
                        try {
                            // Only the first line is read back, so fetchedUrls holds one entry.
                            // For example, if stationUrls is [X] and the new file starts with X,
                            // the lists are equal and the method returns with no toast.
                            fetchedUrls.clear();
                            File file1 = new File(getFilesDir(), "file.txt");

                            // Read from file
                            BufferedReader bufferedReader = new BufferedReader(new FileReader(file1));
                            fetchedUrls.add(bufferedReader.readLine());
                            bufferedReader.close();
                        } catch (FileNotFoundException ex) {
                            ex.printStackTrace();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

                        if (stationUrls.equals(fetchedUrls)) {
                            return;
                        }
                        stationUrls.clear();

                        stationUrls.addAll(fetchedUrls);

                        // The new link takes effect on the next play or refresh click, because
                        // only then is it put into the service intent.
                        streamUrl = stationUrls.get(0);


                        Toast toast1 = Toast.makeText(MainActivity.this, "Station updated.", Toast.LENGTH_SHORT);
                        toast1.show();

                    }



                };

                // attach the snapshot listener
                Executor executor = c.c.d.p.w.m.a;
                c.c.b.c.a_2.w(executor, "Provided executor must not be null.");
                c.c.b.c.a_2.w(listener, "Provided EventListener must not be null.");
                // Both options are left false before the listener is attached.
                q.a_2 listenOptions = new q.a_2();
                listenOptions.a = false;
                listenOptions.b = false;
                if (query.a.f() && query.a.c_4.isEmpty()) {
                    throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                }
                c.c.d.p.b_2 snapshotListener = new c.c.d.p.b_2(query, listener);
                k asyncListener = new k<>(executor, snapshotListener);
                t client = query.b.h;
                f0 internalQuery = query.a;
                synchronized (client.d.a) {}
                g0 queryListener = new g0(internalQuery, listenOptions, asyncListener);
                client.d.b(new c.c.d.p.r.c_2(client, queryListener));
                t registrationClient = query.b.h;
                // The registration is stored in the volatile field so onPause can reach it from
                // the main thread.
                listenerRegistration = new a0(registrationClient, queryListener, asyncListener);
                // If onPause ran before the field was set, it saw null; a() is called here
                // instead, so the query started for that resume does not stay attached.
                if (paused) {
                    listenerRegistration.a();
                }

            }
        }).start();


    }



    /**
     * Maps playbackState onto the progress text, metadata text, loading image, equalizer and
     * play/pause animation, and sets isPlaying. Preparing and Playing return early and skip the
     * shared tail. Idle, Ended, Buffering and unknown states fall through to the tail, which calls
     * g() and clears isPlaying.
     */
    public void updatePlaybackUi() {
        TransitionManager.beginDelayedTransition(rootLayout);

        if (playbackState.equals("Preparing Audio")) {
            //if the stream is preparing
            progressText.setText(playbackState);
            metadataText.setText("");
            // While preparing, the tail is skipped, so the play/pause view is not updated and
            // isPlaying stays false.
            loadingImage.setVisibility(View.VISIBLE);
            equalizerView.setVisibility(View.INVISIBLE);

            isPlaying = false;
            return;

        } else if (playbackState.equals("Idle")) {
            //when the stream is inactive
            progressText.setText("");
            metadataText.setText("");
            loadingImage.setVisibility(View.INVISIBLE);
            equalizerView.setVisibility(View.INVISIBLE);
            // When hasInfo is set, the range starts at 0.4 instead of 0. The flag is cleared so
            // that the next update uses the default range again.
            if (!hasInfo) {
                playPauseView.n.s(0f,.5f);
            } else {
                    playPauseView.n.s(0.4f,.5f);
                    hasInfo = false;
            }


        } else if (playbackState.equals("Playing")) {
            //when the stream is playing
            progressText.setText(playbackState);
            loadingImage.setVisibility(View.INVISIBLE);
            equalizerView.setVisibility(View.VISIBLE);

            // When hasInfo is set, the range starts at 0.8 instead of 0.5, and the flag is used up
            // in the same way.
            if (hasInfo) {
                playPauseView.n.s(0.8f,1f);
                hasInfo = false;
            } else {
                playPauseView.n.s(0.5f,1f);
            }


            playPauseView.g();
            isPlaying = true;
            return;
        } else if (playbackState.equals("Ended")) {
            //when the stream has ended
            progressText.setText(playbackState);
            metadataText.setText("");
            loadingImage.setVisibility(View.INVISIBLE);
            equalizerView.setVisibility(View.INVISIBLE);
            // Ended always uses the default range and never reads or clears hasInfo.
            playPauseView.n.s(0f,.5f);


        } else if (playbackState.equals("Buffering")) {
            //when the stream is buffering
            progressText.setText(playbackState);
            loadingImage.setVisibility(View.VISIBLE);
            equalizerView.setVisibility(View.INVISIBLE);
            if (!hasInfo) {
                playPauseView.n.s(0f,.5f);
            } else {
                playPauseView.n.s(0.4f,.5f);
                hasInfo = false;
            }
        } else {
            //any other state
            playbackState = "";
            progressText.setText("");
            metadataText.setText("");
            loadingImage.setVisibility(View.INVISIBLE);
            equalizerView.setVisibility(View.INVISIBLE);
            if (!hasInfo)
                playPauseView.n.s(0f,.5f);
            else {
                playPauseView.n.s(0.4f,.5f);

                hasInfo = false;
            }
        }

        // Shared tail for Idle, Ended, Buffering and unknown states.
        playPauseView.g();

        isPlaying = false;
    }


    /**
     * Deletes depth first and stops at the first child that fails, returning false. It also
     * returns false for null and for a path that is neither a file nor a directory. For a
     * directory holding one file, the file is deleted first and then the directory.
     */
    public static boolean deleteRecursive(File directoryFile) {
        if (directoryFile != null && directoryFile.isDirectory()) {
            String [] children = directoryFile.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(directoryFile, children[i]));
                if (!success) {
                    return false;
                }
            }
            return directoryFile.delete();
        } else if(directoryFile!= null && directoryFile.isFile())
              return directoryFile.delete();

        else
            return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before the registration is checked, so a query thread that finishes
        // afterwards sees it and releases its own registration.
        paused = true;

        if (listenerRegistration != null)
            listenerRegistration.a();


    }



    /**
     * Only warns: the caller goes on to start the service whether or not a network is connected.
     * The flag becomes true for any connected active network.
     */
    public void checkInternet(){
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        boolean haveConnectedWifi = false;

        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            haveConnectedWifi = true;
        }

        if(!haveConnectedWifi){
            Toast.makeText(this, "Check Internet", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Uses the ad that is stored statically in Application. If one is present, d(this) is called
     * on it, followed by b with callbacks that broadcast "SCRequestAudioFocus" or drop the stored
     * ad.
     */
    public void showInterstitialAd() {

        c.c.b.b.a.y.a_2 mInterstitialAd = Application.interstitialAd;
        if (mInterstitialAd != null)
        {
            mInterstitialAd.d(this);
            Application.interstitialAd.b(new c.c.b.b.a.j() {
                @Override
                public void a() {
                    // ask the stream service to take audio focus again
                    Intent intent = new Intent();
                    intent.setAction("SCRequestAudioFocus");
                    sendBroadcast(intent);
                }

                @Override
                public void b() {
                    // drop the used ad so it is not shown again
                    Application.interstitialAd = null;
                }
            });
        } else {
            Application.interstitialAd = null;
        }
    }



    //====================================================================================================================================
    //click listeners

    public class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            // The toggle relies on isPlaying, which is set here before the service reports
            // anything; a later state broadcast may overwrite it through updatePlaybackUi.
            if (isPlaying) {
                stopService(serviceIntent);
                isPlaying = false;
            } else {
                // The link is read at click time, so a station update that arrived since the last
                // play is used.
                serviceIntent.putExtra("url", streamUrl);
                checkInternet();
                // From API 26 onward, a service started this way is expected to call
                // startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
                isPlaying = true;
                showInterstitialAd();

            }
        }
    }

    /**
     * Restarts the service even while it is already playing, sending the current link and a view
     * id as the "logo" extra.
     */
    public class RefreshClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showInterstitialAd();
            serviceIntent.putExtra("url", streamUrl);
            serviceIntent.putExtra("logo", R.id.ivLargeLogo);
            checkInternet();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            isPlaying = true;
            Toast.makeText(MainActivity.this, "refreshed!", Toast.LENGTH_SHORT).show();

        }
    }


    public class SetTimerClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetTimerFragment setTimerFragment = new SetTimerFragment(rootLayout);

            c0 transaction = n();

            setTimerFragment.k0 = false;
            setTimerFragment.l0 = true;

            b.m.b.a_2 runTransaction = new b.m.b.a_2(transaction);
            runTransaction.e(0, setTimerFragment,"SetTimerFrag", 1);
            runTransaction.d(false);
        }
    }

    public class InfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MainActivity.this,InfoActivity.class);
            startActivity(intent);
            Toast.makeText(MainActivity.this, "info", Toast.LENGTH_SHORT).show();
        }
    }

    //====================================================================================================================================
    //broadcast receiver
    public class PlaybackStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the state is replaced here; hasInfo keeps whatever value the last state
            // broadcast left.
            playbackState = intent.getStringExtra("state");
            updatePlaybackUi();
        }
    }


    public class StateUiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            playbackState = intent.getStringExtra("stateUI");
            // A missing "info" extra counts as false.
            hasInfo = intent.getBooleanExtra("info", false);
            updatePlaybackUi();
        }
    }


    public class MetadataReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            title = intent.getStringExtra("title");


            // A missing title leaves the previous metadata text on screen.
            if (title != null) {
                // Titles are cut to at most 70 characters: a 100-character title shows its first
                // 70, while a 40-character title is shown whole.
                shortTitle = title.substring(0,Math.min(title.length(),70));
                metadataText.setText(shortTitle);
                TransitionManager.beginDelayedTransition(rootLayout);
            }
        }
    }





}
